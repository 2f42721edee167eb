// Stand-in: a DrawingPanel2D whose box fits its elements' points, with axes, their end values and titles.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;

public class PlottingPanel2D extends DrawingPanel2D {
	public String title = "", titleX = "", titleY = "";

	public PlottingPanel2D() { margin = 40; }

	@Override
	protected double[] box() {
		double[] box = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE };
		for (Element element : elements) {
			for (double[] point : element.points) {
				for (int axis = 0; axis < 2; axis++) {
					box[2 * axis] = Math.min(box[2 * axis], point[axis]);
					box[2 * axis + 1] = Math.max(box[2 * axis + 1], point[axis]);
				}
			}
		}
		for (int i = 0; i < 4; i += 2) {
			if (box[i] < box[i + 1]) continue;
			double middle = box[i] > box[i + 1] ? 0 : box[i];
			box[i] = middle - 1;
			box[i + 1] = middle + 1;
		}
		return box;
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		int right = getWidth() - margin, bottom = getHeight() - margin;
		g.setColor(Color.black);
		g.drawLine(margin, bottom, right, bottom);
		g.drawLine(margin, margin, margin, bottom);
		g.drawString(String.format("%.3g", shown[0]), margin, bottom + 15);
		g.drawString(String.format("%.3g", shown[1]), right - 30, bottom + 15);
		g.drawString(String.format("%.3g", shown[2]), 2, bottom);
		g.drawString(String.format("%.3g", shown[3]), 2, margin + 10);
		g.drawString(title, getWidth() / 2 - 15, margin - 15);
		g.drawString(titleX, getWidth() / 2, getHeight() - 10);
		g.drawString(titleY, 5, getHeight() / 2);
	}
}
