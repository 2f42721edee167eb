// Stand-in: an arrow, or with style SEGMENT a plain segment.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlElement {
	private final InteractiveArrow arrow = new InteractiveArrow();

	@Override
	public Object getObject() { return arrow; }

	@Override
	protected void refresh() {
		super.refresh();
		arrow.stroke = number("stroke", 1);
		arrow.segment = "SEGMENT".equals(value("style"));
	}
}
