// Stand-in: a text whose lower-left corner is at x,y.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlElement {
	private final InteractiveText label = new InteractiveText();

	@Override
	public Object getObject() { return label; }

	@Override
	protected void refresh() {
		super.refresh();
		label.text = text("text", "");
	}
}
