import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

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
}
