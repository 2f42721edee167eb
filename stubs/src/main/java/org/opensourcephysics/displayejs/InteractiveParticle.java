// Stand-in: a filled ellipse sizeX by sizeY centred at x,y.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveParticle extends Element {
	@Override
	public void draw(Graphics2D g, DrawingPanel2D panel) {
		double left = panel.xPixel(x - sizeX / 2), top = panel.yPixel(y + sizeY / 2);
		g.fill(new Ellipse2D.Double(left, top, panel.xPixel(x + sizeX / 2) - left, panel.yPixel(y - sizeY / 2) - top));
	}
}
