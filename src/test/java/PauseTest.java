/*
 * Opens each game's pause menu and checks its entries: New Game starts the level again, the third
 * icon toggles the sound without a new game, and the last entry goes back to the chooser. The
 * pause menu slides in and out, so the tests wait on its position or on pauseClick.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class PauseTest {
	ChristmasBlast_176_208 midlet;

	void waitForPauseMenuGone(final Object game) {
		Phone.waitFor("the pause menu to slide out", new Phone.Condition() {
			public boolean holds() {
				return game == midlet.game1 ? midlet.game1.pauseClick == 0 : midlet.game3.pauseClick == 0;
			}
		});
	}

	@Test
	public void game1PauseNewGameRestartsTheLevelAndMenuReturnsToTheChooser() {
		midlet = Phone.start();
		Phone.startSelectedLevel(1);
		Game1GridHandler grid = midlet.game1.gridHandler;
		Game1.g_iGamepoints = 1234;
		Phone.press(Phone.SOFT_LEFT);
		assertEquals(1, midlet.game1.pauseClick);
		Phone.press(Phone.RIGHT);
		final int[] points = new int[1];
		// Only the press is sent, and the points are read in the next event, before landing cubes
		// of the new grid can score.
		Phone.display().keyPressed(Phone.FIRE);
		Phone.onEventThread(new Runnable() {
			public void run() {
				points[0] = Game1.g_iGamepoints; // before the new grid's cubes land
			}
		});
		assertEquals(0, points[0]);
		assertNotSame(grid, midlet.game1.gridHandler);
		waitForPauseMenuGone(midlet.game1);

		// STAR opens the pause menu too; three steps right reach the entry that leads to the
		// chooser.
		Phone.press(Phone.STAR, Phone.RIGHT, Phone.RIGHT, Phone.RIGHT, Phone.FIRE);
		Phone.waitForScreen(midlet.game);
	}

	/** Taps the pause menu's sound icon, the third of four drawn 30 pixels apart, once the menu has slid in. */
	void tapSoundIcon(Canvas game, Phone.Condition slidIn) {
		Phone.waitFor("the pause menu to slide in", slidIn);
		// Four icons 30 pixels apart centred on the middle sit at -45, -15, +15 and +45, so the
		// third is at width/2 + 15.
		int x = game.getWidth() / 2 + 15, y = game.getHeight() / 2;
		Phone.display().pointerPressed(x, y);
		Phone.display().pointerReleased(x, y);
		Phone.settle();
	}

	@Test
	public void tappingThePauseMenusSoundIconInGame1AndGame2TogglesTheSound() {
		midlet = Phone.start();
		Phone.startSelectedLevel(1);
		Game1GridHandler grid = midlet.game1.gridHandler;
		int sound = Intro.sound;
		Phone.press(Phone.SOFT_LEFT);
		tapSoundIcon(midlet.game1, new Phone.Condition() {
			public boolean holds() {
				// The menu has slid in once its x reaches the middle of the screen.
				return midlet.game1.submenu_patchX == midlet.game1.getWidth() / 2;
			}
		});
		assertEquals(1 - sound, Intro.sound);
		assertSame(grid, midlet.game1.gridHandler); // no new game

		Phone.startSelectedLevel(2);
		if (Intro.tutorial)
			Phone.press(Phone.SOFT_RIGHT);
		Phone.press(Phone.FIRE, Phone.POUND); // a box picked, then the pause menu
		tapSoundIcon(midlet.game2, new Phone.Condition() {
			public boolean holds() {
				return midlet.game2.submenu_patchX == midlet.game2.getWidth() / 2;
			}
		});
		// The second tap, in Game 2, turns the sound back.
		assertEquals(sound, Intro.sound);
		assertTrue(midlet.game2.sel1_flag); // the level was not laid again
	}

	@Test
	public void game3PoundOpensThePauseMenuNewGameClosesThePairsAndMenuReturnsToTheChooser() {
		midlet = Phone.start();
		Phone.startSelectedLevel(3);
		midlet.game3.imgblack[0][0] = 2; // a pair already open
		// New Game must close this pair and reset the count.
		midlet.game3.pairsFound = 1;
		Phone.press(Phone.POUND);
		assertEquals(1, midlet.game3.pauseClick);
		Phone.press(Phone.RIGHT, Phone.FIRE);
		assertEquals(5, midlet.game3.imgblack[0][0]);
		assertEquals(0, midlet.game3.pairsFound);
		waitForPauseMenuGone(midlet.game3);

		Phone.press(Phone.SOFT_RIGHT, Phone.RIGHT, Phone.RIGHT, Phone.RIGHT, Phone.FIRE);
		Phone.waitForScreen(midlet.game);
	}
}
