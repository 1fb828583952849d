// Stand-in for the simulation framework's segment element, written from this project's callers.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSegment;

public class ControlSegment2D extends ControlElement2D {
	public ControlSegment2D() { super(new ElementSegment()); }

	@Override
	protected void apply(String property, Object value) {
		if (property.equals("elementposition")) ((ElementSegment) element).centered = value.equals("CENTERED");
		else super.apply(property, value);
	}
}
