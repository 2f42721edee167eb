// Stand-in: a trace that adds the point x,y at each refresh and forgets its points on reset.
package org.colos.ejs.library.control.displayejs;

import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
	private final InteractiveTrace trace = new InteractiveTrace();

	@Override
	public Object getObject() { return trace; }

	@Override
	protected void refresh() {
		super.refresh();
		List<double[]> points = trace.points;
		double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
		if (last == null || !bool("norepeat", false) || last[0] != trace.x || last[1] != trace.y) points.add(new double[] { trace.x, trace.y });
	}

	@Override
	protected void reset() { trace.points.clear(); }
}
