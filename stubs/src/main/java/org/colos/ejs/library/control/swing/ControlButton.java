// Stand-in: a JButton whose click runs the element's actions.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
	private final JButton button = new JButton();

	public ControlButton() { button.addActionListener(event -> userChange(null, null)); }

	@Override
	public Object getObject() { return button; }

	@Override
	protected void refresh() {
		button.setText(text("text", ""));
		button.setEnabled(bool("enabled", true));
	}
}
