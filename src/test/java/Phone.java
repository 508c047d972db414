import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Random;

import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * The MIDlet as a player has it: started once in MicroEmulator's Headless host
 * (record stores in memory), its screens repainted by its own GT thread, and
 * keys pressed through the host's display as the phone's keypad presses them.
 */
class Phone {
	/**
	 * The negative codes are the host's arrow, fire and soft keys; 42 and 35 are MIDP's KEY_STAR
	 * and KEY_POUND.
	 */
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_LEFT = -6, SOFT_RIGHT = -7,
			STAR = 42, POUND = 35;
	static ChristmasBlast_176_208 midlet;

	/**
	 * One MIDlet serves the whole JVM, so all tests share its statics and record stores.
	 */
	static synchronized ChristmasBlast_176_208 start() {
		if (midlet == null) {
			System.setOut(new PrintStream(new OutputStream() { // the game's own traces, many a frame
				public void write(int b) {
				}
			}));
			// The system class loader makes the tests read the same statics the MIDlet writes.
			Headless.main(new String[] { "--usesystemclassloader", "ChristmasBlast_176_208" });
			midlet = (ChristmasBlast_176_208) MIDletBridge.getCurrentMIDlet();
			waitFor("startApp", new Condition() {
				public boolean holds() {
					return midlet.display.getCurrent() != null;
				}
			});
			// Seeded after startApp; cubes made before this use the earlier generator.
			Game1.random = new Random(1); // the same cubes on every run
		}
		return midlet;
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
	}

	/** Presses and releases the keys, one after the other, and waits until the MIDlet has taken them. */
	static void press(int... keys) {
		for (int key : keys) {
			display().keyPressed(key);
			display().keyReleased(key);
			// Each key is handled before the next is sent, so the keys arrive in order.
			settle();
		}
	}

	/** Holds a key down for the given time. */
	static void hold(int key, long millis) {
		display().keyPressed(key);
		sleep(millis);
		display().keyReleased(key);
		settle();
	}

	/** Waits until the events queued so far have been handled and a few frames painted. */
	static void settle() {
		onEventThread(new Runnable() {
			public void run() {
			}
		});
		sleep(60);
	}

	/** Runs the code between two of the host's events, where no frame is being painted. */
	static void onEventThread(final Runnable code) {
		final boolean[] done = new boolean[1];
		// callSerially runs after the events already queued. The array carries the flag out of the
		// inner class.
		midlet.display.callSerially(new Runnable() {
			public void run() {
				code.run();
				done[0] = true;
			}
		});
		waitFor("the host's event thread", new Condition() {
			public boolean holds() {
				return done[0];
			}
		});
	}

	interface Condition {
		boolean holds();
	}

	static void waitFor(String what, Condition condition) {
		// Polls every 10 ms and fails after 20 seconds.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.holds()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for " + what);
			sleep(10);
		}
	}

	static void waitForScreen(final Displayable screen) {
		waitFor("screen " + screen.getClass().getName(), new Condition() {
			public boolean holds() {
				return midlet.display.getCurrent() == screen;
			}
		});
	}

	static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/** The main menu, as the chooser's right soft key leaves it. */
	static void toMainMenu() {
		start();
		waitFor("the loading bar", new Condition() {
			public boolean holds() {
				return Intro.scene != 0;
			}
		});
		// Scene 9 is the title screen, which FIRE leaves.
		if (Intro.scene == 9)
			press(FIRE);
		// Sets the menu state directly, whatever the scene was.
		Intro.scene = 2;
		Intro.menuNo = 0;
		Intro.menuSelect = 0;
		midlet.display.setCurrent(midlet.intro);
		waitForScreen(midlet.intro);
		settle();
	}

	/** From the main menu: Play, the story, the chooser slid to the game, its instructions and its level grid. */
	static void toLevelGrid(int game) {
		toMainMenu();
		press(FIRE, FIRE);
		waitForScreen(midlet.game);
		// The chooser starts on game 1, and each RIGHT moves one game.
		for (int i = 2; i <= game; i++) {
			final int next = i;
			press(RIGHT);
			waitFor("game " + next + " in the chooser", new Condition() {
				public boolean holds() {
					return Game.gameNumber == next;
				}
			});
		}
		press(FIRE, FIRE);
		waitFor("the instructions", new Condition() {
			public boolean holds() {
				return midlet.game.counterstr > 10;
			}
		});
		press(FIRE);
	}

	/** The level grid of the game, and FIRE on the level selected there; waits for the game to show. */
	static void startSelectedLevel(int game) {
		toLevelGrid(game);
		press(FIRE);
		waitForScreen(game == 1 ? midlet.game1 : game == 2 ? (Displayable) midlet.game2 : midlet.game3);
	}
}
