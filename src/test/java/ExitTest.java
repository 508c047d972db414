/*
 * Starts the MIDlet at the main menu, picks its sixth entry, the exit prompt, and checks that the
 * left soft key makes the host leave this MIDlet.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {
	@Test
	public void exitAsksAndTheLeftSoftKeyQuits() {
		final ChristmasBlast_176_208 midlet = Phone.start();
		Phone.toMainMenu();
		Phone.press(Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.FIRE);
		assertEquals(5, Intro.menuNo);
		Phone.display().keyPressed(Phone.SOFT_LEFT);
		Phone.waitFor("the MIDlet to quit", new Phone.Condition() {
			public boolean holds() {
				return MIDletBridge.getCurrentMIDlet() != midlet;
			}
		});
	}
}
