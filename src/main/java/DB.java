/*
 * Keeps users and raid events in memory, seeding one admin and one banned user. Lookups scan the
 * user list by exact username, and getRaids returns the live list, so callers edit it directly.
 */
import java.util.LinkedList;

public class DB {

	private LinkedList<User> player_list;
	private LinkedList<RaidEvent> raid_list;

	public DB(){
		player_list = new LinkedList<User>();
		User adminUser = new User("demoadmin", "f");
		adminUser.promoteToAdmin();
		player_list.add(adminUser);
		User bannedUser = new User("kekw", "f");
		bannedUser.banUser(adminUser);
		player_list.add(bannedUser);

		raid_list = new LinkedList<RaidEvent>();
		
	}

	public void init(){

	}

	public boolean authenticateUser(String NAME, String PASSWORD){
		if (NAME == null || PASSWORD == null) return false;
		for (User u : player_list){
			if(u.getUsername().equals(NAME) && u.getPassword().equals(PASSWORD)){
				// A banned match keeps the loop going, so a later unbanned user with the same name
				// and password can still pass.
				if(!u.banStatus()) return true;
			}
		}
		return false;
	}
	
	public void addUser(User u){
		player_list.add(u);
	}
	
	public LinkedList<RaidEvent> getRaids(){
		return raid_list;
	}

	public User getUser(String NAME){
		for (User u : player_list){
			if (u.getUsername().equals(NAME)) return u;
		}
		return null;
	}
}
