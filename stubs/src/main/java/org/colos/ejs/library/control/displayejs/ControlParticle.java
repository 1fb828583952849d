// Stand-in for the simulation framework's particle element, written from this project's callers.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlElement2D {
	public ControlParticle() { super(new InteractiveParticle()); }
}
