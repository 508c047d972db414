import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Game1Test {
	@Test
	public void aSwapThatLinesUpThreeScoresAndReachingTheTargetLevelsUp() {
		final ChristmasBlast_176_208 midlet = Phone.start();
		Phone.toLevelGrid(1);
		Phone.press(Phone.FIRE);
		Phone.waitForScreen(midlet.game1);
		assertEquals(5000, Game1.maxScore);
		Phone.waitFor("the cubes to drop in", new Phone.Condition() {
			public boolean holds() {
				for (int row = 0; row < 6; row++)
					for (int col = 0; col < 6; col++)
						if (Game1GridHandler.cubeArr[row][col].state != Game1Cube.CUBE_STATE_IDLE)
							return false;
				return true;
			}
		});
		Phone.onEventThread(new Runnable() {
			public void run() {
				Game1GridHandlerTest.lay(Game1GridHandlerTest.with(Game1GridHandlerTest.with(
						Game1GridHandlerTest.with(Game1GridHandlerTest.NO_RUN, 0, 0, '3'), 0, 1, '3'), 1, 2, '3'));
				Game1.g_iGamepoints = 5000 - 3 * 250;
			}
		});
		Phone.press(Phone.RIGHT, Phone.RIGHT, Phone.FIRE, Phone.DOWN, Phone.FIRE);
		Phone.waitForScreen(midlet.intro);
		assertEquals(4, Intro.scene);
		assertEquals(2, Game1.g_iGamelevel1);
		assertEquals(2, RMS.varlevel);
		Phone.press(Phone.FIRE);
		Phone.waitForScreen(midlet.game1);
		assertEquals(10000, Game1.maxScore);
	}
}
