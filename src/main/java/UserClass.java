// A player's character: its class and its name
public class UserClass {

	private String CLASS;
	private String NAME;

	public UserClass(String CLASS, String NAME){
		this.CLASS = CLASS;
		this.NAME = NAME;
	}

	public String getCLASS(){
		return CLASS;
	}

	public void setCLASS(String CLASS){
		this.CLASS = CLASS;
	}

	public String getNAME(){
		return NAME;
	}

	// Names are kept in upper case, as UI.deleteCharacter matches them
	public void setNAME(String NAME){
		this.NAME = NAME.toUpperCase();
	}
}
