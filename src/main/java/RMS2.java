/** Game 3's unlocked level and top five scores, in a record store of their own (see RMS). */
class RMS2 {
	static String[] names = new String[6];
	static int[] scores = new int[6];
	static int varlevel = 1;
	static RMS store = new RMS("RMS2");

	static void readscore(String[] names, int[] scores) {
		store.read(names, scores);
	}

	static void savescore(String[] names, int[] scores) {
		store.save(names, scores);
	}

	static void savelevel() {
		store.saveLevel(varlevel);
	}

	static int getLevel() {
		return varlevel = store.readLevel();
	}
}
