/*
 * Each test starts at the main menu and checks one entry: scrolling and leaving the instructions
 * and about screens, the sound toggle, and the overall top score table.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class MainMenuTest {
	ChristmasBlast_176_208 midlet;

	@Before
	public void mainMenu() {
		midlet = Phone.start();
		Phone.toMainMenu();
	}

	@Test
	public void instructionsAndAboutScrollAndTheRightSoftKeyGoesBack() {
		Phone.press(Phone.DOWN, Phone.FIRE);
		assertEquals(1, Intro.menuNo);
		// Holding DOWN scrolls the text up; a long UP brings it back and stops at 0.
		Phone.hold(Phone.DOWN, 300);
		assertTrue(midlet.intro.scrolly < 0);
		Phone.hold(Phone.UP, 1000);
		assertEquals(0, midlet.intro.scrolly);
		Phone.press(Phone.SOFT_RIGHT);
		assertEquals(0, Intro.menuNo);

		Phone.press(Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.FIRE);
		assertEquals(4, Intro.menuNo);
		Phone.hold(Phone.DOWN, 300);
		assertTrue(midlet.intro.scrolly < 0);
		Phone.press(Phone.SOFT_RIGHT);
		assertEquals(0, Intro.menuNo);
	}

	@Test
	public void soundToggles() {
		Phone.press(Phone.DOWN, Phone.DOWN, Phone.FIRE);
		assertEquals("Sound Off", Intro.mmenu[2]);
		assertEquals(1, Intro.sound);
		Phone.press(Phone.FIRE);
		assertEquals("Sound On", Intro.mmenu[2]);
		assertEquals(0, Intro.sound);
	}

	@Test
	public void topScoreListsTheOverallTable() {
		// Slot 5 is the spare one: saving sorts 4200 to the top, and clearing names[0] lets the
		// wait see the menu read the table back.
		RMSmain.names[5] = "Anna";
		RMSmain.scores[5] = 4200;
		RMSmain.savescore(RMSmain.names, RMSmain.scores);
		RMSmain.names[0] = null;
		Phone.press(Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.FIRE);
		assertEquals(3, Intro.menuNo);
		Phone.waitFor("the table read", new Phone.Condition() {
			public boolean holds() {
				return "Anna".equals(RMSmain.names[0]);
			}
		});
		assertEquals(4200, RMSmain.scores[0]);
	}
}
