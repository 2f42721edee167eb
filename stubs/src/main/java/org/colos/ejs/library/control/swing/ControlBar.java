// Stand-in: a JProgressBar that shows a variable between minimum and maximum, with its formatted value.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JProgressBar;

import org.colos.ejs.library.control.ControlElement;

public class ControlBar extends ControlElement {
	private static final int STEPS = 1000;
	private final JProgressBar bar = new JProgressBar(0, STEPS);

	public ControlBar() { bar.setStringPainted(true); }

	@Override
	public Object getObject() { return bar; }

	@Override
	protected void refresh() {
		double value = number("variable", 0), minimum = number("minimum", 0), maximum = number("maximum", 1);
		bar.setValue((int) Math.round(STEPS * (value - minimum) / (maximum - minimum)));
		bar.setString(new DecimalFormat(text("format", "0.00")).format(value));
	}
}
