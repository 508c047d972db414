/*
 * Plays Game 2's sliding boxes through keys and touch: a level is solved when the boxes match
 * their target layout, and level 1 allows one swap, as its move count of 1 shows. It checks level
 * ups, the screen after level 24, undo and reset, and that a box picked before leaving a level is
 * dropped.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Game2Test {
	ChristmasBlast_176_208 midlet;

	/** Level 1 from the level grid, past the tutorial, the cursor on its first box, (1,1). */
	void startLevel1() {
		midlet = Phone.start();
		Phone.startSelectedLevel(2);
		if (Intro.tutorial)
			Phone.press(Phone.SOFT_RIGHT);
		Phone.press(Phone.UP, Phone.LEFT);
		assertEquals(1, midlet.game2.move_cnt);
	}

	@Test
	public void theSlideThatSolvesLevel1OpensTheLevelUpScreenAndLevel2() {
		startLevel1();
		// Level 1 starts with rows 0420 and 0240; swapping the 2 at (1,2) with the 4 at (2,2)
		// gives 0440 and 0220.
		Phone.press(Phone.RIGHT, Phone.FIRE, Phone.DOWN, Phone.FIRE);
		Phone.waitForScreen(midlet.intro);
		assertEquals(4, Intro.scene);
		assertEquals(2, Game2.level);
		assertEquals(2, RMS1.varlevel);
		assertEquals(10000, RMS1.scores[0]);
	}

	@Test
	public void aTouchSlideFromTheBoxAsDrawnSolvesLevel1() {
		startLevel1();
		// Each 20 pixel step is settled before the next, so the game handles the drags one at a
		// time.
		Phone.display().pointerPressed(98, 73); // the box (1,2), drawn from (84, 59)
		Phone.display().pointerDragged(98, 93);
		Phone.settle();
		Phone.display().pointerDragged(98, 113); // down onto the box (2,2)
		Phone.settle();
		Phone.display().pointerReleased(98, 113);
		Phone.waitForScreen(midlet.intro);
		assertEquals(4, Intro.scene);
	}

	@Test
	public void solvingLevel24OpensTheLastLevelsScreen() {
		midlet = Phone.start();
		RMS1.varlevel = 24;
		RMS1.savelevel();
		Phone.toLevelGrid(2);
		Phone.press(Phone.SOFT_RIGHT);
		Phone.waitFor("page 2", new Phone.Condition() {
			public boolean holds() {
				return Game.levelPage == 2;
			}
		});
		Phone.press(Phone.SOFT_RIGHT);
		Phone.waitFor("page 3", new Phone.Condition() {
			public boolean holds() {
				return Game.levelPage == 3;
			}
		});
		Phone.press(Phone.DOWN, Phone.RIGHT, Phone.RIGHT, Phone.FIRE); // level 24
		Phone.waitForScreen(midlet.game2);
		assertEquals(24, Game2.level);
		if (Intro.tutorial)
			Phone.press(Phone.SOFT_RIGHT);
		Phone.onEventThread(new Runnable() {
			public void run() { // one slide short of the target
				for (int i = 0; i < 4; i++)
					midlet.game2.position_block[i] = midlet.game2.position_block_target[i].clone();
				midlet.game2.position_block[1][1] = 1;
				midlet.game2.position_block[1][2] = 4;
			}
		});
		Phone.press(Phone.DOWN, Phone.LEFT, Phone.FIRE, Phone.RIGHT, Phone.FIRE); // (1,1) with (1,2)
		Phone.waitForScreen(midlet.intro);
		// Solving level 24 moves the level on to 25 and opens scene 7 instead of the usual
		// level-up scene 4.
		assertEquals(25, Game2.level);
		assertEquals(7, Intro.scene);
	}

	@Test
	public void undoSlidesBackAndResetLaysTheLevelAgain() {
		startLevel1();
		int[][] start = { { 0, 0, 0, 0 }, { 0, 4, 2, 0 }, { 0, 2, 4, 0 }, { 0, 0, 0, 0 } };
		// Picking (1,1) and swapping it with (1,2) spends level 1's only move without solving it.
		Phone.press(Phone.FIRE, Phone.RIGHT, Phone.FIRE);
		Phone.sleep(200);
		assertArrayEquals(new int[] { 0, 2, 4, 0 }, midlet.game2.position_block[1]);
		assertEquals(0, midlet.game2.move_cnt);
		Phone.press(Phone.SOFT_RIGHT);
		Phone.sleep(200);
		assertArrayEquals(start, midlet.game2.position_block);

		Phone.press(Phone.FIRE, Phone.RIGHT, Phone.FIRE);
		Phone.sleep(200);
		// Reset lays the level and its move count again before any frame is awaited.
		Phone.press(Phone.SOFT_LEFT);
		assertArrayEquals(start, midlet.game2.position_block);
		assertEquals(1, midlet.game2.move_cnt);
		Phone.sleep(200);
		Phone.press(Phone.FIRE); // the keys work again
		assertTrue(midlet.game2.sel1_flag);
	}

	@Test
	public void aBoxPickedWhenTheGameIsLeftIsDroppedWhenTheNextLevelStarts() {
		midlet = Phone.start();
		RMS1.varlevel = 2;
		RMS1.savelevel();
		Phone.toLevelGrid(2);
		Phone.press(Phone.RIGHT, Phone.FIRE); // level 2, whose box at (0,2) is a hole in level 1
		Phone.waitForScreen(midlet.game2);
		if (Intro.tutorial)
			Phone.press(Phone.SOFT_RIGHT);
		Phone.press(Phone.UP, Phone.UP, Phone.RIGHT, Phone.UP, Phone.FIRE); // picks the box at (0,2)
		Phone.press(Phone.POUND, Phone.RIGHT, Phone.RIGHT, Phone.RIGHT, Phone.FIRE);
		Phone.waitForScreen(midlet.game);

		Phone.toLevelGrid(2);
		Phone.press(Phone.LEFT, Phone.FIRE);
		Phone.waitForScreen(midlet.game2);
		// The same solving keys as level 1; they would not solve it if the box picked in level 2,
		// at a hole of level 1, were still held.
		Phone.press(Phone.RIGHT, Phone.FIRE, Phone.DOWN, Phone.FIRE);
		Phone.waitForScreen(midlet.intro);
		assertEquals(4, Intro.scene);
	}
}
