import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** The font of the score bars and the games' soft key labels; drawn as MyFont draws. */
public class Fontclass {
	static Font MenuFont;

	static void initFontclass() {
		if (MenuFont == null)
			MenuFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	}

	static void drawMenuString(Graphics g, String text, int x, int y, int anchor, int style, Font font) {
		MyFont.drawSmallString(g, text, x, y, anchor, font);
	}
}
