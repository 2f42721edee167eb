// Stand-in: an arrow from x,y by sizeX,sizeY; a segment draws no head.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveArrow extends Element {
	private static final double HEAD = 8;
	/** The line width in pixels. */
	public double stroke = 1;
	public boolean segment;

	@Override
	public void draw(Graphics2D g, DrawingPanel2D panel) {
		double fromX = panel.xPixel(x), fromY = panel.yPixel(y), toX = panel.xPixel(x + sizeX), toY = panel.yPixel(y + sizeY);
		g.setStroke(new BasicStroke((float) stroke));
		g.draw(new Line2D.Double(fromX, fromY, toX, toY));
		if (segment || (fromX == toX && fromY == toY)) return;
		double angle = Math.atan2(toY - fromY, toX - fromX);
		for (double side : new double[] { -0.4, 0.4 }) {
			g.draw(new Line2D.Double(toX, toY, toX - HEAD * Math.cos(angle + side), toY - HEAD * Math.sin(angle + side)));
		}
	}
}
