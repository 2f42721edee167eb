// Stand-in: a dialog window of the view (a JDialog), handled as a ControlFrame.
package org.colos.ejs.library.control.swing;

import javax.swing.JDialog;

public class ControlDialog extends ControlFrame {
	public ControlDialog() { super(new JDialog()); }
}
