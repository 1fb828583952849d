// Stand-in for the simulation framework's trail element, written from this project's callers.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementTrail;

/**
 * Takes the point (inputX, inputY) at each update while active.
 */
public class ControlTrail2D extends ControlElement2D {
	private final ElementTrail trail;
	private double inputX, inputY;
	private boolean active = true;

	public ControlTrail2D() {
		super(new ElementTrail());
		trail = (ElementTrail) element;
	}

	@Override
	protected void apply(String property, Object value) {
		switch (property) {
		case "inputX": inputX = number(value); break;
		case "inputY": inputY = number(value); break;
		case "active": active = (Boolean) value; break;
		case "maximumPoints": trail.setMaximumPoints((int) number(value)); break;
		case "norepeat": trail.noRepeat = (Boolean) value; break;
		default: super.apply(property, value);
		}
	}

	@Override
	public void update() {
		super.update();
		if (active) trail.addPoint(inputX, inputY);
	}

	@Override
	protected void reset() { trail.clear(); }
}
