// Stand-in: a panel that draws its elements, mapping the box minX..maxX, minY..maxY to its pixels.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
	public double minX = -1, maxX = 1, minY = -1, maxY = 1;
	/** Keeps one unit the same length on both axes. */
	public boolean square;
	public final List<Element> elements = new CopyOnWriteArrayList<>();
	/** The pixels left around the box. */
	protected int margin;
	/** The box last drawn: minX, maxX, minY, maxY. */
	protected double[] shown = { -1, 1, -1, 1 };
	private double scaleX = 1, scaleY = 1;

	public DrawingPanel2D() { setBackground(Color.white); }

	/** The box to show: minX, maxX, minY, maxY. */
	protected double[] box() { return new double[] { minX, maxX, minY, maxY }; }

	public double xPixel(double x) { return margin + (x - shown[0]) * scaleX; }

	public double yPixel(double y) { return margin + (shown[3] - y) * scaleY; }

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		double[] box = box();
		double width = getWidth() - 2 * margin, height = getHeight() - 2 * margin;
		scaleX = width / (box[1] - box[0]);
		scaleY = height / (box[3] - box[2]);
		if (square) {
			// widens the box on the axis that has room to spare
			double scale = Math.min(scaleX, scaleY), centreX = (box[0] + box[1]) / 2, centreY = (box[2] + box[3]) / 2;
			box = new double[] { centreX - width / scale / 2, centreX + width / scale / 2, centreY - height / scale / 2, centreY + height / scale / 2 };
			scaleX = scaleY = scale;
		}
		shown = box;
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (Element element : elements) {
			if (!element.visible) continue;
			// a copy each, so that one element's stroke or colour does not reach the next
			Graphics2D copy = (Graphics2D) g2.create();
			copy.setColor(element.color);
			element.draw(copy, this);
			copy.dispose();
		}
		g2.dispose();
	}
}
