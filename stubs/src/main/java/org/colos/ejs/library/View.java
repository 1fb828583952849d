// Stand-in for the simulation framework's view type, written from this project's callers.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
	ControlElement getElement(String name);

	void reset();

	void initialize();

	void update();
}
