// Stand-in: the base of a simulation: a Swing timer steps the model and updates the view while playing.
package org.colos.ejs.library;

import javax.swing.Timer;

public abstract class Simulation {
	private Model model;
	private View view;
	private final Timer timer = new Timer(20, e -> { model.step(); update(); });

	public void setModel(Model model) { this.model = model; }

	public Model getModel() { return model; }

	public void setView(View view) { this.view = view; }

	public boolean isPlaying() { return timer.isRunning(); }

	public boolean isPaused() { return !isPlaying(); }

	public void play() { timer.start(); }

	public void pause() { timer.stop(); }

	public void reset() {
		pause();
		model.reset();
		view.reset();
		update();
	}

	public void update() { view.update(); }

	/** There are no translation files: the text is returned as given. */
	public String translateString(String key, String text) { return text; }

	/** Copies a variable changed in the view into the model. */
	public void apply(String variable) { view.read(variable); }

	public void updateAfterModelAction() { update(); }
}
