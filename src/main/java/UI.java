/*
 * A Swing panel that runs a whole guild raid-signup program as a state machine over the int field
 * page, redrawn in a steady frame loop. main calls repaint in an endless loop. Each paintComponent
 * polls the pointer, lets pageLogic draw the current page, and then clears mouseClicked. So
 * listener events only set flags (mouseClicked, hit, deleteChar, charRegister) that the next frame
 * reads. The pages cover login and user creation through DB, editing a local list of characters,
 * picking one of five raid slots, signing characters up or confirming them for the chosen
 * RaidEvent, and a statistics page with a pie chart and a bar chart. init has an order: raidTest
 * must run before init, and listInit before raidButtonsInit.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The panel is its own mouse and key listener. Handlers never draw; they leave flags for the page
 * code, which runs during painting.
 */
public class UI extends JPanel implements MouseListener, KeyListener{
	
	
	/************************************
	 * 		 DIFFERENT ELEMENTS
	 *************************************/
	//COLOR CODES
	private Color ROGUE;
	private Color MAGE;
	private Color DRUID;
	private Color PALADIN;
	private Color SHAMAN;
	private Color WARRIOR;
	private Color WARLOCK;
	private Color PRIEST;
	private Color HUNTER;
	private Color BCK_COLOR;
	private Color TXT_COLOR;
	private Color HIGHLIGHT_COLOR;
	private Color BTN_COLOR;
	private Color HIGHLIGHT_TEXT_COLOR;
	/**
	 * BCK_TRANS is near-black with alpha 75 of 255; drawTrans lays it over the logo to darken
	 * every page except login.
	 */
	private Color BCK_TRANS;
	
	//PAGE CODES
	private int width;
	private int height;
	private int textSize;
	/**
	 * Page numbers: 0 login, 1 an undrawn authentication step, 2 create user, 3 menu, 4 add
	 * character, 5 signup, 6 statistics, 7 confirms, 8 to 10 the raid list. Buttons carry the
	 * target page as their link.
	 */
	private int page = 0;
	
	
	//FONT
	private double PI = Math.PI;
	private Font textFont;
	private Font titleFont;
	private Font MY_TAG;
	private Font textFontSmall;
	
	//MOUSE CONTROL
	private int mouseX;
	/**
	 * The pointer in panel coordinates, read once per frame by getMouseInformation rather than
	 * taken from mouse events, so hover colours follow the cursor without a motion listener.
	 */
	private int mouseY;
	/**
	 * Set by the click event and cleared after each frame, so a click is seen in exactly one
	 * frame, by every check drawn in that frame.
	 */
	private boolean mouseClicked = false;
	
	//KEY CONTROL
	private char currentKey;
	private boolean deleteChar = false;
	/**
	 * deleteChar and charRegister hold at most one pending edit between frames. A second key press
	 * before the next frame overwrites currentKey.
	 */
	private boolean charRegister = false;
	
	
	//MY TAG
	private String MY_MESSAGE = "Created by 'Tester' on Stonespine EU - Test Version 1.0";
	
	//IMAGE CONTROL
	private UITextField activated;
	/**
	 * DUMMY_LOGO is the image as read; WPT_LOGO is its copy scaled to the panel, which drawTrans
	 * paints as the background.
	 */
	private Image DUMMY_LOGO;
	private BufferedImage WPT_LOGO;
	
	//LISTS
	private ArrayList<UserClass> CHARACTER_LIST;
	/**
	 * At most five events. Event i is always shown on button R_R(i+1), because addRaid names the
	 * button whose index equals the list size before the add.
	 */
	private ArrayList<RaidEvent> RAID_EVENT_LIST;
	/**
	 * Stays null until a raid button is clicked on the raid list; the signup and confirm pages
	 * read it.
	 */
	private RaidEvent CURRENT_RAID_EVENT;
	
	
	/************************************
	 * 		MENU ELEMENTS/BUTTONS
	 *************************************/	
	
	//LOGIN MENU PAGE 0
	private UIText loginText;
	private UITextField userName;
	private UITextField pass;
	private UIButton login;
	private UIButton createNew;
	
	//CREATE USER PAGE 2
	private UIText createUserText;
	private UITextField createName;
	private UITextField createPass1;
	private UITextField createPass2;
	private UIButton createUser;
	private UIButton createBack;
	
	//MAIN MENU PAGE 3
	private UIButton menuNewChar;
	private UIButton menuSignup;
	private UIButton menuOverview;
	private UIButton menuViewConfirmed;
	private UIButton menuLogout;
	private UIText menuText;

	//RAID STATISTICS PAGE 6
	private UIText statistics;
	private UIButton RS_BACK;
	
	//RAID BUTTONS MENU PAGE 8
	private UIButton R_R1;
	private UIButton R_R2;
	private UIButton R_R3;
	private UIButton R_R4;
	private UIButton R_R5;
	/**
	 * Holds R_R1 to R_R5 in that order, so drawRaidButtons draws them top to bottom.
	 */
	private ArrayList<UIButton> RAID_BUTTON_LIST;
	
	//ADD CHARACTER PAGE 4
	private UICheckBox cbMAGE;
	private UICheckBox cbROGUE;
	private UICheckBox cbHUNTER;
	private UICheckBox cbWARRIOR;
	private UICheckBox cbWARLOCK;
	private UICheckBox cbSHAMAN;
	private UICheckBox cbPALADIN;
	private UICheckBox cbPRIEST;
	private UICheckBox cbDRUID;
	private UITextField TMAGE;
	private UITextField TROGUE;
	private UITextField THUNTER;
	private UITextField TWARRIOR;
	private UITextField TWARLOCK;
	private UITextField TSHAMAN;
	private UITextField TPALADIN;
	private UITextField TPRIEST;
	private UITextField TDRUID;
	private UITextField charName;
	private UIButton ADD;
	private UIButton BACK;
	private UIButton DELETE;
	private UserClass ADD_CLASS;
	/**
	 * True while one class box on the add-character page is checked. lockCheckBoxes uses it so
	 * only one box can be checked at a time.
	 */
	private boolean lock = false;
	
	//RAID EVENT MENU FRAGMENT PAGE 5
	private UIButton R_BACK;
	private UIButton R_UP;
	private UIButton R_DOWN;
	private UIButton R_ADD;
	private UIButton R_DELETE;
	private UITextField R_SIGNED;
	/**
	 * One button per CHARACTER_LIST entry. The button link holds that entry's list index, not a
	 * page.
	 */
	private ArrayList<UIButton> CHARACTER_BUTTONS;
	/**
	 * start and end bound a window [start, end) of 17 rows over the chosen raid's signups. The
	 * signup and confirm pages share and scroll the same window.
	 */
	private int start;
	private int end;
	
	
	/************************************
	 * 		CONSTRUCTOR & GRAPHICS
	 *************************************/

	private boolean hit = false;
	private DB db;
	private User currentUser;
	/**
	 * Set by a failed login or user creation and cleared by the next click, so the red message
	 * shows until the user clicks.
	 */
	private boolean error = false;
	/**
	 * A sample event built by raidTest. It fills the first raid slot and feeds the statistics
	 * page.
	 */
	private RaidEvent testRaid;


	
	
	
	//THE CONSTRUCTOR
	public UI(int width, int height){
		// Must come before init: raidButtonsInit, called from init, passes testRaid to addRaid.
		raidTest();
		db = new DB();
		this.width = width;
		this.height = height;
		this.colorInit();
		this.setPreferredSize(new Dimension(width, height));
		setMaximumSize(new Dimension(1920,1080));
		setMinimumSize(new Dimension(360,640));
		colorInit();
		fontInit();
		addMouseListener(this);
		addKeyListener(this);
		dummyInit();
		init();
		CURRENT_RAID_EVENT = null;		
		// Without focus the panel gets no key events, and no typing reaches the text fields.
		setFocusable(true);
		// The scroll window starts at the top with 17 rows, the number R_SIGNED holds at height/20
		// spacing.
		start = 0;
		end = 17;
	}

	
	
	
	/**
	 * Opens a new Clip on each call, which closes when it stops. Any failure, such as a missing
	 * file, is swallowed and plays nothing.
	 */
	public void playLoginSound(){
		try{
			AudioInputStream audioInputStream = AudioSystem.getAudioInputStream(new File("ony.wav"));
			Clip clip = AudioSystem.getClip();
			clip.open(audioInputStream);
			// A Clip loads its audio data when opened, so the stream can be closed before playback
			// starts.
			audioInputStream.close();
			clip.addLineListener(ev -> { if(ev.getType() == LineEvent.Type.STOP) clip.close(); });
			clip.start();
		}catch( Exception e ){}
	}
	
	/**
	 * Same pattern as playLoginSound with error.wav: a new Clip per call, closed when it stops,
	 * and failures swallowed.
	 */
	public void playErrorSound(){
		try{
			AudioInputStream audioInputStream = AudioSystem.getAudioInputStream(new File("error.wav"));
			Clip clip = AudioSystem.getClip();
			clip.open(audioInputStream);
			audioInputStream.close();
			clip.addLineListener(ev -> { if(ev.getType() == LineEvent.Type.STOP) clip.close(); });
			clip.start();
		}catch( Exception e ){}
	}
	
	//LOGO INIT
	public void logoInit(){
		// Scales wpt.jpg to exactly the panel size and draws it into an ARGB image once, so each
		// frame copies a ready image. If the read fails, only the stack trace is printed.
		try {
		    DUMMY_LOGO = ImageIO.read(new File("wpt.jpg"));//the file with your image on your hard drive
		    Image temp = DUMMY_LOGO.getScaledInstance(width,height,Image.SCALE_SMOOTH);
		    WPT_LOGO = new BufferedImage(width,height,BufferedImage.TYPE_INT_ARGB);
		    Graphics g2d = WPT_LOGO.createGraphics();
		    g2d.drawImage(temp,0,0,null);
		    // Frees the Graphics made by createGraphics once the scaled image is drawn in.
		    g2d.dispose();
		    System.out.println("img loaded!");
		} catch (IOException e) {		    
		    e.printStackTrace();
		}
	}
	

	
	
	//INIT FUNCTION TO GENERATE ALL DIFFERENT PAGES
	public void init(){
		// Each step builds widgets from width and height. listInit must precede raidButtonsInit
		// and signupInit, which fill and read the lists it makes.
		loginInit();
		createUserInit();
		menuInit();
		addCharacterInit();
		myCharactersInit();
		logoInit();
		listInit();
		raidStatInit();
		raidButtonsInit();
		signupInit();
	}
	
	//FONT INIT
	public void fontInit(){
		// textSize equals textFont's point size. drawButton and drawTextField use it as a text
		// inset: 17 px from the left edge and a baseline 27 px below the top.
		textFont = new Font("TimesRoman",Font.PLAIN,22);
        titleFont = new Font("TimesRoman",Font.BOLD,26);
        MY_TAG = new Font("TimesRoman",Font.ITALIC,20);
        textFontSmall = new Font("TimesRoman",Font.PLAIN,12);
		textSize = 22;
	}
	
	//COLOR
	public void colorInit(){
		// These class colours are used in the same class order by both charts, so each class keeps
		// one colour across the pie and the bars.
		ROGUE = Color.decode("#FFF569");
		MAGE = Color.decode("#40C7EB");
		DRUID = Color.decode("#FF7D0A");
		PALADIN = Color.decode("#F58CBA");
		PRIEST = Color.decode("#FFFFFF");
		WARRIOR = Color.decode("#C79C6E");
		HUNTER = Color.decode("#A9D271");
		SHAMAN = Color.decode("#0070DE");
		WARLOCK = Color.decode("#8787ED");
		BCK_COLOR = Color.lightGray;
		BCK_TRANS = new Color(1,1,1,75);
		TXT_COLOR = Color.BLACK;
		BTN_COLOR = Color.lightGray;
		HIGHLIGHT_COLOR = Color.DARK_GRAY;
		HIGHLIGHT_TEXT_COLOR = Color.WHITE;
	}
	
	/**
	 * Every page starts with this call, which covers the whole panel and so replaces the last
	 * frame. Login passes false to show the logo undimmed.
	 */
	public void drawTrans(Graphics g, boolean transp){
		g.drawImage(WPT_LOGO,0,0,this);
		if(transp){
			g.setColor(BCK_TRANS);
			g.fillRect(0, 0, width, height);
		}
	}
	
	/*****************************************
	 * 				GENERATE A PIE CHART
	 *****************************************/
	
	public void generatePieChart(Graphics g, RaidEvent r){
		
		int totalPlayers = r.getTotalSignup();
		// Integer division; with no players there are no slices. With 10 signups each player gets
		// 36 degrees, so 3 mages take 108. With 7 signups each gets 51, and the slices cover only
		// 357 degrees.
		int sliceSize = 0;
		if(totalPlayers != 0) sliceSize = 360/totalPlayers;
		// The running start angle. Each slice begins where the last ended, counter-clockwise from
		// the 3 o'clock position, so a class with no signups adds a zero-width slice and moves
		// nothing.
		int arc = 0;
		
		g.setColor(MAGE);
		g.fillArc(100,100,250,250,arc, (sliceSize)*r.getSignup("MAGE").size());
		arc += (sliceSize)*r.getSignup("MAGE").size();
		
		g.setColor(WARRIOR);
		g.fillArc(100,100,250,250, arc, (sliceSize)*r.getSignup("WARRIOR").size());
		arc += (sliceSize)*r.getSignup("WARRIOR").size();
		
		g.setColor(ROGUE);
		g.fillArc(100,100,250,250, arc, (sliceSize)*r.getSignup("ROGUE").size());
		arc += (sliceSize)*r.getSignup("ROGUE").size();
		
		g.setColor(WARLOCK);
		g.fillArc(100,100,250,250, arc, (sliceSize)*r.getSignup("WARLOCK").size());
		arc += (sliceSize)*r.getSignup("WARLOCK").size();
		
		g.setColor(PRIEST);
		g.fillArc(100,100,250,250, arc, (sliceSize)*r.getSignup("PRIEST").size());
		arc += (sliceSize)*r.getSignup("PRIEST").size();
		
		g.setColor(DRUID);
		g.fillArc(100,100,250,250, arc, (sliceSize)*r.getSignup("DRUID").size());
		arc += (sliceSize)*r.getSignup("DRUID").size();
		
		g.setColor(HUNTER);
		g.fillArc(100,100,250,250, arc, (sliceSize)*r.getSignup("HUNTER").size());
		arc += (sliceSize)*r.getSignup("HUNTER").size();
		
		g.setColor(PALADIN);
		g.fillArc(100,100,250,250, arc, (sliceSize)*r.getSignup("PALADIN").size());
		arc += (sliceSize)*r.getSignup("PALADIN").size();
		
		g.setColor(SHAMAN);
		g.fillArc(100,100,250,250, arc, (sliceSize)*r.getSignup("SHAMAN").size());
		arc += (sliceSize)*r.getSignup("SHAMAN").size();
		
		// Outlines the 250-pixel circle whose box starts at (100,100), so its centre is at
		// (225,225). It then draws a black 7-pixel dot at 222 and a grey 5-pixel dot at 223, both
		// about that centre.
		g.setColor(Color.black);
		g.drawArc(100,100,250,250,0, 360);
		g.fillArc(222,222,7,7,0,360);
		g.setColor(Color.gray);
		g.fillArc(223,223,5,5,0,360);
		
		
	}
	
	/**
	 * Page 6. Each frame it rebuilds the title via loadRaid and draws the statistics of testRaid.
	 * Its back button, RS_BACK, returns to the menu.
	 */
	public void pieChartTest(Graphics g){
		
		loadRaid(testRaid);
		drawTrans(g, true);
		g.setColor(TXT_COLOR);
		g.setFont(titleFont);
		drawRaidStats(g, testRaid);
		if(RS_BACK.containsCursor(mouseX, mouseY) && mouseClicked){
			page = 3;
		}
		
	}
	
	/********************************
	 * 		GENERATE A STAPLE
	 *********************************/
	
	public void generateClassStaples(Graphics g, RaidEvent r){
		// Bars are w = 20 wide and rise h = 20 px per signup from the baseline y = 340. With 3
		// mages, the mage bar spans y 280 to 340. The first bar sits at x = 405 and each next one
		// 25 px further right, a 5-px gap plus the width.
		int w = 20;
		int h = 20;
		int axisX = 250;
		int axisY = 340;
		int offset = 5;
		
		g.setFont(textFontSmall);
		g.setColor(Color.white);
		// Ticks 0 to 12 every 20 px put 12 at y = 100, the top of the vertical axis. Two-digit
		// labels start 4 px further left so they end where the one-digit labels end.
		for(int i = 0; i < 13; i++){
			g.drawLine(398,axisY-i*w,402,axisY-i*w);
			if(i >= 10)g.drawString(String.valueOf(i), 384,axisY-i*w + 5);
			else g.drawString(String.valueOf(i), 388,axisY-i*w + 5);
		}
	
		
		g.setColor(MAGE);
		g.fillRect(400+offset, axisY-r.getSignup("MAGE").size()*h,w, r.getSignup("MAGE").size()*h);
		g.setColor(Color.black);
		g.drawRect(400+offset, axisY-r.getSignup("MAGE").size()*h,w, r.getSignup("MAGE").size()*h);
		
		// Advances one slot, the 5-px gap plus the bar width. The ninth bar ends at 405 + 8*25 +
		// 20 = 625, inside the 250-px axis that ends at 650.
		offset += 5;
		offset += w;
		
		g.setColor(WARRIOR);
		g.fillRect(400+offset, axisY-r.getSignup("WARRIOR").size()*h,w, r.getSignup("WARRIOR").size()*h);
		g.setColor(Color.black);
		g.drawRect(400+offset, axisY-r.getSignup("WARRIOR").size()*h,w, r.getSignup("WARRIOR").size()*h);
		
		offset += 5;
		offset += w;
		
		g.setColor(ROGUE);
		g.fillRect(400+offset, axisY-r.getSignup("ROGUE").size()*h,w, r.getSignup("ROGUE").size()*h);
		g.setColor(Color.black);
		g.drawRect(400+offset, axisY-r.getSignup("ROGUE").size()*h,w, r.getSignup("ROGUE").size()*h);	

		offset += 5;
		offset += w;
		
		g.setColor(WARLOCK);
		g.fillRect(400+offset, axisY-r.getSignup("WARLOCK").size()*h,w, r.getSignup("WARLOCK").size()*h);
		g.setColor(Color.black);
		g.drawRect(400+offset, axisY-r.getSignup("WARLOCK").size()*h,w, r.getSignup("WARLOCK").size()*h);
		
		offset += 5;
		offset += w;
		
		g.setColor(PRIEST);
		g.fillRect(400+offset, axisY-r.getSignup("PRIEST").size()*h,w, r.getSignup("PRIEST").size()*h);
		g.setColor(Color.black);
		g.drawRect(400+offset, axisY-r.getSignup("PRIEST").size()*h,w, r.getSignup("PRIEST").size()*h);
		
		offset += 5;
		offset += w;
		
		g.setColor(DRUID);
		g.fillRect(400+offset, axisY-r.getSignup("DRUID").size()*h,w, r.getSignup("DRUID").size()*h);
		g.setColor(Color.black);
		g.drawRect(400+offset, axisY-r.getSignup("DRUID").size()*h,w, r.getSignup("DRUID").size()*h);
		
		offset += 5;
		offset += w;
		
		g.setColor(HUNTER);
		g.fillRect(400+offset, axisY-r.getSignup("HUNTER").size()*h,w, r.getSignup("HUNTER").size()*h);
		g.setColor(Color.black);
		g.drawRect(400+offset, axisY-r.getSignup("HUNTER").size()*h,w, r.getSignup("HUNTER").size()*h);
		
		offset += 5;
		offset += w;
		
		g.setColor(PALADIN);
		g.fillRect(400+offset, axisY-r.getSignup("PALADIN").size()*h,w, r.getSignup("PALADIN").size()*h);
		g.setColor(Color.black);
		g.drawRect(400+offset, axisY-r.getSignup("PALADIN").size()*h,w, r.getSignup("PALADIN").size()*h);
		
		offset += 5;
		offset += w;
		
		g.setColor(SHAMAN);
		g.fillRect(400+offset, axisY-r.getSignup("SHAMAN").size()*h,w, r.getSignup("SHAMAN").size()*h);
		g.setColor(Color.black);
		g.drawRect(400+offset, axisY-r.getSignup("SHAMAN").size()*h,w, r.getSignup("SHAMAN").size()*h);

		g.setColor(Color.WHITE);
		g.drawLine(400,axisY, 400+axisX, axisY);
		g.drawLine(400,100, 400, axisY);
		
	}
	
	public void drawStatisticLegends(Graphics g){
		
	}
	
	
	
	public void loadRaid(RaidEvent re){
		// Rebuilds the statistics title from the raid's name and date. At 800x450 it starts at x =
		// 800 - 640 = 160 and y = 450 - 412 = 38, and drawRaidStats uses those as the text
		// baseline.
		statistics = new UIText("Classes for raid: " + re.getRaid() + " " + re.getDate(), width-12*width/15, height-11*height/12, width-width/6, height-9*height/12);
	}
	
	public void raidStatInit(){
		// raidButtonsInit, called later from init, assigns RS_BACK again. That later button, also
		// linked to page 3, is the one both the statistics page and the raid list use.
		RS_BACK = new UIButton("   BACK",5*width/12,height-(height/10),width*7/12,height-(height/45),3);
	}
	
	public void drawRaidStats(Graphics g, RaidEvent re){
		g.setColor(Color.white);
		g.setFont(titleFont);
		g.drawString(statistics.getText(),statistics.getBorder()[0],statistics.getBorder()[1]);
		drawButton(g, RS_BACK);
		generatePieChart(g, re);
		generateClassStaples(g, re);
	}
	

	
	/*****************************************
	 * 				GENERIC FUNCTIONS
	 *****************************************/
	public void drawCheckBox(Graphics g, UICheckBox b, boolean isLinked){
		// A linked box ignores clicks here; lockCheckBoxes changes it instead. Every caller shown
		// passes true. A checked box is drawn as an X through its corners.
		if(b.containsCursor(mouseX, mouseY) && mouseClicked && !isLinked)b.check();
		g.setColor(Color.white);
		g.fillRect(b.getBorder()[0], b.getBorder()[1], b.getBorder()[2]-b.getBorder()[0], b.getBorder()[3]-b.getBorder()[1]);
		g.setColor(TXT_COLOR);
		g.drawRect(b.getBorder()[0], b.getBorder()[1], b.getBorder()[2]-b.getBorder()[0], b.getBorder()[3]-b.getBorder()[1]);
		
		if(b.isChecked()){
			g.setColor(Color.black);
			g.drawLine(b.getBorder()[0], b.getBorder()[1], b.getBorder()[2], b.getBorder()[3]);
			g.drawLine(b.getBorder()[2], b.getBorder()[1], b.getBorder()[0], b.getBorder()[3]);
		}
	}
	
	/**
	 * The fill and the outline swap colours when the pointer is over the button. The label uses
	 * the textSize inset from fontInit.
	 */
	public void drawButton(Graphics g, UIButton b){
		if(!b.containsCursor(mouseX, mouseY))g.setColor(BTN_COLOR);
		else g.setColor(HIGHLIGHT_COLOR);
		g.fillRect(b.getBorder()[0], b.getBorder()[1], b.getBorder()[2]-b.getBorder()[0], b.getBorder()[3]-b.getBorder()[1]);
		
		if(!b.containsCursor(mouseX, mouseY))g.setColor(TXT_COLOR);
		else g.setColor(HIGHLIGHT_TEXT_COLOR);
		g.drawRect(b.getBorder()[0], b.getBorder()[1], b.getBorder()[2]-b.getBorder()[0], b.getBorder()[3]-b.getBorder()[1]);
		g.setFont(textFont);
		g.drawString(b.getName(),b.getBorder()[0]+textSize-5,b.getBorder()[1]+textSize+5);
	}
	
	public void drawTextField(Graphics g, UITextField t, boolean mask){
		
		// A click inside the field gives it focus and sets hit. The previous field already lost
		// focus in addChar earlier in the same frame, because the click event cleared hit.
		if(mouseClicked && t.containsCursor(mouseX, mouseY)){
			activated = t;
			t.activate();
			hit = true;
		}
		
		g.setColor(Color.white);
		g.fillRect(t.getBorder()[0], t.getBorder()[1], t.getBorder()[2]-t.getBorder()[0], t.getBorder()[3]-t.getBorder()[1]);
		g.setColor(TXT_COLOR);
		g.drawRect(t.getBorder()[0], t.getBorder()[1], t.getBorder()[2]-t.getBorder()[0], t.getBorder()[3]-t.getBorder()[1]);
		g.setFont(textFont);
		// Passwords are drawn with getMasked, so the typed text never reaches the screen.
		if(!mask)g.drawString(t.getUnmasked(),t.getBorder()[0]+textSize-5,t.getBorder()[1]+textSize+5);
		else g.drawString(t.getMasked(),t.getBorder()[0]+textSize-5,t.getBorder()[1]+textSize+5);
	}
	
	public void drawTextDisplay(Graphics g, UITextDisplay t, int start, int end){
		g.setColor(Color.lightGray);
		g.fillRect(t.getBorder()[0], t.getBorder()[1], t.getBorder()[2]-t.getBorder()[0], t.getBorder()[3]-t.getBorder()[1]);
		g.setColor(Color.black);
		g.drawRect(t.getBorder()[0], t.getBorder()[1], t.getBorder()[2]-t.getBorder()[0], t.getBorder()[3]-t.getBorder()[1]);
		g.setColor(TXT_COLOR);
		g.drawRect(t.getBorder()[0], t.getBorder()[1], t.getBorder()[2]-t.getBorder()[0], t.getBorder()[3]-t.getBorder()[1]);
		g.setFont(new Font("TimesRoman",Font.PLAIN,t.getTextSize()));
		int offset = t.getTextSize();
		int drawn = 0;
		// Only non-null lines advance drawn, so gaps in the subset leave no blank rows. Each line
		// sits textSize pixels below the last.
		for(String line : t.getSubSet(start, end)){
			if(line != null){
			g.drawString(line,t.getBorder()[0]+t.getBorder()[2]/40,t.getBorder()[1]+t.getBorder()[3]/15+offset*drawn);
			drawn++;
			}
		}
	}
	
	/**
	 * Runs before a page with text fields is drawn. If no field claimed the last click, focus is
	 * dropped. Otherwise one pending backspace, or else one pending character, is applied to the
	 * active field. hit stays set until the next click, so typing keeps going to the same field
	 * across frames.
	 */
	public void addChar(){
		if(hit){
			// A backspace wins over a typed key in the same frame and returns at once; the key
			// stays pending for the next frame.
			if(deleteChar){
				activated.deleteCharacter();
				deleteChar = false;
				return;
			}
	
			if(charRegister && activated != null){
				charRegister = false;
				activated.addCharacter(currentKey);
			}
		}
		else{
			if(activated != null){
				activated.unactivate();
				activated = null;
			}
		}
	}
	
	@Override
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		getMouseInformation();
		pageLogic(g);
		
		mouseClicked = false;
		try {
			Thread.sleep(16);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	/************************************
	 * 		PAGE LOGIC & INIT
	 *************************************/
	
	public void pageLogic(Graphics g){
		
	
		// Pages 0, 2 and 4 call addChar first because they hold editable fields. The other pages
		// have no typing.
		switch(page){
		
		case 0: addChar(); loginLogic(g); break;
		case 1:
			// Page 1 draws nothing. It decides and moves on in one frame, to the menu on success
			// or back to login with error set. Either way both fields are cleared.
			if(db.authenticateUser(userName.getReal(),pass.getReal())){
				currentUser = db.getUser(userName.getReal());
				page = 3;
				userName.clear();
				pass.clear();
				playLoginSound();
			}
			else{
				
				page = 0;
				userName.clear();
				pass.clear();
				error = true;
				playErrorSound();
			}
			break;
		case 2: addChar(); createUserLogic(g); break;
		case 3: menu(g); break;
		case 4: addChar(); addCharacter(g); break;
		case 5: drawSignup(g); break;
		case 6: pieChartTest(g); break;
		case 7: drawConfirms(g); break;
		// Page 8 rebuilds the character buttons each frame, so characters added on page 4 show on
		// the signup page. Pages 9 and 10 reuse the buttons already built.
		case 8: signupInit(); raidSignups(g); break;
		case 9: raidSignups(g); break;
		case 10: raidSignups(g); break;		
		}
	}
	
	
	//DUMMY INIT
	public void dummyInit(){
        // loginInit, which runs later from init, builds both fields again at the same place.
        userName = new UITextField("Username", width/4,150, width-width/4,190);
        pass = new UITextField("Password", width/4,200,width-width/4,240);

	}
	
	//LOGIN INIT AND LOGIC
	public void loginLogic(Graphics g){
		
		// Login draws the logo without the dark overlay, unlike the other pages.
		drawTrans(g, false);
		g.setColor(TXT_COLOR);
		g.setFont(titleFont);
        g.drawString(loginText.getText(),loginText.getBorder()[0],loginText.getBorder()[1]);
        drawTextField(g, userName, false);
        drawTextField(g, pass, true);

        drawButton(g, login);
        drawButton(g, createNew);
        if(error){
        	g.setColor(Color.red);
        	g.setFont(textFont);
        	g.drawString("ERROR - PASSWORD OR USERNAME IS WRONG",3*width/15,height-100);
        }
        g.setColor(Color.yellow);
        g.setFont(MY_TAG);
        g.drawString(MY_MESSAGE,width/4,height-10);
        
        // Login links to page 1, so the credentials are checked in the next frame, not inside this
        // click handler.
        if(login.containsCursor(mouseX, mouseY) && mouseClicked){
        	page = login.getButtonLink();
        }
        if(createNew.containsCursor(mouseX, mouseY) && mouseClicked){
        	page = createNew.getButtonLink();
        	userName.clear();
        	pass.clear();
        }
	}
	
	public void loginInit(){
		  // At 800x450 the title starts at x = 800 - 509 = 291 with its baseline at y = 450 - 375
		  // = 75.
		  loginText = new UIText("WPT LOGIN V1.0",width-7*width/11,height-10*height/12,width-(width/6),height-8*height/12);
	        userName = new UITextField("Username", width/4,150, width-width/4,190);
	        pass = new UITextField("Password", width/4,200,width-width/4,240);
	        login = new UIButton("Login", width/4 + 50, 250, width/4 + 150, 290, 1);
	        createNew = new UIButton("Im new", width-width/4 - 150, 250, width-width/4 - 50, 290, 2);
	}
	
	
	//CREATE NEW USER LOGIC AND INIT
	public void createUserLogic(Graphics g){
		drawTrans(g, true);
		g.setColor(TXT_COLOR);
		g.setFont(titleFont);
        g.drawString(createUserText.getText(),createUserText.getBorder()[0],createUserText.getBorder()[1]);
        drawTextField(g, createName, false);
        drawTextField(g, createPass1, true);
        drawTextField(g, createPass2, true);

        drawButton(g, createUser);
        drawButton(g, createBack);
        if(error){
        	g.setColor(Color.red);
        	g.setFont(textFont);
        	g.drawString("PASSWORDS DONT MATCH OR USERNAME ALREADY EXISTS", 2*width/15, height-35);
        }
        g.setColor(Color.yellow);
        g.setFont(MY_TAG);
        g.drawString(MY_MESSAGE,width/4,height-10);
        if(createUser.containsCursor(mouseX, mouseY) && mouseClicked){
        	// The passwords must match and be non-empty, and the name must be free. On success the
        	// user is stored, the page follows the button link and all three fields are cleared.
        	if(createPass1.getReal().equals(createPass2.getReal()) && !createPass1.getReal().equals("") && db.getUser(createName.getReal()) == null){
        		db.addUser(new User(createName.getReal(), createPass1.getReal()));
        		page = createUser.getButtonLink();
            	createName.clear();
            	createPass1.clear();
            	createPass2.clear();
        	}
        	else{
        		// On failure the fields keep their text, so the user can correct them; the message
        		// stays until the next click.
        		playErrorSound();
        		error = true;
        	}
        }
        if(createBack.containsCursor(mouseX, mouseY) && mouseClicked){
        	page = createBack.getButtonLink();
        	createName.clear();
        	createPass1.clear();
        	createPass2.clear();
        }
	}
	
	public void createUserInit(){
		createUserText = new UIText("  CREATE USER",width-7*width/11,height-10*height/12,width-(width/6),height-8*height/12);
        createName = new UITextField("Username", width/4,150,width-width/4,190);
        createPass1 = new UITextField("Password", width/4,200,width-width/4,240);
        createPass2 = new UITextField("Password repeat", width/4,250,width-width/4,290);
        // Both buttons link to page 0, so creating a user and going back both return to login.
        createUser = new UIButton("Create new user", width/4,300,width-width/4,340,0);
        createBack = new UIButton("Back", width/4,350,width-width/4,390,0);
	}
	
	//MENU LOGIC AND INIT
	public void menu(Graphics g){
		drawTrans(g, true);
		g.setColor(Color.WHITE);
		g.setFont(titleFont);
		g.drawString(menuText.getText(),menuText.getBorder()[0],menuText.getBorder()[1]);
		g.setColor(TXT_COLOR);
		g.setFont(titleFont);
		drawButton(g, menuSignup);
		drawButton(g, menuNewChar);
		drawButton(g, menuOverview);
		drawButton(g, menuViewConfirmed);
		drawButton(g, menuLogout);
		g.setColor(Color.yellow);
		g.setFont(MY_TAG);
		g.drawString(MY_MESSAGE,width/4,height-10);
		
		// All five checks run in the same frame; the buttons do not overlap, so at most one
		// matches the pointer.
		if(menuSignup.containsCursor(mouseX, mouseY) && mouseClicked){
			page = menuSignup.getButtonLink();
		}
		if(menuNewChar.containsCursor(mouseX, mouseY) && mouseClicked){
			page = menuNewChar.getButtonLink();
		}
		if(menuOverview.containsCursor(mouseX, mouseY) && mouseClicked){
			page = menuOverview.getButtonLink();
		}
		if(menuViewConfirmed.containsCursor(mouseX, mouseY) && mouseClicked){
			page =  menuViewConfirmed.getButtonLink();
		}
		if(menuLogout.containsCursor(mouseX, mouseY) && mouseClicked){
			page =  menuLogout.getButtonLink();
		}
	}
	
	public void menuInit(){
		menuText = new UIText(" MENU",width-6*width/11,height-10*height/12,width-(width/6),height-8*height/12);
		// Links: signup 8, add character 4, overview 9, confirms 10, logout 0. The three raid-list
		// pages differ only in where the chosen raid leads.
		menuSignup = new UIButton("Signup for Raid",width/4,150,width-width/4,190,8);
		menuNewChar = new UIButton("Add Character",width/4,200,width-width/4,240,4);
		menuOverview = new UIButton("Raid Overview",width/4,250,width-width/4,290,9);
		menuViewConfirmed = new UIButton("Raid Confirms",width/4,300,width-width/4,340,10);
		menuLogout = new UIButton("Logout",width/4,350,width-width/4,390,0);
	}
	
	
	//NOT USED MY CHARACTERS INIT AND LOGIC
	public void myCharactersInit(){
		
	}
	
	public void myCharacters(Graphics g){
		
	}

	
	//ADD CHARACTER PAGE INIT AND LOGIC
	public void lockCheckBoxes(){
		// Runs after the page is drawn and after ADD and DELETE, which clear mouseClicked when
		// they act. Unlocked, a click on a box checks it and locks. Locked, only a click on the
		// checked box clears it and unlocks; clicks on other boxes are ignored. The return stops
		// the later checks from seeing the same click.
		if(!lock){
			if(cbMAGE.containsCursor(mouseX,mouseY)&&mouseClicked){lock = true; cbMAGE.check();}
			if(cbWARRIOR.containsCursor(mouseX,mouseY)&&mouseClicked){lock = true; cbWARRIOR.check();}
			if(cbHUNTER.containsCursor(mouseX,mouseY)&&mouseClicked){lock = true; cbHUNTER.check();}
			if(cbROGUE.containsCursor(mouseX,mouseY)&&mouseClicked){lock = true; cbROGUE.check();}
			if(cbDRUID.containsCursor(mouseX,mouseY)&&mouseClicked){lock = true; cbDRUID.check();}
			if(cbSHAMAN.containsCursor(mouseX,mouseY)&&mouseClicked){lock = true; cbSHAMAN.check();}
			if(cbPRIEST.containsCursor(mouseX,mouseY)&&mouseClicked){lock = true; cbPRIEST.check();}
			if(cbWARLOCK.containsCursor(mouseX,mouseY)&&mouseClicked){lock = true; cbWARLOCK.check();}
			if(cbPALADIN.containsCursor(mouseX,mouseY)&&mouseClicked){lock = true; cbPALADIN.check();}
		}
		else{
			
			if(cbMAGE.containsCursor(mouseX,mouseY)&& cbMAGE.isChecked() &&mouseClicked){lock = false; cbMAGE.clear(); return;}
			if(cbWARRIOR.containsCursor(mouseX,mouseY)&&cbWARRIOR.isChecked() &&mouseClicked){lock = false; cbWARRIOR.clear(); return;}
			if(cbHUNTER.containsCursor(mouseX,mouseY)&&cbHUNTER.isChecked()&&mouseClicked){lock = false; cbHUNTER.clear(); return;}
			if(cbROGUE.containsCursor(mouseX,mouseY)&&cbROGUE.isChecked()&&mouseClicked){lock = false; cbROGUE.clear(); return;}
			if(cbDRUID.containsCursor(mouseX,mouseY)&&cbDRUID.isChecked()&&mouseClicked){lock = false; cbDRUID.clear(); return;}
			if(cbSHAMAN.containsCursor(mouseX,mouseY)&&cbSHAMAN.isChecked()&&mouseClicked){lock = false; cbSHAMAN.clear(); return;}
			if(cbPRIEST.containsCursor(mouseX,mouseY)&&cbPRIEST.isChecked()&&mouseClicked){lock = false; cbPRIEST.clear(); return;}
			if(cbWARLOCK.containsCursor(mouseX,mouseY)&&cbWARLOCK.isChecked() &&mouseClicked){lock = false; cbWARLOCK.clear();return;}
			if(cbPALADIN.containsCursor(mouseX,mouseY)&&cbPALADIN.isChecked()&&mouseClicked){lock = false; cbPALADIN.clear(); return;}
			
		}
		
	}
	
	/**
	 * Order per frame: draw, derive the class from the boxes, handle ADD, DELETE and BACK, list
	 * the characters, then update the boxes. The class field labels are built with toggleEdit in
	 * addCharacterInit.
	 */
	public void addCharacter(Graphics g){
		drawTrans(g, true);
		drawCheckBox(g, cbMAGE, true);
		drawCheckBox(g, cbWARRIOR, true);
		drawCheckBox(g, cbHUNTER, true);
		drawCheckBox(g, cbROGUE, true);
		drawCheckBox(g, cbDRUID, true);
		drawCheckBox(g, cbPRIEST, true);
		drawCheckBox(g, cbWARLOCK, true);
		drawCheckBox(g, cbPALADIN, true);
		drawCheckBox(g, cbSHAMAN, true);
		drawTextField(g, charName, false);
		drawTextField(g, TMAGE, false);
		drawTextField(g, TWARRIOR, false);
		drawTextField(g, THUNTER, false);
		drawTextField(g, TROGUE, false);
		drawTextField(g, TDRUID, false);
		drawTextField(g, TPRIEST, false);
		drawTextField(g, TWARLOCK, false);
		drawTextField(g, TPALADIN, false);
		drawTextField(g, TSHAMAN, false);
		drawButton(g, ADD);
		drawButton(g, DELETE);
		drawButton(g, BACK);
		
		classCheck();
		
		
		// ADD needs a checked class and a non-empty name. The added object now lives in
		// CHARACTER_LIST, so a fresh UserClass is made; otherwise the next ADD's setNAME would
		// rename the stored character.
		if(ADD.containsCursor(mouseX, mouseY) && mouseClicked && ADD_CLASS.getCLASS() != null && charName.getUnmasked().length() != 0){
			ADD_CLASS.setNAME(charName.getUnmasked());
			addCharacter(ADD_CLASS);
			charName.clear();
			mouseClicked = false;
			ADD_CLASS = new UserClass(null,null);
		}
		
		// DELETE needs only the name. Clearing mouseClicked keeps lockCheckBoxes and BACK from
		// acting on the same click.
		if(DELETE.containsCursor(mouseX, mouseY) && mouseClicked && charName.getUnmasked().length() != 0){
			deleteCharacter(charName.getUnmasked());
			charName.clear();
			mouseClicked = false;
			ADD_CLASS = new UserClass(null,null);
		}
		
		if(BACK.containsCursor(mouseX, mouseY) && mouseClicked)page = BACK.getButtonLink();
		
		// The arguments are x, y, width and height, so the list box covers x 440 to 785 and y 15
		// to 410, right of the form.
		displayCharacters(g, 440, 15, 345, 395);
		lockCheckBoxes();
	}
	
	/**
	 * Takes the first checked box in a fixed order. If none is checked, ADD_CLASS keeps whatever
	 * class it had, which is null after a reset.
	 */
	public void classCheck(){
		if(cbMAGE.isChecked()){ADD_CLASS.setCLASS("MAGE"); return;}
		if(cbWARRIOR.isChecked()){ADD_CLASS.setCLASS("WARRIOR");return;}
		if(cbHUNTER.isChecked()){ADD_CLASS.setCLASS("HUNTER");return;}
		if(cbROGUE.isChecked()){ADD_CLASS.setCLASS("ROGUE");return;}
		if(cbDRUID.isChecked()){ADD_CLASS.setCLASS("DRUID");return;}
		if(cbPRIEST.isChecked()){ADD_CLASS.setCLASS("PRIEST");return;}
		if(cbWARLOCK.isChecked()){ADD_CLASS.setCLASS("WARLOCK");return;}
		if(cbPALADIN.isChecked()){ADD_CLASS.setCLASS("PALADIN");return;}
		if(cbSHAMAN.isChecked()){ADD_CLASS.setCLASS("SHAMAN");return;}
		
	}
	
	public void addCharacterInit(){
		ADD_CLASS = new UserClass(null,null);
		// The boxes are 35 px squares stacked every 45 px. Each class label field sits at the same
		// height to the right, from x 55 to 200.
		cbMAGE = new UICheckBox(15,15,50,50,true);
		cbWARRIOR = new UICheckBox(15,60,50,95,true);
		cbHUNTER = new UICheckBox(15,105,50,140,true);
		cbROGUE = new UICheckBox(15,150,50,185,true);
		cbSHAMAN = new UICheckBox(15,195,50,230,true);
		cbPRIEST = new UICheckBox(15,240,50,275,true);
		cbWARLOCK = new UICheckBox(15,285,50,320,true);
		cbPALADIN = new UICheckBox(15,330,50,365,true);
		cbSHAMAN = new UICheckBox(15, 375, 50, 410, true);
		cbDRUID = new UICheckBox(15, 195, 50, 230, true);
		TMAGE = new UITextField("MAGE", 55, 15, 200, 50);
		TMAGE.toggleEdit();
		TWARRIOR = new UITextField("WARRIOR", 55, 60, 200, 95);
		TWARRIOR.toggleEdit();
		THUNTER = new UITextField("HUNTER", 55, 105, 200, 140);
		THUNTER.toggleEdit();
		TROGUE = new UITextField("ROGUE", 55, 150, 200, 185);
		TROGUE.toggleEdit();
		TDRUID = new UITextField("DRUID", 55, 195, 200, 230);
		TDRUID.toggleEdit();
		TPRIEST = new UITextField("PRIEST", 55, 240, 200, 275);
		TPRIEST.toggleEdit();
		TWARLOCK = new UITextField("WARLOCK", 55, 285, 200, 320);
		TWARLOCK.toggleEdit();
		TPALADIN = new UITextField("PALADIN", 55, 330, 200, 365);
		TPALADIN.toggleEdit();
		TSHAMAN = new UITextField("SHAMAN", 55, 375, 200, 410);
		TSHAMAN.toggleEdit();
		// At a width of 800 the name field and the three buttons span x 220 to 420. The ADD and
		// DELETE links, 100 and 200, are never used as pages.
		charName = new UITextField("        Name",width/4 + 20, 150, width-(width/2 - 20), 185);
		ADD = new UIButton("          ADD", width/4+20, 195, width-(width/2-20), 230,100);
		DELETE = new UIButton("        DELETE", width/4+20, 240, width-(width/2-20), 275,200);
		BACK = new UIButton("         BACK", width/4+20, 285, width-(width/2-20), 320,3);
	}
	
	public void addCharacter(UserClass c){
		// Caps the list at ten characters and refuses entries with no name or class.
		if(CHARACTER_LIST.size() < 10 && c.getNAME() != null && c.getCLASS() != null && charName.getOldDef() != charName.getUnmasked()){
			CHARACTER_LIST.add(c);
			System.out.println("added!");
		}
	}
	
	/**
	 * Matches only a stored name equal to the argument upper-cased. The break right after remove
	 * ends the for-each before it steps on, which would throw ConcurrentModificationException on
	 * the changed list.
	 */
	public void deleteCharacter(String name){
		for(UserClass c : CHARACTER_LIST){
			if(c.getNAME().equals(name.toUpperCase())){
				CHARACTER_LIST.remove(c);
				break;
			}
		}
	}
	
	public void listInit(){
		CHARACTER_LIST = new ArrayList<UserClass>();
		RAID_EVENT_LIST = new ArrayList<RaidEvent>();
		RAID_BUTTON_LIST = new ArrayList<UIButton>();
	}
	
	//CHARACTER DISPLAY LIST
	public void displayCharacters(Graphics g, int x, int y, int xm, int ym){
		// A black box with a white box 1 px inside it leaves a 1-px border. The header baseline is
		// at y + 25, and rows follow every 25 px from y + 55.
		g.setColor(TXT_COLOR);
		g.fillRect(x, y, xm, ym);
		
		//render background
		g.setColor(HIGHLIGHT_TEXT_COLOR);
		g.fillRect(x+1, y+1, xm-2, ym-2);
		g.setColor(TXT_COLOR);
				
		int startx = x+5;
		int starty = y+20;
		g.setColor(Color.ORANGE);
		g.drawString("CLASS",startx,starty+5);
		g.drawString("NAME",startx+150,starty+5);
		g.setColor(TXT_COLOR);

		starty += 30;
		if(CHARACTER_LIST.size() != 0){
			for(UserClass c : CHARACTER_LIST){
				g.drawString(c.getCLASS(),startx,starty+5);
				g.drawString(c.getNAME().toUpperCase(),startx+150,starty+5);
				starty += 25;
			}
		}
	}
	
	/********************************
	 * 			SIGNUP PAGE
	 *********************************/
	
	public void raidButtonsInit(){
		// Five slots 50 px apart, labelled EMPTY until a raid fills them. Each gets the links 5, 6
		// and 7 for the signup, statistics and confirm pages.
		R_R1 = new UIButton("EMPTY", width/4,100, width-width/4,140,0);
		R_R1.setMultipleLinks(5, 6, 7);
		
		R_R2 = new UIButton("EMPTY", width/4,150, width-width/4,190,0);
		R_R2.setMultipleLinks(5, 6, 7);
		
		R_R3 = new UIButton("EMPTY", width/4,200, width-width/4,240,0);
		R_R3.setMultipleLinks(5, 6, 7);
		
		R_R4 = new UIButton("EMPTY", width/4,250, width-width/4,290,0);
		R_R4.setMultipleLinks(5, 6, 7);
		
		R_R5 = new UIButton("EMPTY", width/4,300, width-width/4,340,0);
		R_R5.setMultipleLinks(5, 6, 7);
		
		RAID_BUTTON_LIST.add(R_R1);
		RAID_BUTTON_LIST.add(R_R2);
		RAID_BUTTON_LIST.add(R_R3);
		RAID_BUTTON_LIST.add(R_R4);
		RAID_BUTTON_LIST.add(R_R5);
		RS_BACK = new UIButton("                         BACK", width/4,350, width-width/4,390,3);
		
		// Names a slot for each event already in the list and stops at a null. addRaid then puts
		// testRaid in the next free slot, which is R_R1 at startup.
		int k = 0;
		for(RaidEvent e : RAID_EVENT_LIST){
			if(e == null)break;
			RAID_BUTTON_LIST.get(k).setName(e.getRaid() + " " + e.getDate());
			k++;
		}
		addRaid(testRaid);
	}
	
	public void drawRaidButtons(Graphics g){
		
		for(UIButton ub : RAID_BUTTON_LIST){
			drawButton(g, ub);
		}
		
	}
	
	public void raidSignups(Graphics g){
		drawTrans(g, true);
		drawRaidButtons(g);
		drawButton(g,RS_BACK);
		if(RS_BACK.containsCursor(mouseX, mouseY) && mouseClicked)page = RS_BACK.getButtonLink();
		// The menu enters the raid list as page 8, 9 or 10. jump is then 0, 1 or 2, and it picks
		// among the links set by setMultipleLinks.
		int jump = page - 8;
		// The EMPTY check keeps an unfilled slot from being opened. Slot n reads event n-1, which
		// addRaid guarantees is present once the slot is named.
		if(R_R1.containsCursor(mouseX, mouseY) && mouseClicked && !R_R1.getName().equals("EMPTY")){
			 CURRENT_RAID_EVENT = RAID_EVENT_LIST.get(0);
			page = R_R1.getMultipleLink(jump);
		}
		if(R_R2.containsCursor(mouseX, mouseY) && mouseClicked && !R_R2.getName().equals("EMPTY")){
			 CURRENT_RAID_EVENT = RAID_EVENT_LIST.get(1);
			page = R_R2.getMultipleLink(jump);
		}
		if(R_R3.containsCursor(mouseX, mouseY) && mouseClicked && !R_R3.getName().equals("EMPTY")){
			 CURRENT_RAID_EVENT = RAID_EVENT_LIST.get(2);
			 page = R_R3.getMultipleLink(jump);
		}
		if(R_R4.containsCursor(mouseX, mouseY) && mouseClicked && !R_R4.getName().equals("EMPTY")){
			CURRENT_RAID_EVENT = RAID_EVENT_LIST.get(3);
			page = R_R4.getMultipleLink(jump);
		}
		if(R_R5.containsCursor(mouseX, mouseY) && mouseClicked && !R_R5.getName().equals("EMPTY")){
			CURRENT_RAID_EVENT = RAID_EVENT_LIST.get(4);
			page = R_R5.getMultipleLink(jump);
		}
	}
	
	
	
	public void signupInit(){
		int k = 0;
		CHARACTER_BUTTONS = new ArrayList<UIButton>();
		for(UserClass c : CHARACTER_LIST){
			// Buttons 40 px tall in the left quarter, one row per character. The link k is the
			// character's index in CHARACTER_LIST.
			CHARACTER_BUTTONS.add(new UIButton(c.getNAME(),5,5+(40*k),width/4,40+(40*k),k));
			k++;
		}
		
		// R_SIGNED is an empty field drawn as the panel the signup list is written on. R_DOWN,
		// labelled "-", scrolls the window back; R_UP, labelled "+", scrolls it forward.
		R_SIGNED = new UITextField("",width/2,10,width-60,height-50);
		R_BACK = new UIButton("BACK",width/2,height-45,width-60,height-5,3);
		R_DOWN = new UIButton("-",width-50,height/2-45,width-10,height/2-5,0);
		R_UP = new UIButton("+",width-50,height/2+5,width-10,height/2+45,0);
	}
	
	public void drawSignup(Graphics g){
		drawTrans(g, true);
		drawButton(g, R_DOWN);
		drawButton(g, R_UP);
		drawButton(g, R_BACK);
		
		// Moves forward only while end is below the signup count. With 20 signups the window stops
		// at rows 3 to 19.
		if(R_UP.containsCursor(mouseX, mouseY) && mouseClicked && end < CURRENT_RAID_EVENT.getSignups().size()){
			end++;
			start++;
		}
		
		// start never goes below 0; end moves with it, so the window keeps 17 rows.
		if(R_DOWN.containsCursor(mouseX, mouseY) && mouseClicked && start != 0){
			end--;
			start--;
		}
		
		
		
		if(R_BACK.containsCursor(mouseX, mouseY) && mouseClicked){
			page = 3;
			return;
		}

		
		// Clicking a character signs it up, or removes it when it is already signed up.
		for(UIButton ub : CHARACTER_BUTTONS){
			drawButton(g, ub);
			if(ub.containsCursor(mouseX, mouseY) && mouseClicked){
				
				if(CURRENT_RAID_EVENT.getSignups().contains(CHARACTER_LIST.get(ub.getButtonLink()))){
					CURRENT_RAID_EVENT.removeFromRaid(CHARACTER_LIST.get(ub.getButtonLink()));
				}
				else CURRENT_RAID_EVENT.addToRaid(CHARACTER_LIST.get(ub.getButtonLink()));
			}
		}
		
		// Drawn after the buttons and before the rows, so the rows appear on top of the white
		// field. At height 450 the rows are 22 px apart; the 17th baseline is at 25 + 16*22 = 377,
		// above the field's bottom at 400.
		drawTextField(g, R_SIGNED, false);
		// Draws the signups from start up to end (a window of 17 rows, as many as fit in R_SIGNED).
		// The loop stops early when the list is shorter.
		int row = 0;
		for(int i = start; i < end; i++){
			if(i == CURRENT_RAID_EVENT.getSignups().size())break;
			UserClass uc = CURRENT_RAID_EVENT.getSignups().get(i);
			g.setFont(textFontSmall);
			g.drawString(uc.getCLASS(), width/2 + 5,25 + row*height/20);
			g.drawString(uc.getNAME(), width/2 + 105,25 + row*height/20);
			row++;
			g.setFont(textFontSmall);
	    }
	}
	
	public void drawConfirms(Graphics g){
		drawTrans(g, true);
		drawButton(g, R_DOWN);
		drawButton(g, R_UP);
		drawButton(g, R_BACK);
		
		// The signup page's window of 17 rows, scrolled the same way, picks both the signups and
		// the confirms shown.
		if(R_UP.containsCursor(mouseX, mouseY) && mouseClicked && end < CURRENT_RAID_EVENT.getSignups().size()){
			end++;
			start++;
		}
		if(R_DOWN.containsCursor(mouseX, mouseY) && mouseClicked && start != 0){
			end--;
			start--;
		}
		
		if(R_BACK.containsCursor(mouseX, mouseY) && mouseClicked){
			page = 3;
			return;
		}
		
		// One button per signed-up character in the window, in two columns of nine. A click
		// confirms it, or takes the confirm back when it is confirmed already; the per-class lists
		// follow the confirms.
		for(int i = start; i < end && i < CURRENT_RAID_EVENT.getSignups().size(); i++){
			UserClass c = CURRENT_RAID_EVENT.getSignups().get(i);
			int k = i - start;
			// k / 9 picks the column and k % 9 the row, so slot k = 10 lands at column 1, row 1: x
			// = 205 at a width of 800, y 45 to 80. The buttons are rebuilt each frame, so nothing
			// is kept between frames.
			int x = 5 + (k/9)*width/4;
			UIButton ub = new UIButton(c.getNAME(),x,5+(40*(k%9)),x+width/4-10,40+(40*(k%9)),k);
			drawButton(g, ub);
			if(ub.containsCursor(mouseX, mouseY) && mouseClicked){
				if(CURRENT_RAID_EVENT.getConfirms().contains(c)) CURRENT_RAID_EVENT.removeConfirm(c);
				else{
					CURRENT_RAID_EVENT.confirm(c);
					CURRENT_RAID_EVENT.convertList();
				}
			}
		}
		
		drawTextField(g, R_SIGNED, false);
		g.setFont(textFontSmall);
		// The confirms fill the rows from the top, and scroll with the window once there are more.
		int first = Math.min(start, Math.max(0, CURRENT_RAID_EVENT.getConfirms().size() - (end - start)));
		int row = 0;
		for(int i = first; i < first + (end - start) && i < CURRENT_RAID_EVENT.getConfirms().size(); i++){
			UserClass uc = CURRENT_RAID_EVENT.getConfirms().get(i);
			g.drawString(uc.getCLASS(), width/2 + 5,25 + row*height/20);
			g.drawString(uc.getNAME(), width/2 + 105,25 + row*height/20);
			row++;
		}
	}
	
	/****************************************
	 * 				RAID EVENTS
	 ****************************************/
	
	
	public void addRaid(RaidEvent e){
		// Events beyond the fifth are ignored. The slot to name is the current list size, taken
		// before the add, which keeps event i on button i+1.
		if(RAID_EVENT_LIST.size() < 5){
			
			
			switch(RAID_EVENT_LIST.size()){
				case 0: R_R1.setName(e.getRaid() + " " + e.getDate());break;
				case 1: R_R2.setName(e.getRaid() + " " + e.getDate());break;
				case 2: R_R3.setName(e.getRaid() + " " + e.getDate());break;
				case 3: R_R4.setName(e.getRaid() + " " + e.getDate());break;
				case 4: R_R5.setName(e.getRaid() + " " + e.getDate());break;
				default: return;
			}
			RAID_EVENT_LIST.add(e);
		}
		
	}
	
	/**
	 * An index past the list end changes nothing. Otherwise the event is removed, the selection is
	 * dropped so no page keeps using the removed event, and the slot shows EMPTY.
	 */
	public void deleteRaid(int index){
		if(index < RAID_EVENT_LIST.size()){
			RAID_EVENT_LIST.remove(index);
			CURRENT_RAID_EVENT = null;
			switch(index){
				case 0: R_R1.setName("EMPTY");break;
				case 1: R_R2.setName("EMPTY");break;
				case 2: R_R3.setName("EMPTY");break;
				case 3: R_R4.setName("EMPTY");break;
				case 4: R_R5.setName("EMPTY");break;
			}
		}
		
	}
	
	/******************************************
	 * 					DEMO TEST
	 ******************************************/
	
	public void raidTest(){
		// Ten players: three MAGE and one each of WARRIOR, PRIEST, ROGUE, WARLOCK, HUNTER, PALADIN
		// and DRUID, with no SHAMAN.
		testRaid = new RaidEvent(0,0,0,"MC");			
		testRaid.addPlayer(new UserClass("MAGE","tester"));
		testRaid.addPlayer(new UserClass("WARRIOR","tester"));
		testRaid.addPlayer(new UserClass("PRIEST","tester"));
		testRaid.addPlayer(new UserClass("ROGUE","tester"));
		testRaid.addPlayer(new UserClass("WARLOCK","tester"));
		testRaid.addPlayer(new UserClass("HUNTER","tester"));
		testRaid.addPlayer(new UserClass("PALADIN","tester"));
		testRaid.addPlayer(new UserClass("DRUID","tester"));
		testRaid.addPlayer(new UserClass("MAGE","tester"));
		testRaid.addPlayer(new UserClass("MAGE","tester"));
}
	
	
	/******************************
	 *      KEY AND MOUSE LISTENERS
	 *******************************/
	
	@Override
	public void keyPressed(KeyEvent e) {
		// Backspace only sets a flag that addChar() acts on in the next frame. Shift and Caps Lock
		// are dropped. Only key codes from VK_0 up are stored as a typed character.
		if(e.getKeyCode() == KeyEvent.VK_BACK_SPACE){
			deleteChar = true;
			return;
		}
		else if(e.getKeyCode() == KeyEvent.VK_SHIFT || e.getKeyCode() == KeyEvent.VK_CAPS_LOCK){
			return;
		}
		else if(e.getKeyCode() >= KeyEvent.VK_0){
			currentKey = e.getKeyChar();
			charRegister = true;
		}		
	}

	@Override
	public void keyReleased(KeyEvent e) {		
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		// A click anywhere first drops the field focus; drawTextField sets hit again in the next
		// frame if the click lands on a field. The click also clears any error message.
		hit = false;
		mouseClicked = true;
		error = false;
		
	}

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
	}

	@Override
	public void mousePressed(MouseEvent e) {
		
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}
	
	//GET MOUSE INFORMATION
	public void getMouseInformation(){
		// Reads the global pointer and converts it to panel coordinates. Outside the panel the
		// values fall outside every widget, so nothing highlights.
		Point p = MouseInfo.getPointerInfo().getLocation();
		SwingUtilities.convertPointFromScreen(p, this);
		mouseX = (int) p.getX(); mouseY = (int) p.getY();
	}
	
	public static void main(String args[]){
		JFrame application = new JFrame("WPT GUILD SIGNUPS V1.0");
		// The panel is 800x450 and the frame cannot be resized, so the layouts built from width
		// and height in init stay valid.
		UI ui = new UI(800,450);
		application.add(ui);
		application.setResizable(false);
		application.pack();
		application.setVisible(true);
		application.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		ui.setFocusable(true);
		// Asks for a repaint every 2 ms on the main thread. Painting itself runs on the event
		// thread, where paintComponent's 16 ms sleep sets the real frame rate.
		while(true){
			ui.repaint();
		
			try {
				Thread.sleep(2);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
