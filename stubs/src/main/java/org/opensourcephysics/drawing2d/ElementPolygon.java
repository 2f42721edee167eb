// Stand-in: a polygon through its points, filled when it has a fill colour.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

public class ElementPolygon extends Element {
	public boolean closed;
	public Color fill;

	@Override
	public void draw(Graphics2D g, DrawingPanel2D panel) {
		Path2D path = path(panel, closed);
		if (fill == null) {
			g.draw(path);
			return;
		}
		g.setColor(fill);
		g.fill(path);
	}
}
