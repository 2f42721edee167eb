// Stand-in: an element of the view, whose property texts bind it to variables, methods or constants.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.RootPaneContainer;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public abstract class ControlElement {
	protected EjsControl control;
	protected final Map<String, String> props = new HashMap<>();

	/** Keeps the text, read again at each refresh; "parent" adds the element to that element. */
	public ControlElement setProperty(String name, String text) {
		props.put(name, text);
		if (name.equals("parent")) control.getElement(text).add(this);
		else changed(name);
		return this;
	}

	/** The Swing or drawing object that the element made. */
	public abstract Object getObject();

	/** For properties applied once, when they are set. */
	protected void changed(String name) { }

	/** Sets a drawing element from its common properties. */
	protected void refresh() {
		if (!(getObject() instanceof Element)) return;
		Element element = (Element) getObject();
		element.x = number("x", element.x);
		element.y = number("y", element.y);
		element.sizeX = number("sizex", element.sizeX);
		element.sizeY = number("sizey", element.sizeY);
		element.color = color("color", element.color);
		element.visible = bool("visible", element.visible);
	}

	protected void reset() { }

	private void add(ControlElement child) {
		Object object = getObject();
		if (object instanceof DrawingPanel2D) {
			((DrawingPanel2D) object).elements.add((Element) child.getObject());
			return;
		}
		Container container = object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Container) object;
		String position = child.props.get("position");
		container.add((Component) child.getObject(), position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
	}

	protected void layout(Container container) {
		container.setLayout("hbox".equals(value("layout")) ? new BoxLayout(container, BoxLayout.X_AXIS) : new BorderLayout());
	}

	/** A user change: sets the variable that the property names, then runs its listeners and the actions. */
	protected void userChange(String property, Object value) {
		control.userChange(props.get(property), value, this);
	}

	protected void run(String property) { control.invoke(props.get(property)); }

	protected Object value(String property) {
		String text = props.get(property);
		return text == null ? null : control.resolve(text);
	}

	protected double number(String property, double otherwise) {
		Object value = value(property);
		if (value instanceof Number) return ((Number) value).doubleValue();
		return value == null ? otherwise : Double.parseDouble(value.toString());
	}

	protected boolean bool(String property, boolean otherwise) {
		Object value = value(property);
		return value == null ? otherwise : Boolean.parseBoolean(value.toString());
	}

	protected String text(String property, String otherwise) {
		Object value = value(property);
		return value == null ? otherwise : value.toString();
	}

	/** "a,b": two whole numbers. */
	protected int[] pair(String property) { return ints(text(property, "0,0")); }

	/** A java.awt.Color field name in any case, or "r,g,b[,a]". */
	protected Color color(String property, Color otherwise) {
		String text = text(property, null);
		if (text == null) return otherwise;
		if (text.contains(",")) {
			int[] c = ints(text);
			return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
		}
		for (Field field : Color.class.getFields()) {
			if (field.getName().equalsIgnoreCase(text)) {
				try { return (Color) field.get(null); } catch (IllegalAccessException exc) { }
			}
		}
		return otherwise;
	}

	private static int[] ints(String text) {
		return Arrays.stream(text.split(",")).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
	}
}
