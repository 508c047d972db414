import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Game 1's unlocked level and top five scores. An RMS object is one record
 * store of the phone, which RMS1, RMS2 and RMSmain keep too: record 1 holds the
 * level, record 2 the five names and scores, best first. The store stays open,
 * so that the chooser can read it on every frame.
 */
class RMS {
	static String[] names = new String[6];
	static int[] scores = new int[6];
	static int varlevel = 1;
	static RMS store = new RMS("RMS");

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

	static final int LEVEL = 1, TABLE = 2;
	final String name;
	RecordStore recordStore;

	RMS(String name) {
		this.name = name;
	}

	RecordStore open() throws RecordStoreException {
		if (recordStore == null) {
			recordStore = RecordStore.openRecordStore(name, true);
			while (recordStore.getNumRecords() < TABLE)
				recordStore.addRecord(null, 0, 0);
		}
		return recordStore;
	}

	DataInputStream record(int id) throws RecordStoreException {
		byte[] data = open().getRecord(id);
		return data == null ? null : new DataInputStream(new ByteArrayInputStream(data));
	}

	void write(int id, ByteArrayOutputStream bytes) throws RecordStoreException {
		open().setRecord(id, bytes.toByteArray(), 0, bytes.size());
	}

	/** Fills slots 0..4; a slot never saved reads as "" and 0. */
	void read(String[] names, int[] scores) {
		try {
			DataInputStream in = record(TABLE);
			for (int i = 0; i < 5; i++) {
				names[i] = in == null ? "" : in.readUTF();
				scores[i] = in == null ? 0 : in.readInt();
			}
		} catch (Exception e) {
			System.out.println("record store " + name + ": " + e);
		}
	}

	/** Orders the six slots by score, best first, and stores the first five. */
	void save(String[] names, int[] scores) {
		for (int i = 1; i < 6; i++)
			for (int j = i; j > 0 && scores[j] > scores[j - 1]; j--) {
				int score = scores[j];
				scores[j] = scores[j - 1];
				scores[j - 1] = score;
				String name = names[j];
				names[j] = names[j - 1];
				names[j - 1] = name;
			}
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			for (int i = 0; i < 5; i++) {
				out.writeUTF(names[i] == null ? "" : names[i]);
				out.writeInt(scores[i]);
			}
			write(TABLE, bytes);
		} catch (Exception e) {
			System.out.println("record store " + name + ": " + e);
		}
	}

	void saveLevel(int level) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			new DataOutputStream(bytes).writeInt(level);
			write(LEVEL, bytes);
		} catch (Exception e) {
			System.out.println("record store " + name + ": " + e);
		}
	}

	/** The level saved, or 1 where none was. */
	int readLevel() {
		try {
			DataInputStream in = record(LEVEL);
			if (in != null)
				return in.readInt();
		} catch (Exception e) {
			System.out.println("record store " + name + ": " + e);
		}
		return 1;
	}
}
