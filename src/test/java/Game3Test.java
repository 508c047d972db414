/*
 * Plays Game 3's pairs of cards, a 4 by 4 grid read as [row][column], through the keys: turned
 * cards that differ go back face down, a matching pair stays open, and eight pairs finish the
 * level. It also checks that failing a level leaves Game 2's score table as it was.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Game3Test {
	ChristmasBlast_176_208 midlet;

	/** Moves the cursor to the card in column x, row y, and turns it. */
	void turn(int x, int y) {
		while (midlet.game3.xpos1 < x)
			Phone.press(Phone.RIGHT);
		while (midlet.game3.xpos1 > x)
			Phone.press(Phone.LEFT);
		while (midlet.game3.ypos1 < y)
			Phone.press(Phone.DOWN);
		while (midlet.game3.ypos1 > y)
			Phone.press(Phone.UP);
		Phone.press(Phone.FIRE);
	}

	void turnPair(int x1, int y1, int x2, int y2) {
		turn(x1, y1);
		turn(x2, y2);
		Phone.waitFor("the pair to be judged", new Phone.Condition() {
			public boolean holds() {
				return midlet.game3.cntbonus == 0;
			}
		});
	}

	@Test
	public void aMatchingPairStaysOpenAnotherTurnsBackAndEightPairsLevelUp() {
		midlet = Phone.start();
		Phone.startSelectedLevel(3);
		int[][] cards = midlet.game3.imgbonus; // [row][column]
		turnPair(0, 0, 1, 0);
		// 5 marks a card face down again; the test expects the two top-left cards to differ.
		assertEquals(5, midlet.game3.imgblack[0][0]);
		assertEquals(5, midlet.game3.imgblack[0][1]);
		assertEquals(0, midlet.game3.pairsFound);

		for (int card = 0; card < 16; card++) {
			int y = card / 4, x = card % 4;
			// 2 marks a card already matched, so its pair is skipped.
			if (midlet.game3.imgblack[y][x] == 2)
				continue;
			for (int other = card + 1; other < 16; other++)
				if (cards[other / 4][other % 4] == cards[y][x]) {
					turnPair(x, y, other % 4, other / 4);
					if (midlet.game3.pairsFound == 1) {
						assertEquals(2, midlet.game3.imgblack[y][x]);
						assertEquals(2, midlet.game3.imgblack[other / 4][other % 4]);
					}
					break;
				}
		}
		Phone.waitForScreen(midlet.intro);
		assertEquals(4, Intro.scene);
		assertEquals(2, Game3.level);
		assertEquals(2, RMS2.varlevel);
		// The level's 500 points head Game 3's table.
		assertEquals(500, RMS2.scores[0]);
	}

	@Test
	public void aFailedLevelLeavesGame2sTableAlone() {
		midlet = Phone.start();
		Phone.startSelectedLevel(2);
		if (Intro.tutorial)
			Phone.press(Phone.SOFT_RIGHT);
		Phone.press(Phone.UP, Phone.LEFT, Phone.RIGHT, Phone.FIRE, Phone.DOWN, Phone.FIRE); // Game 2's level 1 solved
		Phone.waitForScreen(midlet.intro);
		Phone.startSelectedLevel(3);
		Phone.onEventThread(new Runnable() {
			public void run() {
				// A bar height below zero ends the level in failure, shown by scene 13.
				midlet.game3.clipBarHeight = -1;
			}
		});
		Phone.waitForScreen(midlet.intro);
		assertEquals(13, Intro.scene);
		Phone.press(Phone.FIRE);
		Phone.waitForScreen(midlet.topscore);
		RMS1.readscore(RMS1.names, RMS1.scores);
		// Game 2's 10000 from the solved level stays first, with no entry from the failed Game 3
		// level after it.
		assertEquals(10000, RMS1.scores[0]);
		assertEquals(0, RMS1.scores[1]);
	}
}
