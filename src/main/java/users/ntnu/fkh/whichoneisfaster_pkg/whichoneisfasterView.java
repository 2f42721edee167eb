/*
 * Builds and runs the Swing and Open Source Physics interface for an EJS simulation of two moving
 * objects, and keeps it in step with the model's public fields. The constructor resets the model,
 * builds every element on the event dispatch thread through createControl, and then registers one
 * listener per shared variable name. When the user edits a variable, read(String) copies that
 * single value into the model. On each refresh, propagateValues pushes all model fields back out
 * to the view. reset restores the fixed display properties of the named elements before the base
 * class resets the control.
 */
package users.ntnu.fkh.whichoneisfaster_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlPolygon2D;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * The view and the model share state only through the variable names registered with addTarget,
 * addListener, setValue and the get methods. A new model field that should appear on screen needs
 * an entry in the constructor's listener list, in read(String) and in propagateValues.
 */
class whichoneisfasterView extends EjsControl implements View {
	/**
	 * Kept with its concrete type so propagateValues can ask whether the simulation is playing or
	 * paused.
	 */
	private whichoneisfasterSimulation _simulation;
	/**
	 * Cast from the simulation's model once in the constructor, so the model must be a
	 * whichoneisfaster instance or construction fails with a ClassCastException.
	 */
	private whichoneisfaster _model;

	public whichoneisfasterView(whichoneisfasterSimulation _simulation, String _name, Frame _frame) {
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		_model = (whichoneisfaster) _simulation.getModel();
		// The names "_simulation" and "_model" are the ones that action strings such as
		// "_model._onExit()" and "_model._method_for_reset_action()" in createControl refer to.
		addTarget("_simulation",this._simulation);
		addTarget("_model",_model);
		// The model is reset before the view is built, so the first update shows its starting
		// values and not default zeros.
		_model.reset();
		initialize();
		// Simulation updates stay off while the elements are built and first filled in, then are
		// switched back on once construction is done.
		setUpdateSimulation(false);
		// If the property is absent, System.getProperty returns null, the URL constructor throws,
		// and the codebase is simply left unset.
		try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) {} // Ok if no web start
		// This first update runs before any element exists, so it only moves model values into the
		// control's variable table.
		update();
		// Swing components must be built on the event dispatch thread, so creation runs directly
		// when already on it and otherwise blocks in invokeAndWait until the elements exist,
		// because the next steps use them.
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else {
			try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
			} catch (InvocationTargetException exc) { exc.printStackTrace();
			} catch (InterruptedException exc2) {    exc2.printStackTrace(); }
		}
		// The menu entries and the second update need the elements that createControl has just
		// added.
		addElementsMenuEntries();
		update();
		setUpdateSimulation(true);
		// Each listener ties a view variable to an action string naming it, so a change made in
		// the interface is routed back into read(String) with that name; the list matches the
		// names that read handles.
		addListener("range","apply(\"range\")");
		addListener("xmin","apply(\"xmin\")");
		addListener("xmax","apply(\"xmax\")");
		addListener("ymin","apply(\"ymin\")");
		addListener("ymax","apply(\"ymax\")");
		addListener("t","apply(\"t\")");
		addListener("dt","apply(\"dt\")");
		addListener("size","apply(\"size\")");
		addListener("size2","apply(\"size2\")");
		addListener("stroke","apply(\"stroke\")");
		addListener("pi","apply(\"pi\")");
		addListener("c","apply(\"c\")");
		addListener("x","apply(\"x\")");
		addListener("y","apply(\"y\")");
		addListener("vx","apply(\"vx\")");
		addListener("vy","apply(\"vy\")");
		addListener("cta","apply(\"cta\")");
		addListener("omega","apply(\"omega\")");
		addListener("x2","apply(\"x2\")");
		addListener("y2","apply(\"y2\")");
		addListener("g","apply(\"g\")");
		addListener("stage","apply(\"stage\")");
		addListener("l_play","apply(\"l_play\")");
		addListener("l_pause","apply(\"l_pause\")");
		addListener("l_reset","apply(\"l_reset\")");
		addListener("l_init","apply(\"l_init\")");
		addListener("label","apply(\"label\")");
		addListener("l_step","apply(\"l_step\")");
		addListener("l_msg","apply(\"l_msg\")");
		addListener("msg1","apply(\"msg1\")");
		addListener("msg2","apply(\"msg2\")");
		addListener("n","apply(\"n\")");
		addListener("xp","apply(\"xp\")");
		addListener("yp","apply(\"yp\")");
		addListener("yp2","apply(\"yp2\")");
		addListener("nid","apply(\"nid\")");
		addListener("vx2","apply(\"vx2\")");
		addListener("showvx","apply(\"showvx\")");
	} // end of constructor

	/**
	 * Left empty, so the control's per-variable read(String) is the only way view values reach the
	 * model.
	 */
	public void read() { }

	/**
	 * Each test runs independently, so a call with a name that matches nothing leaves the model
	 * unchanged. Doubles, ints, Strings and the boolean are read through the matching typed
	 * getter.
	 */
	public void read(String _interaction) {
		if ("range".equals(_interaction)) _model.range = getDouble("range");
		if ("xmin".equals(_interaction)) _model.xmin = getDouble("xmin");
		if ("xmax".equals(_interaction)) _model.xmax = getDouble("xmax");
		if ("ymin".equals(_interaction)) _model.ymin = getDouble("ymin");
		if ("ymax".equals(_interaction)) _model.ymax = getDouble("ymax");
		if ("t".equals(_interaction)) _model.t = getDouble("t");
		if ("dt".equals(_interaction)) _model.dt = getDouble("dt");
		if ("size".equals(_interaction)) _model.size = getDouble("size");
		if ("size2".equals(_interaction)) _model.size2 = getDouble("size2");
		if ("stroke".equals(_interaction)) _model.stroke = getDouble("stroke");
		if ("pi".equals(_interaction)) _model.pi = getDouble("pi");
		if ("c".equals(_interaction)) _model.c = getDouble("c");
		if ("x".equals(_interaction)) _model.x = getDouble("x");
		if ("y".equals(_interaction)) _model.y = getDouble("y");
		if ("vx".equals(_interaction)) _model.vx = getDouble("vx");
		if ("vy".equals(_interaction)) _model.vy = getDouble("vy");
		if ("cta".equals(_interaction)) _model.cta = getDouble("cta");
		if ("omega".equals(_interaction)) _model.omega = getDouble("omega");
		if ("x2".equals(_interaction)) _model.x2 = getDouble("x2");
		if ("y2".equals(_interaction)) _model.y2 = getDouble("y2");
		if ("g".equals(_interaction)) _model.g = getDouble("g");
		if ("stage".equals(_interaction)) _model.stage = getInt("stage");
		if ("l_play".equals(_interaction)) _model.l_play = getString("l_play");
		if ("l_pause".equals(_interaction)) _model.l_pause = getString("l_pause");
		if ("l_reset".equals(_interaction)) _model.l_reset = getString("l_reset");
		if ("l_init".equals(_interaction)) _model.l_init = getString("l_init");
		if ("label".equals(_interaction)) _model.label = getString("label");
		if ("l_step".equals(_interaction)) _model.l_step = getString("l_step");
		if ("l_msg".equals(_interaction)) _model.l_msg = getString("l_msg");
		if ("msg1".equals(_interaction)) _model.msg1 = getString("msg1");
		if ("msg2".equals(_interaction)) _model.msg2 = getString("msg2");
		// An int here, like stage and nid, so its value comes from getInt, not getDouble.
		if ("n".equals(_interaction)) _model.n = getInt("n");
		if ("xp".equals(_interaction)) {
			// The array entries are copied in place into the model's own array and not swapped in
			// as a new object, so the model keeps its reference and its length.
			double myarray[] = (double[]) getValue("xp").getObject();
			int dim1 = myarray.length;
			// Copying stops at the shorter length: a 50-entry view array into a 40-entry model
			// array copies entries 0 to 39, while a 10-entry view array overwrites only entries 0
			// to 9 and leaves the rest as they were.
			if (dim1 > _model.xp.length) dim1 = _model.xp.length;
			for (int i=0; i<dim1; i++) {
				_model.xp[i]=myarray[i];
			}
		}
		if ("yp".equals(_interaction)) {
			// Same bounded in-place copy as for xp, used as the y data of the first filled
			// polygon.
			double myarray[] = (double[]) getValue("yp").getObject();
			int dim1 = myarray.length;
			if (dim1 > _model.yp.length) dim1 = _model.yp.length;
			for (int i=0; i<dim1; i++) {
				_model.yp[i]=myarray[i];
			}
		}
		if ("yp2".equals(_interaction)) {
			// Same bounded in-place copy, used as the y data of the second filled polygon, which
			// shares xp as its x data.
			double myarray[] = (double[]) getValue("yp2").getObject();
			int dim1 = myarray.length;
			if (dim1 > _model.yp2.length) dim1 = _model.yp2.length;
			for (int i=0; i<dim1; i++) {
				_model.yp2[i]=myarray[i];
			}
		}
		if ("nid".equals(_interaction)) _model.nid = getInt("nid");
		if ("vx2".equals(_interaction)) _model.vx2 = getDouble("vx2");
		// The only boolean value; it drives both the dialog's visibility and the state of the
		// checkBox element.
		if ("showvx".equals(_interaction)) _model.showvx = getBoolean("showvx");
	} // end of read

	/**
	 * Writes every shared model field into the control so that bound element properties pick up
	 * the current values on the next update; this is the opposite direction to read(String).
	 */
	public void propagateValues() {
		// _isPlaying and _isPaused come from the simulation, not the model; the reset button's
		// "enabled" property is bound to _isPaused, so it can only be pressed while the simulation
		// is paused.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		setValue("range",_model.range);
		setValue("xmin",_model.xmin);
		setValue("xmax",_model.xmax);
		setValue("ymin",_model.ymin);
		setValue("ymax",_model.ymax);
		setValue("t",_model.t);
		setValue("dt",_model.dt);
		setValue("size",_model.size);
		setValue("size2",_model.size2);
		setValue("stroke",_model.stroke);
		setValue("pi",_model.pi);
		setValue("c",_model.c);
		setValue("x",_model.x);
		setValue("y",_model.y);
		setValue("vx",_model.vx);
		setValue("vy",_model.vy);
		setValue("cta",_model.cta);
		setValue("omega",_model.omega);
		setValue("x2",_model.x2);
		setValue("y2",_model.y2);
		setValue("g",_model.g);
		setValue("stage",_model.stage);
		setValue("l_play",_model.l_play);
		setValue("l_pause",_model.l_pause);
		setValue("l_reset",_model.l_reset);
		setValue("l_init",_model.l_init);
		setValue("label",_model.label);
		setValue("l_step",_model.l_step);
		setValue("l_msg",_model.l_msg);
		setValue("msg1",_model.msg1);
		setValue("msg2",_model.msg2);
		setValue("n",_model.n);
		// The arrays are passed as they are; the polygons read them as their data on the next
		// update.
		setValue("xp",_model.xp);
		setValue("yp",_model.yp);
		setValue("yp2",_model.yp2);
		setValue("nid",_model.nid);
		setValue("vx2",_model.vx2);
		setValue("showvx",_model.showvx);
	} // end of propagateValues

	/**
	 * Restores the constant properties that createControl set on each element, such as colors,
	 * styles, titles and ranges. Properties bound to variables or to model methods are not
	 * restated here, because they follow the model on each update. The base reset runs last, after
	 * these values are back in place.
	 */
	@Override
	public void reset() {
		// The title is looked up again through translateString with the same key and default as in
		// createControl, so a translation stays in effect after a reset.
		getElement("Frame")
			.setProperty("title",_simulation.translateString("View.Frame.title","Frame"))
			.setProperty("visible","true");
		getElement("DrawingPanel")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("square","true");
		getElement("Trace")
			.setProperty("enabled","false")
			.setProperty("skippoints","10")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.setProperty("style","ELLIPSE")
			.setProperty("markersize","5");
		// With these functions, a value of c = 0 and xmax = 2 gives the point (2*1-1, -2*0+1) =
		// (1, 1), and c = π/2 gives (2*0-1, -2*1+1) = (-1, -1). The curve's "max" is not reset,
		// because it comes from a model method.
		getElement("AnalyticCurve")
			.setProperty("points","36")
			.setProperty("min","0")
			.setProperty("functionx","xmax*Math.cos(c)-xmax/2")
			.setProperty("functiony","-xmax*Math.sin(c)+xmax/2")
			.setProperty("color","lightGray")
			.setProperty("enabled","false");
		getElement("Particle")
			.setProperty("enabled","false");
		getElement("Particle2")
			.setProperty("enabled","false")
			.setProperty("secondaryColor","green")
			.setProperty("color","green");
		getElement("Arrow")
			.setProperty("enabled","false")
			.setProperty("color","red")
			.setProperty("secondaryColor","red");
		getElement("Text")
			.setProperty("enabled","false")
			.setProperty("elementposition","SOUTH_WEST")
			.setProperty("color","black");
		getElement("Arrow2")
			.setProperty("enabled","false")
			.setProperty("color","red")
			.setProperty("secondaryColor","red");
		getElement("slope")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","lightGray");
		getElement("Trace2")
			.setProperty("enabled","false")
			.setProperty("skippoints","10")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.setProperty("style","ELLIPSE")
			.setProperty("markersize","5");
		// These elements have no constant properties to restore, but they are still looked up by
		// name.
		getElement("Panel");
		// The bar's range is fixed at 0 to 10, so a value of t outside that range cannot be shown
		// beyond the bar's ends.
		getElement("Bar")
			.setProperty("minimum","0.0")
			.setProperty("maximum","10.0")
			.setProperty("format",_simulation.translateString("View.Bar.format","t=0.00s"));
		// Restoring "selected" to true makes both velocity arrows, whose "visible" property is
		// bound to showv, show again after a reset.
		getElement("showv")
			.setProperty("selected","true")
			.setProperty("text",_simulation.translateString("View.showv.text","show V"));
		getElement("reset");
		getElement("playpause")
			.setProperty("enabled","true");
		getElement("checkBox")
			.setProperty("text",_simulation.translateString("View.checkBox.text","\"show Vx(t)\""));
		getElement("dialog")
			.setProperty("title",_simulation.translateString("View.dialog.title","\"dialog\""));
		getElement("plottingPanel")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("title",_simulation.translateString("View.plottingPanel.title","\"vx(t)\""))
			.setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"t\""))
			.setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"vx\""));
		getElement("trace")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.setProperty("color","RED");
		getElement("trace2")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.setProperty("color","RED");
		getElement("polygon")
			.setProperty("closed","true")
			.setProperty("fillColor","0,0,255,128");
		getElement("polygon2")
			.setProperty("closed","true")
			.setProperty("fillColor","0,255,0,128");
		super.reset();
	} // end of reset

	/**
	 * Builds the whole element tree in parent-before-child order. A "parent" property can only
	 * name an element that was added earlier: the Frame holds DrawingPanel and Panel, the dialog
	 * holds plottingPanel, and the traces and polygons sit on their panels. Each element also gets
	 * "_ejs_SecondAction_" set to updateAfterModelAction(). Property values wrapped in percent
	 * signs name a model method or variable that supplies the value at update time; plain variable
	 * names bind the property to that shared variable.
	 */
	private void createControl() {
		// The hidden frame is given "waitForReset" and is added before the visible frame, and its
		// handle is not kept in a field.
		addElement(new ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
		// Closing this frame runs the model's _onExit action; "exit" is set to "true" as well.
		Frame = (Component) addElement(new ControlFrame(),"Frame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("onExit","_model._onExit()")
			.setProperty("waitForReset","true")
			.setProperty("title",_simulation.translateString("View.Frame.title","Frame"))
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("location","8,0")
			.setProperty("size",_simulation.translateString("View.Frame.size","\"606,365\""))
			.getObject();
		// Autoscaling is off and the axis limits are bound to xmin, xmax, ymin and ymax, so
		// changing those model fields moves the visible window; "square" is set to "true".
		DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Frame")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","xmin")
			.setProperty("maximumX","xmax")
			.setProperty("minimumY","ymin")
			.setProperty("maximumY","ymax")
			.setProperty("square","true")
			.getObject();
		// Draws the path of the first object from x and y; "skippoints" is set to 10 and
		// "norepeat" is set to "true".
		Trace = (InteractiveTrace) addElement(new ControlTrace(),"Trace")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","x")
			.setProperty("y","y")
			.setProperty("enabled","false")
			.setProperty("skippoints","10")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.setProperty("style","ELLIPSE")
			.setProperty("markersize","5")
			.getObject();
		// The curve is sampled at 36 values of the variable c, from 0 up to a limit that a model
		// method supplies on each update. The x and y functions are evaluated for each sample.
		AnalyticCurve = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"AnalyticCurve")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("points","36")
			.setProperty("min","0")
			.setProperty("max","%_model._method_for_AnalyticCurve_max()%")
			.setProperty("variable","c")
			.setProperty("functionx","xmax*Math.cos(c)-xmax/2")
			.setProperty("functiony","-xmax*Math.sin(c)+xmax/2")
			.setProperty("color","lightGray")
			.setProperty("enabled","false")
			.getObject();
		// Both particles use the same "size" value for width and height; the first follows x and
		// y, the second follows x2 and y2.
		Particle = (InteractiveParticle) addElement(new ControlParticle(),"Particle")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","x")
			.setProperty("y","y")
			.setProperty("sizex","size")
			.setProperty("sizey","size")
			.setProperty("enabled","false")
			.getObject();
		Particle2 = (InteractiveParticle) addElement(new ControlParticle(),"Particle2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","x2")
			.setProperty("y","y2")
			.setProperty("sizex","size")
			.setProperty("sizey","size")
			.setProperty("enabled","false")
			.setProperty("secondaryColor","green")
			.setProperty("color","green")
			.getObject();
		// The first arrow starts at the first object and its components are the velocity vx, vy,
		// so its length follows the object's speed.
		Arrow = (InteractiveArrow) addElement(new ControlArrow(),"Arrow")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","x")
			.setProperty("y","y")
			.setProperty("sizex","vx")
			.setProperty("sizey","vy")
			.setProperty("visible","showv")
			.setProperty("enabled","false")
			.setProperty("color","red")
			.setProperty("secondaryColor","red")
			.setProperty("stroke","stroke")
			.getObject();
		// The message is pinned at the bottom edge ymin, while its horizontal position and its
		// visibility come from model methods. Its text comes from the l_msg variable through
		// translateString.
		Text = (InteractiveText) addElement(new ControlText(),"Text")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","%_model._method_for_Text_x()%")
			.setProperty("y","ymin")
			.setProperty("visible","%_model._method_for_Text_visible()%")
			.setProperty("enabled","false")
			.setProperty("text",_simulation.translateString("View.Text.text","%l_msg%"))
			.setProperty("elementposition","SOUTH_WEST")
			.setProperty("color","black")
			.getObject();
		// The second arrow starts at the second object, but its components come from model methods
		// rather than from shared variables.
		Arrow2 = (InteractiveArrow) addElement(new ControlArrow(),"Arrow2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","x2")
			.setProperty("y","y2")
			.setProperty("sizex","%_model._method_for_Arrow2_sizex()%")
			.setProperty("sizey","%_model._method_for_Arrow2_sizey()%")
			.setProperty("visible","showv")
			.setProperty("enabled","false")
			.setProperty("color","red")
			.setProperty("secondaryColor","red")
			.setProperty("stroke","stroke")
			.getObject();
		// Drawn as a plain segment starting at the top edge ymax; the model supplies its x start
		// and vertical length, and its horizontal length is bound to xmin.
		slope = (InteractiveArrow) addElement(new ControlArrow(),"slope")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","%_model._method_for_slope_x()%")
			.setProperty("y","ymax")
			.setProperty("sizex","xmin")
			.setProperty("sizey","%_model._method_for_slope_sizey()%")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","lightGray")
			.getObject();
		// Same trace settings as Trace, applied to the second object's x2 and y2.
		Trace2 = (InteractiveTrace) addElement(new ControlTrace(),"Trace2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","x2")
			.setProperty("y","y2")
			.setProperty("enabled","false")
			.setProperty("skippoints","10")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.setProperty("style","ELLIPSE")
			.setProperty("markersize","5")
			.getObject();
		// A horizontal box along the bottom of the frame, holding the time bar and the controls,
		// which appear in the order they are added.
		Panel = (JPanel) addElement(new ControlPanel(),"Panel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","Frame")
			.setProperty("layout","hbox")
			.getObject();
		// Shows t against the fixed 0 to 10 range.
		Bar = (JProgressBar) addElement(new ControlBar(),"Bar")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel")
			.setProperty("variable","t")
			.setProperty("minimum","0.0")
			.setProperty("maximum","10.0")
			.setProperty("format",_simulation.translateString("View.Bar.format","t=0.00s"))
			.getObject();
		// Bound to the showv variable, which both velocity arrows use for their visibility.
		showv = (JCheckBox) addElement(new ControlCheckBox(),"showv")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel")
			.setProperty("variable","showv")
			.setProperty("selected","true")
			.setProperty("text",_simulation.translateString("View.showv.text","show V"))
			.getObject();
		// Its text comes from l_reset; the click runs a model method, followed by the second
		// action that every element here is given.
		reset = (JButton) addElement(new ControlButton(),"reset")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel")
			.setProperty("text",_simulation.translateString("View.reset.text","%l_reset%"))
			.setProperty("enabled","_isPaused")
			.setProperty("action","_model._method_for_reset_action()")
			.getObject();
		// Always enabled; its label comes from the model's label variable, so the model can switch
		// the text between play and pause states when its action runs.
		playpause = (JButton) addElement(new ControlButton(),"playpause")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel")
			.setProperty("text",_simulation.translateString("View.playpause.text","%label%"))
			.setProperty("enabled","true")
			.setProperty("action","_model._method_for_playpause_action()")
			.getObject();
		// Toggles showvx, which also controls whether the dialog is visible. Whether the box can
		// be used is decided by a model method on each update.
		checkBox = (JCheckBox) addElement(new ControlCheckBox(),"checkBox")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel")
			.setProperty("variable","showvx")
			.setProperty("text",_simulation.translateString("View.checkBox.text","\"show Vx(t)\""))
			.setProperty("enabled","%_model._method_for_checkBox_enabled()%")
			.getObject();
		// The dialog's visibility is bound to showvx, so ticking checkBox opens it and unticking
		// closes it.
		dialog = (JDialog) addElement(new ControlDialog(),"dialog")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("waitForReset","true")
			.setProperty("title",_simulation.translateString("View.dialog.title","\"dialog\""))
			.setProperty("layout","border")
			.setProperty("visible","showvx")
			.setProperty("location","614,-1")
			.setProperty("size",_simulation.translateString("View.dialog.size","\"346,366\""))
			.getObject();
		// Both axes autoscale, so the plot fits the velocity traces and polygons without any fixed
		// limits.
		plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","dialog")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("title",_simulation.translateString("View.plottingPanel.title","\"vx(t)\""))
			.setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"t\""))
			.setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"vx\""))
			.getObject();
		// Plots vx against t for the first object; trace2 does the same with vx2 for the second.
		// Both are drawn in red.
		trace = (InteractiveTrace) addElement(new ControlTrace(),"trace")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","t")
			.setProperty("y","vx")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.setProperty("color","RED")
			.getObject();
		trace2 = (InteractiveTrace) addElement(new ControlTrace(),"trace2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","t")
			.setProperty("y","vx2")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.setProperty("color","RED")
			.getObject();
		// The two filled polygons share xp as their x data and differ only in their y arrays, yp
		// and yp2, and in fill color.
		polygon = (ElementPolygon) addElement(new ControlPolygon2D(),"polygon")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("xData","xp")
			.setProperty("yData","yp")
			.setProperty("closed","true")
			.setProperty("fillColor","0,0,255,128")
			.getObject();
		polygon2 = (ElementPolygon) addElement(new ControlPolygon2D(),"polygon2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("xData","xp")
			.setProperty("yData","yp2")
			.setProperty("closed","true")
			.setProperty("fillColor","0,255,0,128")
			.getObject();
	}
	/**
	 * Public handles to the created components, filled in by createControl. They stay null until
	 * it has run on the event dispatch thread.
	 */
	public Component Frame;
	public DrawingPanel2D DrawingPanel;
	public InteractiveTrace Trace;
	public InteractivePoligon AnalyticCurve;
	public InteractiveParticle Particle;
	public InteractiveParticle Particle2;
	public InteractiveArrow Arrow;
	public InteractiveText Text;
	public InteractiveArrow Arrow2;
	public InteractiveArrow slope;
	public InteractiveTrace Trace2;
	public JPanel Panel;
	public JProgressBar Bar;
	public JCheckBox showv;
	public JButton reset;
	public JButton playpause;
	public JCheckBox checkBox;
	/**
	 * Held as a JDialog so its window state can be reached directly, although its visibility is
	 * driven by the showvx variable.
	 */
	public JDialog dialog;
	public PlottingPanel2D plottingPanel;
	public InteractiveTrace trace;
	public InteractiveTrace trace2;
	/**
	 * Both polygons read the model arrays by reference on each update, so read(String) copying
	 * into those arrays in place changes what they draw.
	 */
	public ElementPolygon polygon;
	public ElementPolygon polygon2;
}
