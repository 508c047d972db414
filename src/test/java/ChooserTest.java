import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ChooserTest {
	@Test
	public void chooserShowsEachGamesProgressAndTheGridStartsOnlyUnlockedLevels() {
		ChristmasBlast_176_208 midlet = Phone.start();
		RMS1.varlevel = 4; // Slide my box played up to level 4 on an earlier run
		RMS1.savelevel();
		RMS1.names[5] = "";
		RMS1.scores[5] = 7000;
		RMS1.savescore(RMS1.names, RMS1.scores);
		// The in-memory values are reset, so the asserts below pass only if the chooser reads them
		// back from the store.
		RMS1.varlevel = 1;
		RMS1.scores[0] = 0;

		Phone.toLevelGrid(2);
		assertEquals(4, RMS1.varlevel);
		assertEquals(7000, RMS1.scores[0]);
		// Game 1's level is not touched by writing Game 2's store.
		assertEquals(1, RMS.varlevel);
		assertEquals(2, Game.chooserScreen);

		Phone.press(Phone.DOWN, Phone.DOWN); // level 7 is padlocked: the cursor stops on level 4
		assertSame(midlet.game, midlet.display.getCurrent());
		Phone.press(Phone.FIRE);
		Phone.waitForScreen(midlet.game2);
		assertEquals(4, Game2.level);
	}
}
