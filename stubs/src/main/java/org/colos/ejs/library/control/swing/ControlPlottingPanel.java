// Stand-in: a PlottingPanel2D, with axes and titles, that fits its elements' points.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {
	public ControlPlottingPanel() { super(new PlottingPanel2D()); }

	@Override
	protected void refresh() {
		PlottingPanel2D plot = (PlottingPanel2D) panel;
		plot.title = text("title", "");
		plot.titleX = text("titleX", "");
		plot.titleY = text("titleY", "");
	}
}
