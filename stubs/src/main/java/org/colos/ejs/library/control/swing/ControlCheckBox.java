// Stand-in: a JCheckBox bound both ways to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
	private final JCheckBox box = new JCheckBox();

	public ControlCheckBox() { box.addActionListener(event -> userChange("variable", box.isSelected())); }

	@Override
	public Object getObject() { return box; }

	/** Setting selected sets the bound variable. */
	@Override
	protected void changed(String name) {
		if (name.equals("selected")) control.setValue(props.get("variable"), bool(name, false));
	}

	@Override
	protected void refresh() {
		box.setText(text("text", ""));
		box.setEnabled(bool("enabled", true));
		box.setSelected(bool("variable", box.isSelected()));
	}
}
