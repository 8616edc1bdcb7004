/**
 * Fixed text inside a border; nothing here changes it after construction.
 */
public class UIText extends UIElement {

	private String text;

	public UIText(String text, int x1, int y1, int x2, int y2){
		super(x1, y1, x2, y2);
		this.text = text;
	}

	public String getText(){
		return text;
	}
}
