// Stand-in for the simulation framework's drawable elements, written from this project's callers.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

/**
 * The properties that the shapes, segments, trails and particles share.
 */
public abstract class ControlElement2D extends ControlElement {
	protected final Element element;

	protected ControlElement2D(Element element) { this.element = element; }

	@Override
	public Object getObject() { return element; }

	@Override
	protected void apply(String property, Object value) {
		switch (property) {
		case "x": element.x = number(value); break;
		case "y": element.y = number(value); break;
		case "sizeX": case "sizex": element.sizeX = number(value); break;
		case "sizeY": case "sizey": element.sizeY = number(value); break;
		case "visible": element.visible = (Boolean) value; break;
		case "lineColor": case "secondaryColor": element.lineColor = color(value); break;
		case "fillColor": case "color": element.fillColor = color(value); break;
		case "lineWidth": element.lineWidth = (float) number(value); break;
		case "parent": super.apply(property, value); break;
		default: // style ELLIPSE is the only one drawn; enabled concerns the authoring tool
		}
	}
}
