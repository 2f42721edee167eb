// Stand-in: the base of a model, stepped and reset by its simulation.
package org.colos.ejs.library;

public abstract class Model {
	public abstract void reset();

	public abstract void step();

	/** Runs when the main window closes the program. */
	public void _onExit() { }
}
