// Stand-in: the base of a view: a table of named variables, the elements bound to them, and method strings run by reflection.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class EjsControl {
	private final Object target;
	private final Map<String, Object> targets = new HashMap<>();
	private final Map<String, Object> values = new HashMap<>();
	private final Map<String, List<String>> listeners = new HashMap<>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<>();
	private boolean updateSimulation = true;

	/** The target receives the method strings written without a target. */
	public EjsControl(Object target, String name, Frame owner) { this.target = target; }

	public void addTarget(String name, Object object) { targets.put(name, object); }

	public void setValue(String name, Object value) { values.put(name, value); }

	public Value getValue(String name) { return new Value(values.get(name)); }

	public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

	public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

	public String getString(String name) { return (String) values.get(name); }

	public boolean getBoolean(String name) { return (Boolean) values.get(name); }

	/** The method string runs when the user changes the variable. */
	public void addListener(String variable, String method) {
		listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(method);
	}

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }

	public abstract void propagateValues();

	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) {
			element.refresh();
			if (element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
		}
	}

	public void reset() {
		for (ControlElement element : elements.values()) element.reset();
	}

	/** While false, a user change sets its variable but runs no listener or action. */
	public void setUpdateSimulation(boolean update) { updateSimulation = update; }

	public void initialize() { }

	public void setUserCodebase(URL codebase) { }

	public void addElementsMenuEntries() { }

	/** A quoted text, the result of a %method()%, the value of a %variable% or bare variable, else the text. */
	Object resolve(String text) {
		int last = text.length() - 1;
		if (last > 0 && text.charAt(0) == '"' && text.charAt(last) == '"') return text.substring(1, last);
		if (last > 0 && text.charAt(0) == '%' && text.charAt(last) == '%') {
			text = text.substring(1, last);
			if (text.contains("(")) return invoke(text);
		}
		return values.containsKey(text) ? values.get(text) : text;
	}

	/** Runs "[target.]method()" or "method(\"text\")". */
	Object invoke(String call) {
		if (call == null) return null;
		int open = call.indexOf('('), dot = call.lastIndexOf('.', open);
		Object object = dot < 0 ? target : targets.get(call.substring(0, dot));
		String method = call.substring(dot + 1, open), argument = call.substring(open + 1, call.lastIndexOf(')')).trim();
		try {
			if (argument.isEmpty()) return object.getClass().getMethod(method).invoke(object);
			return object.getClass().getMethod(method, String.class).invoke(object, argument.substring(1, argument.length() - 1));
		} catch (ReflectiveOperationException exc) {
			throw new IllegalStateException(call, exc);
		}
	}

	void userChange(String variable, Object value, ControlElement element) {
		if (values.containsKey(variable)) values.put(variable, value);
		if (!updateSimulation) return;
		for (String method : listeners.getOrDefault(variable, List.of())) invoke(method);
		invoke(element.props.get("action"));
		invoke(element.props.get("_ejs_SecondAction_"));
	}

	public static class Value {
		private final Object object;

		Value(Object object) { this.object = object; }

		public Object getObject() { return object; }
	}
}
