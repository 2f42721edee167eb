// Stand-in: a text whose lower-left corner is at x,y.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveText extends Element {
	public String text = "";

	@Override
	public void draw(Graphics2D g, DrawingPanel2D panel) {
		g.drawString(text, (float) panel.xPixel(x), (float) panel.yPixel(y));
	}
}
