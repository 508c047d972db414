/*
 * Checks the score and level stores RMS, RMSmain, RMS1 and RMS2. Each keeps a five-entry score
 * table and a level, and the sixth array slot carries a new entry into a save.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class RMSTest {
	@Before
	public void host() {
		Phone.start();
	}

	@Test
	public void anEmptyStoreReadsFiveEmptyEntriesAndLevel1() {
		String[] names = { "x", "x", "x", "x", "x", "x" };
		int[] scores = { 9, 9, 9, 9, 9, 9 };
		RMS.readscore(names, scores);
		assertArrayEquals(new String[] { "", "", "", "", "", "x" }, names);
		assertArrayEquals(new int[] { 0, 0, 0, 0, 0, 9 }, scores);
		assertEquals(1, RMS.getLevel());
		assertEquals(1, RMS.varlevel);
	}

	@Test
	public void savescoreKeepsTheFiveBestInOrderAndDropsTheLowest() {
		String[] names = { "a", "b", "c", "d", "e", "f" };
		int[] scores = { 50, 40, 30, 20, 10, 35 };
		RMSmain.savescore(names, scores);
		// 35 falls between 40 and 30, so f moves to third place and e, the lowest at 10, is pushed
		// into the sixth slot and is not stored.
		assertArrayEquals(new String[] { "a", "b", "f", "c", "d", "e" }, names);
		String[] read = new String[6];
		int[] readScores = new int[6];
		RMSmain.readscore(read, readScores);
		// Reading fills only five slots, so slot 5 keeps the new array's default null and 0.
		assertArrayEquals(new String[] { "a", "b", "f", "c", "d", null }, read);
		assertArrayEquals(new int[] { 50, 40, 35, 30, 20, 0 }, readScores);
	}

	@Test
	public void whatWasSavedReadsBackAfterTheStoreIsClosedAndOpenedAgain() throws Exception {
		RMS1.varlevel = 7;
		RMS1.savelevel();
		RMS1.names[5] = "Anna";
		RMS1.scores[5] = 3000;
		RMS1.savescore(RMS1.names, RMS1.scores);
		RMS1.store.recordStore.closeRecordStore();
		RMS1.store = new RMS("RMS1");
		// Clearing slot 0 makes the checks below depend on the reopened store rather than on the
		// arrays left in memory.
		RMS1.names[0] = null;
		RMS1.scores[0] = 0;

		assertEquals(7, RMS1.getLevel());
		RMS1.readscore(RMS1.names, RMS1.scores);
		assertEquals("Anna", RMS1.names[0]);
		assertEquals(3000, RMS1.scores[0]);
		assertEquals(1, RMS2.getLevel()); // each game has its own store
	}
}
