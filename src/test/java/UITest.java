import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

// Drives the window as a user does, one frame at a time: clicks where the pointer stands, and typing
class UITest {

	private static final Color BLACK = Color.black;
	private static final Color MAGE = Color.decode("#40C7EB");
	private static final Color WARRIOR = Color.decode("#C79C6E");

	private UI ui = new UI(800, 450);
	private BufferedImage screen = new BufferedImage(800, 450, BufferedImage.TYPE_INT_RGB);

	// One paint, as paintComponent does it but without reading the pointer from the screen
	private void frame(){
		Graphics g = screen.getGraphics();
		g.clearRect(0, 0, 800, 450);
		ui.pageLogic(g);
		g.dispose();
	}

	private void pointer(int x, int y) throws ReflectiveOperationException {
		Field mouseX = UI.class.getDeclaredField("mouseX");
		Field mouseY = UI.class.getDeclaredField("mouseY");
		mouseX.setAccessible(true);
		mouseY.setAccessible(true);
		mouseX.setInt(ui, x);
		mouseY.setInt(ui, y);
	}

	// The click's frame, then the pointer leaves and two more frames draw the page it led to
	// (a login is checked in the frame after its click)
	private void click(int x, int y) throws ReflectiveOperationException {
		pointer(x, y);
		ui.mouseClicked(null);
		frame();
		pointer(-1, -1);
		frame();
		frame();
	}

	private void type(String text){
		for(char c : text.toCharArray()){
			ui.keyPressed(new KeyEvent(ui, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.getExtendedKeyCodeForChar(c), c));
			frame();
		}
	}

	// True when the text stands at (x, y) already: drawing it there again changes no pixel
	private boolean shows(Color color, String text, int size, int x, int y){
		BufferedImage copy = new BufferedImage(800, 450, BufferedImage.TYPE_INT_RGB);
		Graphics g = copy.getGraphics();
		g.drawImage(screen, 0, 0, null);
		g.setColor(color);
		g.setFont(new Font("TimesRoman", Font.PLAIN, size));
		g.drawString(text, x, y);
		return Arrays.equals(screen.getRGB(0, 0, 800, 450, null, 0, 800), copy.getRGB(0, 0, 800, 450, null, 0, 800));
	}

	private Color at(int x, int y){
		return new Color(screen.getRGB(x, y));
	}

	private boolean onLogin(){
		return shows(BLACK, "Login", 22, 267, 277);
	}

	private boolean onMenu(){
		return shows(BLACK, "Logout", 22, 217, 377);
	}

	private void login(String name, String password) throws ReflectiveOperationException {
		click(300, 170);
		type(name);
		click(300, 220);
		type(password);
		click(300, 270);
	}

	// From the login page: Im new, then the three fields; the caller clicks Create or Back
	private void fillCreateUser(String name, String password1, String password2) throws ReflectiveOperationException {
		click(500, 270);
		click(300, 170);
		type(name);
		click(300, 220);
		type(password1);
		click(300, 270);
		type(password2);
	}

	// On the Add Character page: tick the class box at boxY, type the name, ADD, clear the box
	private void addCharacter(int boxY, String name) throws ReflectiveOperationException {
		click(30, boxY);
		click(300, 170);
		type(name);
		click(300, 210);
		click(30, boxY);
	}

	@Test
	void loginRefusesWrongUnknownAndBannedUsersAndLogsOut() throws Exception {
		frame();
		for(String[] wrong : new String[][]{{"demoadmin", "x"}, {"nobody", "f"}, {"kekw", "f"}}){
			login(wrong[0], wrong[1]);
			assertTrue(onLogin() && shows(Color.red, "ERROR - PASSWORD OR USERNAME IS WRONG", 22, 160, 350), wrong[0]);
		}
		click(300, 170);
		type("demoadmin");
		click(300, 220);
		type("fx\b");
		assertTrue(shows(BLACK, "*", 22, 217, 227));
		assertFalse(shows(BLACK, "f", 22, 217, 227));
		click(300, 270);
		assertTrue(onMenu());
		click(300, 370);
		assertTrue(onLogin());
	}

	@Test
	void addCharacterTakesOneClassAndANameListsTenAndDeletes() throws Exception {
		frame();
		login("demoadmin", "f");
		click(300, 220);
		// no class ticked
		click(300, 170);
		type("zed");
		click(300, 210);
		assertFalse(shows(BLACK, "ZED", 22, 595, 70));
		click(300, 170);
		type("\b\b\b");
		// a second box stays clear while the first is ticked
		click(30, 32);
		click(30, 77);
		assertEquals(BLACK, at(32, 32));
		assertNotEquals(BLACK, at(32, 77));
		// no name typed, and the class labels are not typed into
		click(300, 210);
		click(100, 32);
		type("x");
		assertTrue(shows(BLACK, "MAGE", 22, 72, 42));
		assertFalse(shows(BLACK, "MAGE", 22, 445, 70));
		for(char c : "abcdefghijk".toCharArray()){
			click(300, 170);
			type(String.valueOf(c));
			click(300, 210);
		}
		assertTrue(shows(BLACK, "MAGE", 22, 445, 70) && shows(BLACK, "A", 22, 595, 70));
		assertTrue(shows(BLACK, "J", 22, 595, 70 + 9*25));
		assertFalse(shows(BLACK, "K", 22, 595, 70 + 10*25));
		click(300, 170);
		type("a");
		click(300, 255);
		assertTrue(shows(BLACK, "B", 22, 595, 70));
		click(300, 300);
		assertTrue(onMenu());
	}

	@Test
	void signupTogglesACharacterOnTheRaid() throws Exception {
		frame();
		login("demoadmin", "f");
		click(300, 220);
		addCharacter(32, "jaina");
		click(300, 300);
		click(300, 170);
		click(300, 120);
		assertTrue(shows(BLACK, "JAINA", 22, 22, 32));
		click(100, 20);
		assertTrue(shows(BLACK, "MAGE", 12, 405, 25) && shows(BLACK, "JAINA", 12, 505, 25));
		click(100, 20);
		assertFalse(shows(BLACK, "JAINA", 12, 505, 25));
		click(500, 420);
		assertTrue(onMenu());
	}

	@Test
	void signupAndConfirmsScrollThroughNineteenSignups() throws Exception {
		frame();
		login("demoadmin", "f");
		// ten mages sign up and are deleted from the list, then nine more sign up
		String gone = "";
		for(String names : new String[]{"abcdefghij", "klmnopqrs"}){
			click(300, 220);
			for(char c : gone.toCharArray()){
				click(300, 170);
				type(String.valueOf(c));
				click(300, 255);
			}
			for(char c : names.toCharArray()) addCharacter(32, String.valueOf(c));
			click(300, 300);
			click(300, 170);
			click(300, 120);
			for(int k = 0; k < names.length(); k++) click(100, 20 + 40*k);
			click(500, 420);
			gone = names;
		}
		click(300, 170);
		click(300, 120);
		// 17 rows fit the list; + scrolls on to the last signup and no further, - goes back
		assertTrue(shows(BLACK, "Q", 12, 505, 25 + 16*450/20));
		assertFalse(shows(BLACK, "R", 12, 505, 25 + 17*450/20));
		click(770, 250);
		click(770, 250);
		click(770, 250);
		assertTrue(shows(BLACK, "C", 12, 505, 25) && shows(BLACK, "S", 12, 505, 25 + 16*450/20));
		click(770, 200);
		assertTrue(shows(BLACK, "B", 12, 505, 25));
		click(770, 250);
		click(500, 420);
		// the confirms page shows the same window, S last in the second column
		click(300, 320);
		click(300, 120);
		click(300, 300);
		assertTrue(shows(BLACK, "S", 12, 505, 25));
	}

	@Test
	void overviewDrawsTheDemoRaid() throws Exception {
		frame();
		login("demoadmin", "f");
		click(300, 270);
		click(300, 120);
		// three mages of ten: the slice over 90 degrees, and a bar three high
		assertEquals(MAGE, at(225, 150));
		assertEquals(MAGE, at(415, 285));
		assertNotEquals(MAGE, at(415, 275));
		click(300, 370);
		assertTrue(onMenu());
	}

	@Test
	void createdUserLogsIn() throws Exception {
		frame();
		fillCreateUser("arthas", "pw", "pw");
		click(300, 320);
		assertTrue(onLogin());
		login("arthas", "pw");
		assertTrue(onMenu());
	}

	@Test
	void createUserRefusesMismatchEmptyAndTakenNamesAndBackStoresNothing() throws Exception {
		frame();
		for(String[] wrong : new String[][]{{"arthas", "pw", "px"}, {"arthas", "", ""}, {"demoadmin", "pw", "pw"}}){
			fillCreateUser(wrong[0], wrong[1], wrong[2]);
			click(300, 320);
			assertTrue(shows(Color.red, "PASSWORDS DONT MATCH OR USERNAME ALREADY EXISTS", 22, 106, 415), wrong[0]);
			assertTrue(shows(BLACK, "Create new user", 22, 217, 327));
			click(300, 370);
		}
		fillCreateUser("thrall", "pw", "pw");
		click(300, 370);
		login("thrall", "pw");
		assertTrue(onLogin());
		login("demoadmin", "f");
		assertTrue(onMenu());
	}

	@Test
	void confirmsFollowIntoTheOverviewAndAreTakenBack() throws Exception {
		frame();
		login("demoadmin", "f");
		click(300, 220);
		addCharacter(32, "jaina");
		addCharacter(77, "garrosh");
		addCharacter(257, "anduin");
		click(300, 300);
		// jaina and garrosh sign up to MC
		click(300, 170);
		click(300, 120);
		click(100, 20);
		click(100, 60);
		click(500, 420);
		click(300, 320);
		click(300, 120);
		assertFalse(shows(BLACK, "ANDUIN", 22, 22, 112));
		click(100, 20);
		click(100, 60);
		assertTrue(shows(BLACK, "JAINA", 12, 505, 25) && shows(BLACK, "GARROSH", 12, 505, 47));
		click(500, 420);
		click(300, 270);
		click(300, 120);
		assertEquals(MAGE, at(225, 150));
		assertEquals(WARRIOR, at(225, 300));
		click(300, 370);
		// jaina's confirm taken back
		click(300, 320);
		click(300, 120);
		click(100, 20);
		assertTrue(shows(BLACK, "GARROSH", 12, 505, 25));
		click(500, 420);
		click(300, 270);
		click(300, 120);
		assertEquals(WARRIOR, at(225, 150));
		click(300, 370);
		// and garrosh's: no slices
		click(300, 320);
		click(300, 120);
		click(100, 60);
		click(500, 420);
		click(300, 270);
		click(300, 120);
		assertNotEquals(WARRIOR, at(225, 150));
		click(300, 370);
		assertTrue(onMenu());
	}
}
