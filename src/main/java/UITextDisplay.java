// Lines of text in a box; UI.drawTextDisplay draws a window of them
public class UITextDisplay extends UIElement {

	private String[] lines;
	private int textSize;

	public UITextDisplay(String text, int x1, int y1, int x2, int y2, int textSize){
		super(x1, y1, x2, y2);
		lines = text.split("\n");
		this.textSize = textSize;
	}

	public int getTextSize(){
		return textSize;
	}

	// The lines from start to end, null past the last line
	public String[] getSubSet(int start, int end){
		String[] subSet = new String[end - start];
		for(int i = start; i < end && i < lines.length; i++) subSet[i - start] = lines[i];
		return subSet;
	}
}
