// Stand-in: a polygon through the points of the arrays xData and yData.
package org.colos.ejs.library.control.drawing2d;

import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementPolygon;

public class ControlPolygon2D extends ControlElement {
	private final ElementPolygon polygon = new ElementPolygon();

	@Override
	public Object getObject() { return polygon; }

	@Override
	protected void refresh() {
		super.refresh();
		double[] xs = (double[]) value("xData"), ys = (double[]) value("yData");
		List<double[]> points = new ArrayList<>();
		for (int i = 0; i < Math.min(xs.length, ys.length); i++) points.add(new double[] { xs[i], ys[i] });
		polygon.points = points;
		polygon.closed = bool("closed", false);
		polygon.fill = color("fillColor", null);
	}
}
