/*
 * Drives the midlet from launch: the intro screen shows first, and FIRE on the title scene (9)
 * opens the menu at scene 2 with entry 0. A pause then resume through the emulator bridge keeps
 * the same screen.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Displayable;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

public class StartTest {
	@Test
	public void loadingBarThenTitleThenFireOpensTheMainMenu() {
		ChristmasBlast_176_208 midlet = Phone.start();
		assertSame(midlet.intro, midlet.display.getCurrent());
		Phone.waitFor("the title screen", new Phone.Condition() {
			public boolean holds() {
				return Intro.scene == 9;
			}
		});
		Phone.press(Phone.FIRE);
		assertEquals(2, Intro.scene);
		assertEquals(0, Intro.menuNo);
	}

	@Test
	public void aResumeAfterAPauseGoesOnPaintingTheSameScreen() throws Exception {
		final ChristmasBlast_176_208 midlet = Phone.start();
		Displayable shown = midlet.display.getCurrent();
		MIDletAccess host = MIDletBridge.getMIDletAccess(midlet);
		host.pauseApp();
		host.startApp();
		assertSame(shown, midlet.display.getCurrent());
		// A rising introcnt after the resume shows that painting carried on, not just that the
		// screen stayed the same.
		final int frames = midlet.intro.introcnt;
		Phone.waitFor("a frame painted", new Phone.Condition() {
			public boolean holds() {
				return midlet.intro.introcnt > frames;
			}
		});
	}
}
