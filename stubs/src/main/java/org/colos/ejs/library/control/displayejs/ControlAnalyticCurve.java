// Stand-in: the curve (functionx, functiony) of a parameter that runs from min to max; exp4j evaluates the formulas.
package org.colos.ejs.library.control.displayejs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractivePoligon;

public class ControlAnalyticCurve extends ControlElement {
	private static final Pattern NAME = Pattern.compile("[A-Za-z_]\\w*");
	private final InteractivePoligon curve = new InteractivePoligon();

	@Override
	public Object getObject() { return curve; }

	@Override
	protected void refresh() {
		super.refresh();
		String parameter = props.get("variable");
		Expression functionX = formula("functionx", parameter), functionY = formula("functiony", parameter);
		int points = (int) number("points", 2);
		double min = number("min", 0), max = number("max", 1);
		List<double[]> curvePoints = new ArrayList<>();
		for (int i = 0; i < points; i++) {
			double value = min + i * (max - min) / (points - 1);
			curvePoints.add(new double[] { functionX.setVariable(parameter, value).evaluate(), functionY.setVariable(parameter, value).evaluate() });
		}
		curve.points = curvePoints;
	}

	/** The formula without "Math.", its other names read from the variable table. */
	private Expression formula(String property, String parameter) {
		String formula = props.get(property).replace("Math.", "");
		Map<String, Double> variables = new HashMap<>();
		Matcher name = NAME.matcher(formula);
		while (name.find()) {
			Object value = control.getValue(name.group()).getObject();
			if (value instanceof Number && !name.group().equals(parameter)) variables.put(name.group(), ((Number) value).doubleValue());
		}
		return new ExpressionBuilder(formula).variable(parameter).variables(variables.keySet()).build().setVariables(variables);
	}
}
