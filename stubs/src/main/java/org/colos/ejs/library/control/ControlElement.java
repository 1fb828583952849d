// Stand-in for the simulation framework's view element, written from this project's callers.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.BoxLayout;
import javax.swing.JComponent;

/**
 * A property value that names a variable binds the property to it; %call()% is an expression
 * called at each update; anything else is a constant. Text properties are always constants.
 */
public abstract class ControlElement {
	private static final Set<String> ACTIONS = Set.of("action", "actionOn", "actionOff", "onExit", "_ejs_SecondAction_");
	private static final Set<String> TEXTS = Set.of("text", "textOn", "textOff", "title", "tooltip", "format", "menuName", "parent");
	protected EjsControl control;
	private final Map<String, String> variables = new LinkedHashMap<>(), expressions = new LinkedHashMap<>(), actions = new HashMap<>();
	private String position = "center";

	/**
	 * Called when the element is added under name; a window uses the name to find its frame.
	 */
	protected void setControl(EjsControl control, String name) { this.control = control; }

	/**
	 * The Swing or drawing object of this element.
	 */
	public abstract Object getObject();

	public ControlElement setProperty(String property, String value) {
		variables.remove(property);
		expressions.remove(property);
		if (ACTIONS.contains(property)) actions.put(property, value);
		else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
			expressions.put(property, value.substring(1, value.length() - 1));
			apply(property, control.invoke(expressions.get(property)));
		}
		else if (!TEXTS.contains(property) && control.isVariable(value)) {
			variables.put(property, value);
			apply(property, control.getValue(value));
		}
		else apply(property, TEXTS.contains(property) ? value : constant(value));
		return this;
	}

	private static Object constant(String value) {
		if (value.equals("true") || value.equals("false")) return Boolean.valueOf(value);
		try { return Double.valueOf(value); }
		catch (NumberFormatException exc) { return value; }
	}

	/**
	 * Applies the bound properties.
	 */
	public void update() {
		for (Map.Entry<String, String> entry : variables.entrySet()) apply(entry.getKey(), control.getValue(entry.getValue()));
		for (Map.Entry<String, String> entry : expressions.entrySet()) apply(entry.getKey(), control.invoke(entry.getValue()));
	}

	protected void reset() {}

	/**
	 * The variable that the property is bound to, or null.
	 */
	protected String variable(String property) { return variables.get(property); }

	protected void runAction(String property) {
		if (actions.containsKey(property)) control.invoke(actions.get(property));
	}

	/**
	 * The properties that every element whose object is a component takes.
	 */
	protected void apply(String property, Object value) {
		switch (property) {
		case "visible": ((Component) getObject()).setVisible((Boolean) value); break;
		case "enabled": ((Component) getObject()).setEnabled((Boolean) value); break;
		case "background": ((Component) getObject()).setBackground(color(value)); break;
		case "tooltip": ((JComponent) getObject()).setToolTipText((String) value); break;
		case "position": position = (String) value; break;
		case "parent": control.getElement((String) value).add(this); break;
		case "layout": getContainer().setLayout(layout(getContainer(), ((String) value).split("[:,]"))); break;
		default: // the other properties are for the authoring tool
		}
	}

	protected Container getContainer() { return (Container) getObject(); }

	protected void add(ControlElement child) {
		Container container = getContainer();
		String where = Character.toUpperCase(child.position.charAt(0)) + child.position.substring(1);
		container.add((Component) child.getObject(), container.getLayout() instanceof BorderLayout ? where : null);
		container.revalidate();
	}

	private static LayoutManager layout(Container container, String[] layout) {
		switch (layout[0].toUpperCase()) {
		case "GRID": return new GridLayout(Integer.parseInt(layout[1]), Integer.parseInt(layout[2]), Integer.parseInt(layout[3]), Integer.parseInt(layout[4]));
		case "HBOX": return new BoxLayout(container, BoxLayout.X_AXIS);
		default: return layout.length > 2 ? new BorderLayout(Integer.parseInt(layout[1]), Integer.parseInt(layout[2])) : new BorderLayout();
		}
	}

	/**
	 * A colour by name, such as LIGHTGRAY or green, or as r,g,b; null for anything else.
	 */
	protected static Color color(Object value) {
		String text = String.valueOf(value);
		String[] rgb = text.split(",");
		if (rgb.length == 3) return new Color(Integer.parseInt(rgb[0].trim()), Integer.parseInt(rgb[1].trim()), Integer.parseInt(rgb[2].trim()));
		for (Field field : Color.class.getFields()) {
			try { if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) return (Color) field.get(null); }
			catch (IllegalAccessException exc) { return null; }
		}
		return null;
	}

	protected static double number(Object value) { return ((Number) value).doubleValue(); }
}
