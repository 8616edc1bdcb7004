public class UITextField extends UIElement {

	private String placeholder;
	private String text = "";
	private boolean active = false;
	private boolean editable = true;

	public UITextField(String placeholder, int x1, int y1, int x2, int y2){
		super(x1, y1, x2, y2);
		this.placeholder = placeholder;
	}

	public void activate(){
		active = true;
	}

	public void unactivate(){
		active = false;
	}

	// A field that is not editable, such as a class label, ignores typing
	public void toggleEdit(){
		editable = !editable;
	}

	public void addCharacter(char c){
		if(active && editable) text += c;
	}

	public void deleteCharacter(){
		if(active && editable && text.length() > 0) text = text.substring(0, text.length() - 1);
	}

	public void clear(){
		text = "";
	}

	public String getReal(){
		return text;
	}

	// While nothing is typed this is the placeholder itself, which UI.addCharacter compares by reference
	public String getUnmasked(){
		if(text.isEmpty()) return placeholder;
		return text;
	}

	public String getMasked(){
		if(text.isEmpty()) return placeholder;
		return "*".repeat(text.length());
	}

	public String getOldDef(){
		return placeholder;
	}
}
