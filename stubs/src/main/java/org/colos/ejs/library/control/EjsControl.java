// Stand-in for the simulation framework's control, written from this project's callers.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;

/**
 * A table of named values that the view fills from the model, the elements whose properties are
 * bound to those values, and the calls (actions, expressions, listeners) that the elements run.
 */
public abstract class EjsControl {
	private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"([^\"]*)\")?\\)");
	private static int defaultScreen;
	private final Simulation simulation;
	private final String reference;
	private final Frame frame;
	private final Map<String, Object> values = new HashMap<>(), targets = new HashMap<>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<>();
	private final Map<String, List<String>> listeners = new HashMap<>();
	private boolean updateSimulation = true, built;

	/**
	 * The element named reference, where one is given, is built into frame.
	 */
	public EjsControl(Simulation simulation, String reference, Frame frame) {
		this.simulation = simulation;
		this.reference = reference;
		this.frame = frame;
	}

	public static void setDefaultScreen(int screen) { defaultScreen = screen; }

	public static int getDefaultScreen() { return defaultScreen; }

	public void setUserCodebase(URL codebase) {}

	public void addTarget(String name, Object target) { targets.put(name, target); }

	public void addListener(String variable, String action) { listeners.computeIfAbsent(variable, key -> new ArrayList<>()).add(action); }

	public void setUpdateSimulation(boolean update) { updateSimulation = update; }

	/**
	 * The elements' menus belong to the authoring tool.
	 */
	public void addElementsMenuEntries() {}

	public void setValue(String name, double value) { values.put(name, value); }

	public void setValue(String name, int value) { values.put(name, value); }

	public void setValue(String name, boolean value) { values.put(name, value); }

	public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

	public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

	public boolean getBoolean(String name) { return (Boolean) values.get(name); }

	public boolean isVariable(String name) { return values.containsKey(name); }

	public Object getValue(String name) { return values.get(name); }

	public boolean isBuilt() { return built; }

	public Frame getReferenceFrame(String name) { return name.equals(reference) ? frame : null; }

	public ControlElement addElement(ControlElement element, String name) {
		elements.put(name, element);
		element.setControl(this, name);
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }

	public abstract void propagateValues();

	public abstract void read(String name);

	public void apply(String name) { read(name); }

	public void updateAfterModelAction() {
		simulation.getModel().update();
		update();
	}

	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) element.update();
	}

	public void initialize() { clearData(); }

	/**
	 * Empties the trails and shows the windows that waited for the view to be built.
	 */
	public void reset() {
		built = true;
		for (ControlElement element : elements.values()) element.reset();
	}

	public void clearData() {
		for (ControlElement element : elements.values()) if (element instanceof ControlTrail2D) element.reset();
	}

	public void resetTraces() { clearData(); }

	/**
	 * A change by the user: the variable takes the value, then its listeners, the element's action
	 * and its second action run, unless updating the simulation is off.
	 */
	public void userChanged(ControlElement element, String variable, Object value, String action) {
		if (variable != null) values.put(variable, value);
		if (!updateSimulation) return;
		if (variable != null) for (String listener : listeners.getOrDefault(variable, List.of())) invoke(listener);
		element.runAction(action);
		element.runAction("_ejs_SecondAction_");
	}

	/**
	 * Runs a call such as _model.method(), apply("x") or updateAfterModelAction(), and returns its
	 * result.
	 */
	public Object invoke(String call) {
		Matcher matcher = CALL.matcher(call.trim());
		if (!matcher.matches()) throw new IllegalArgumentException("Not a call: " + call);
		Object target = matcher.group(1) == null ? this : targets.get(matcher.group(1));
		String argument = matcher.group(3);
		for (Method method : target.getClass().getMethods()) {
			if (!method.getName().equals(matcher.group(2)) || method.getParameterCount() != (argument == null ? 0 : 1)) continue;
			try {
				method.setAccessible(true);
				return argument == null ? method.invoke(target) : method.invoke(target, argument);
			}
			catch (InvocationTargetException exc) { throw new RuntimeException(exc.getCause()); }
			catch (IllegalAccessException exc) { throw new RuntimeException(exc); }
		}
		throw new IllegalArgumentException("No method for " + call);
	}
}
