/*
 * Joins model and view: the simulation builds the view around itself and stores it in the model's
 * _view field.
 */
package users.ntnu.fkh.whichoneisfaster_pkg;

import org.colos.ejs.library.Simulation;

class whichoneisfasterSimulation extends Simulation {
	/**
	 * The model is set first, because the view reads it while it builds its controls.
	 */
	public whichoneisfasterSimulation(whichoneisfaster _model) {
		setModel(_model);
		whichoneisfasterView _view = new whichoneisfasterView(this,null,null);
		setView(_view);
		_model._view = _view;
	}
}
