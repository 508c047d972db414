/*
 * Plays Game 1's level 1 through the MIDlet's keys and touch screen, on a layout where one swap
 * lines up three 3s, and checks the score and the move up to level 2.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Game1Test {
	ChristmasBlast_176_208 midlet;

	/** Level 1 from the level grid, its cubes dropped in, then three 3s that one swap lines up in row 0. */
	void startLevel1(final int points) {
		midlet = Phone.start();
		Phone.startSelectedLevel(1);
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
		// Laid between the host's events, so no frame sees a half-changed grid.
		Phone.onEventThread(new Runnable() {
			public void run() {
				Game1GridHandlerTest.lay(Game1GridHandlerTest.with(Game1GridHandlerTest.with(
						Game1GridHandlerTest.with(Game1GridHandlerTest.NO_RUN, 0, 0, '3'), 0, 1, '3'), 1, 2, '3'));
				Game1.g_iGamepoints = points;
			}
		});
	}

	@Test
	public void aSwapThatLinesUpThreeScoresAndReachingTheTargetLevelsUp() {
		// Three cubes of 250 take the points from 4250 to exactly the level's 5000 target.
		startLevel1(5000 - 3 * 250);
		// From the cursor's start at (0,0): across to (0,2), pick it, down to (1,2) and swap.
		Phone.press(Phone.RIGHT, Phone.RIGHT, Phone.FIRE, Phone.DOWN, Phone.FIRE);
		Phone.waitForScreen(midlet.intro);
		assertEquals(4, Intro.scene);
		assertEquals(2, Game1.g_iGamelevel1);
		assertEquals(2, RMS.varlevel);
		Phone.press(Phone.FIRE);
		Phone.waitForScreen(midlet.game1);
		assertEquals(10000, Game1.maxScore);
	}

	@Test
	public void aTouchDragFromACubeToItsNeighbourSwapsThem() {
		startLevel1(0);
		Phone.display().pointerPressed(76, 65); // cube (1,2)
		Phone.display().pointerDragged(76, 52);
		// The swap comes on the drag that enters a side neighbour; slidetouch then blocks any more
		// swaps in this drag.
		Phone.display().pointerDragged(76, 40); // into cube (0,2)
		Phone.display().pointerReleased(76, 40);
		Phone.waitFor("the run to score", new Phone.Condition() {
			public boolean holds() {
				return Game1.g_iGamepoints >= 3 * 250;
			}
		});
	}
}
