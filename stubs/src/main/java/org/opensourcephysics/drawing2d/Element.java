// Stand-in: the base of the drawing elements, placed in world units and drawn by a DrawingPanel2D.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class Element {
	public double x, y, sizeX, sizeY;
	public boolean visible = true;
	public Color color = Color.blue;
	/** The points of a curve, trace or polygon. */
	public List<double[]> points = new CopyOnWriteArrayList<>();

	public abstract void draw(Graphics2D g, DrawingPanel2D panel);

	/** The points joined in order, in pixels. */
	protected Path2D path(DrawingPanel2D panel, boolean closed) {
		Path2D.Double path = new Path2D.Double();
		for (double[] point : points) {
			if (path.getCurrentPoint() == null) path.moveTo(panel.xPixel(point[0]), panel.yPixel(point[1]));
			else path.lineTo(panel.xPixel(point[0]), panel.yPixel(point[1]));
		}
		if (closed && path.getCurrentPoint() != null) path.closePath();
		return path;
	}
}
