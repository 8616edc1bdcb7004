public class UIButton extends UIElement {

	private String name;
	private int link;
	private int[] multipleLinks;

	public UIButton(String name, int x1, int y1, int x2, int y2, int link){
		super(x1, y1, x2, y2);
		this.name = name;
		this.link = link;
	}

	public String getName(){
		return name;
	}

	public void setName(String name){
		this.name = name;
	}

	public int getButtonLink(){
		return link;
	}

	// A button shown on several pages leads to another page from each; UI picks one by index
	public void setMultipleLinks(int a, int b, int c){
		multipleLinks = new int[]{a, b, c};
	}

	public int getMultipleLink(int i){
		return multipleLinks[i];
	}
}
