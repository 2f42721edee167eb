// Stand-in: a JPanel of the view that holds other elements.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
	private final JPanel panel = new JPanel();

	@Override
	public Object getObject() { return panel; }

	@Override
	protected void changed(String name) {
		if (name.equals("layout")) layout(panel);
	}
}
