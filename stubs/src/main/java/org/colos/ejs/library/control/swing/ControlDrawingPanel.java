// Stand-in for the simulation framework's drawing panel element, written from this project's callers.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlElement {
	private final DrawingPanel2D panel = new DrawingPanel2D();

	@Override
	public Object getObject() { return panel; }

	@Override
	protected void apply(String property, Object value) {
		switch (property) {
		case "minimumX": panel.minimumX = number(value); break;
		case "maximumX": panel.maximumX = number(value); break;
		case "minimumY": panel.minimumY = number(value); break;
		case "maximumY": panel.maximumY = number(value); break;
		case "square": panel.square = (Boolean) value; break;
		default: super.apply(property, value);
		}
	}

	@Override
	protected void add(ControlElement child) { panel.addElement((Element) child.getObject()); }

	@Override
	public void update() {
		super.update();
		panel.repaint();
	}
}
