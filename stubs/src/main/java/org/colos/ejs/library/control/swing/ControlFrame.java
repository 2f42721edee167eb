// Stand-in: a window of the view (a JFrame here), with title, layout, location, size, background and visibility.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
	private final Window window;

	public ControlFrame() { this(new JFrame()); }

	/** Closing the window ends the program when exit is true, else it is a user change of its visible variable. */
	protected ControlFrame(Window window) {
		this.window = window;
		window.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				if (bool("exit", false)) {
					run("onExit");
					System.exit(0);
				}
				userChange("visible", false);
			}
		});
	}

	@Override
	public Object getObject() { return window; }

	@Override
	protected void changed(String name) {
		Container pane = ((RootPaneContainer) window).getContentPane();
		if (name.equals("layout")) layout(pane);
		if (name.equals("background")) pane.setBackground(color(name, null));
		if (name.equals("size")) {
			int[] size = pair(name);
			window.setSize(size[0], size[1]);
		}
		if (name.equals("location")) {
			int[] at = pair(name);
			window.setLocation(at[0] < 0 ? window.getX() : at[0], at[1] < 0 ? window.getY() : at[1]);
		}
		if (name.equals("title") && window instanceof Frame) ((Frame) window).setTitle(text(name, ""));
		if (name.equals("title") && window instanceof Dialog) ((Dialog) window).setTitle(text(name, ""));
	}

	@Override
	protected void refresh() {
		boolean visible = bool("visible", false);
		if (window.isVisible() != visible) window.setVisible(visible);
	}
}
