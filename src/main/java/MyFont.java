import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The small font of the menus, instructions, scores and level numbers, drawn
 * with the phone's own font: the text is centred on x with its top at y.
 */
public class MyFont {
	static Font SmallFont1;

	static void initFontPool() {
		if (SmallFont1 == null)
			SmallFont1 = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);
	}

	static void drawSmallString(Graphics g, String text, int x, int y, int anchor, Font font) {
		g.setFont(font);
		g.setColor(0xFFFFFF);
		g.drawString(text, x, y, Graphics.TOP | Graphics.HCENTER);
	}

	static void drawSmallString1(Graphics g, String text, int x, int y, int anchor, Font font) {
		drawSmallString(g, text, x, y, anchor, font);
	}
}
