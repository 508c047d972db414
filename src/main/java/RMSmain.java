/** The overall top five: each name with the sum of the three games' best scores (see RMS). */
class RMSmain {
	static String[] names = new String[6];
	static int[] scores = new int[6];
	static RMS store = new RMS("RMSmain");

	static void readscore(String[] names, int[] scores) {
		store.read(names, scores);
	}

	static void savescore(String[] names, int[] scores) {
		store.save(names, scores);
	}
}
