public class UICheckBox extends UIElement {

	private boolean checked = false;

	// linked: UI checks and clears the box itself (lockCheckBoxes), so nothing here reads it
	public UICheckBox(int x1, int y1, int x2, int y2, boolean linked){
		super(x1, y1, x2, y2);
	}

	public void check(){
		checked = true;
	}

	public void clear(){
		checked = false;
	}

	public boolean isChecked(){
		return checked;
	}
}
