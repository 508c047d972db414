/*
 * Exercises the name form that follows a failed level. failALevel reaches it by pushing game 1's
 * timer bar below zero, and the tests then press OK or Cancel and read RMSmain to see what was
 * saved.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;

import org.junit.Test;

public class TopScoreTest {
	ChristmasBlast_176_208 midlet;

	/** Game 1's level 1 with the points given until its timer bar runs out, then FIRE on the level failed screen. */
	void failALevel(final int points) {
		midlet = Phone.start();
		Phone.startSelectedLevel(1);
		Phone.onEventThread(new Runnable() {
			public void run() {
				Game1.g_iGamepoints = points;
				// Both values are set on the event thread, and a height of -1 puts the timer bar
				// past empty.
				midlet.game1.clipBarHeight = -1;
			}
		});
		Phone.waitForScreen(midlet.intro);
		assertEquals(13, Intro.scene);
		Phone.press(Phone.FIRE);
		Phone.waitForScreen(midlet.topscore);
	}

	@Test
	public void okSavesTheNameWithTheSumOfTheBestScoresAndAnEmptyNameIsRefused() {
		Phone.start();
		// The new entry goes into slot 5 before the save, so here 500 enters game 2's table.
		RMS2.names[5] = "";
		RMS2.scores[5] = 500;
		RMS2.savescore(RMS2.names, RMS2.scores);
		failALevel(0);
		TopScore form = midlet.topscore;
		Phone.display().commandAction(form.ok, form);
		Phone.waitFor("the alert", new Phone.Condition() {
			public boolean holds() {
				return midlet.display.getCurrent() instanceof Alert;
			}
		});
		assertEquals("Please enter your name.", ((Alert) midlet.display.getCurrent()).getString());
		Phone.waitForScreen(form);
		RMSmain.readscore(RMSmain.names, RMSmain.scores);
		// A refused name leaves the table as it was, so its top score is still 0.
		assertEquals(0, RMSmain.scores[0]);

		form.name.setString("Anna");
		Phone.display().commandAction(form.ok, form);
		Phone.waitForScreen(midlet.game);
		RMSmain.readscore(RMSmain.names, RMSmain.scores);
		assertEquals("Anna", RMSmain.names[0]);
		// The saved total is game 1's best plus game 2's 500; for example, a best of 200 gives
		// 700.
		assertEquals(RMS.scores[0] + 500, RMSmain.scores[0]);
	}

	@Test
	public void cancelSavesNothing() {
		failALevel(0);
		TopScore form = midlet.topscore;
		form.name.setString("Bob");
		Phone.display().commandAction(form.cancel, form);
		Phone.waitForScreen(midlet.game);
		RMSmain.readscore(RMSmain.names, RMSmain.scores);
		for (int i = 0; i < 5; i++)
			assertTrue(!"Bob".equals(RMSmain.names[i]));
	}

	@Test
	public void game1sPointsWhenTheLevelFailsEnterAFullTable() {
		Phone.start();
		for (int i = 0; i < 5; i++) {
			// Five saves of 100 fill the table, so 1234 can only be found if it displaces one of
			// them.
			RMS.names[5] = "";
			RMS.scores[5] = 100;
			RMS.savescore(RMS.names, RMS.scores);
		}
		failALevel(1234);
		RMS.readscore(RMS.names, RMS.scores);
		boolean saved = false;
		for (int i = 0; i < 5; i++)
			saved |= RMS.scores[i] == Game1.g_iGamepoints;
		assertTrue(saved);
	}
}
