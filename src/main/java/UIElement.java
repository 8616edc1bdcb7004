// The border {x1, y1, x2, y2} and the hit test that the widgets share
public class UIElement {

	private int[] border;

	public UIElement(int x1, int y1, int x2, int y2){
		border = new int[]{x1, y1, x2, y2};
	}

	public int[] getBorder(){
		return border;
	}

	public boolean containsCursor(int x, int y){
		return x >= border[0] && x <= border[2] && y >= border[1] && y <= border[3];
	}
}
