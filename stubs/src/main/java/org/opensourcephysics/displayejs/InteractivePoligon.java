// Stand-in: its points joined by lines.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractivePoligon extends Element {
	@Override
	public void draw(Graphics2D g, DrawingPanel2D panel) { g.draw(path(panel, false)); }
}
