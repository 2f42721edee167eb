// Stand-in: a DrawingPanel2D that shows its drawing elements in a fixed box.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
	protected final DrawingPanel2D panel;

	public ControlDrawingPanel() { this(new DrawingPanel2D()); }

	protected ControlDrawingPanel(DrawingPanel2D panel) { this.panel = panel; }

	@Override
	public Object getObject() { return panel; }

	@Override
	protected void refresh() {
		panel.minX = number("minimumX", panel.minX);
		panel.maxX = number("maximumX", panel.maxX);
		panel.minY = number("minimumY", panel.minY);
		panel.maxY = number("maximumY", panel.maxY);
		panel.square = bool("square", panel.square);
	}
}
