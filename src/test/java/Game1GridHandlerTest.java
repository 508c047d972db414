/*
 * Runs Game 1's grid by hand, one update call a frame, on colour layouts the test lays itself. It
 * checks that a swap lining up three explodes and scores, that one lining up nothing slides back,
 * that an exploded cube's column fills again from above, and that a landing cube starts a run only
 * when it completes one. Each test gets a fresh static grid and zero points.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class Game1GridHandlerTest {
	/** Colours with no run of three: neighbours in a row differ by 2, in a column by 1. */
	static final String[] NO_RUN = { "024130", "130241", "241302", "302413", "413024", "024130" };

	Game1GridHandler grid;

	/** Lays the colours on the grid's cubes, each idle in its place. */
	static void lay(String[] rows) {
		for (int row = 0; row < 6; row++)
			for (int col = 0; col < 6; col++) {
				Game1Cube cube = Game1GridHandler.cubeArr[row][col];
				cube.color = rows[row].charAt(col) - '0';
				cube.state = Game1Cube.CUBE_STATE_IDLE;
				// Puts the cube at rest where its row sets it, 25 pixels a row, the height the
				// column test expects every landed cube to end at.
				cube.fallingY = row * 25;
			}
	}

	static String[] with(String[] rows, int row, int col, char color) {
		// Cloning the array keeps shared layouts such as NO_RUN unchanged; only the one row string
		// is rebuilt.
		String[] copy = rows.clone();
		copy[row] = copy[row].substring(0, col) + color + copy[row].substring(col + 1);
		return copy;
	}

	static void swap(int row, int col, int toRow, int toCol) {
		// Both cubes must aim at each other: cubeSwapped lets a cube trade places only when its
		// partner's swap target points back at it.
		Game1GridHandler.cubeArr[row][col].initSwap(true, toRow, toCol);
		Game1GridHandler.cubeArr[toRow][toCol].initSwap(true, row, col);
	}

	void update(int times) {
		for (int i = 0; i < times; i++)
			grid.update();
	}

	@Before
	public void newGrid() {
		Phone.start();
		grid = new Game1GridHandler();
		Game1.g_iGamepoints = 0;
	}

	@Test
	public void aSwapThatLinesUpThreeExplodesThemAndScores() {
		// Row 0 becomes 334130 and row 1 133241; swapping (1,2) with (0,2) makes row 0 333130, a
		// run of three, while the 4 sent to (1,2) lines up nothing.
		lay(with(with(with(NO_RUN, 0, 0, '3'), 0, 1, '3'), 1, 2, '3'));
		Game1Cube[] run = { Game1GridHandler.cubeArr[0][0], Game1GridHandler.cubeArr[0][1],
				Game1GridHandler.cubeArr[1][2] };
		swap(1, 2, 0, 2);
		// cubeSwapped trades places only once the partner's swapCtr has reached 4.
		update(4);
		for (int i = 0; i < 3; i++)
			assertEquals(Game1Cube.CUBE_STATE_EXPLOSION, run[i].state);
		assertEquals(Game1Cube.CUBE_STATE_IDLE, Game1GridHandler.cubeArr[1][2].state);
		update(60);
		// At least three times 250, since cubes falling in later may line up runs of their own.
		assertTrue(Game1.g_iGamepoints >= 3 * 250);
		for (int row = 0; row < 6; row++)
			for (int col = 0; col < 6; col++)
				for (int i = 0; i < 3; i++)
					assertNotSame(run[i], Game1GridHandler.cubeArr[row][col]);
	}

	@Test
	public void aSwapThatLinesUpNothingSlidesBack() {
		lay(NO_RUN);
		Game1Cube a = Game1GridHandler.cubeArr[3][3], b = Game1GridHandler.cubeArr[3][4];
		swap(3, 3, 3, 4);
		// Swapping the 4 and 1 in row 3 lines up nothing, so right after the trade both cubes
		// start back.
		update(4);
		assertEquals(Game1Cube.CUBE_STATE_UN_SWAPPING, a.state);
		update(4);
		assertSame(a, Game1GridHandler.cubeArr[3][3]);
		assertSame(b, Game1GridHandler.cubeArr[3][4]);
		assertEquals(Game1Cube.CUBE_STATE_IDLE, a.state);
		assertEquals(Game1Cube.CUBE_STATE_IDLE, b.state);
		assertEquals(3, a.col);
		assertEquals(4, b.col);
		assertEquals(0, Game1.g_iGamepoints);
	}

	@Test
	public void afterAnExplosionTheColumnFillsAgainWithTheCubesAboveMovedDown() {
		lay(NO_RUN);
		Game1Cube[] above = { Game1GridHandler.cubeArr[0][2], Game1GridHandler.cubeArr[1][2],
				Game1GridHandler.cubeArr[2][2] };
		Game1GridHandler.cubeArr[3][2].initExplosion();
		update(60);
		for (int row = 1; row <= 3; row++) {
			assertSame(above[row - 1], Game1GridHandler.cubeArr[row][2]);
			assertEquals(row, above[row - 1].row);
		}
		for (int row = 0; row < 6; row++) {
			Game1Cube cube = Game1GridHandler.cubeArr[row][2];
			assertEquals(Game1Cube.CUBE_STATE_IDLE, cube.state);
			assertEquals(row * 25, cube.fallingY);
		}
		// Exactly one cube's 250: the refilled column lines up no run.
		assertEquals(250, Game1.g_iGamepoints);
	}

	@Test
	public void aCubeThatLandsBesideOneOfItsColourStaysAndOneThatLandsAsTheThirdExplodes() {
		lay(with(with(NO_RUN, 5, 0, '3'), 5, 1, '3'));
		Game1Cube third = Game1GridHandler.cubeArr[4][2];
		third.color = 3;
		third.initFallingState();
		third.fallingY = 3 * 25;
		update(10);
		assertEquals(Game1Cube.CUBE_STATE_IDLE, third.state); // no run through (4,2)
		assertFalse(Game1GridHandler.lookForAnyExplosion(Game1GridHandler.cubeArr[5][1], false));

		Game1Cube last = Game1GridHandler.cubeArr[5][2];
		last.color = 3;
		last.initFallingState();
		last.fallingY = 4 * 25;
		update(5);
		// The landing 3 completes 333 at the start of row 5, so all three cubes of the run
		// explode.
		assertEquals(Game1Cube.CUBE_STATE_EXPLOSION, last.state);
		assertEquals(Game1Cube.CUBE_STATE_EXPLOSION, Game1GridHandler.cubeArr[5][0].state);
	}
}
