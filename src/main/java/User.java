/**
 * An account with a name and password kept as given, plus admin and banned flags that can only
 * turn on; a ban holds only when the banning user is an admin.
 */
public class User {

	private String username;
	private String password;
	private boolean admin = false;
	private boolean banned = false;

	public User(String username, String password){
		this.username = username;
		this.password = password;
	}

	public String getUsername(){
		return username;
	}

	public String getPassword(){
		return password;
	}

	public void promoteToAdmin(){
		admin = true;
	}

	// A ban takes effect only when an admin gives it
	public void banUser(User by){
		if(by.admin) banned = true;
	}

	public boolean banStatus(){
		return banned;
	}
}
