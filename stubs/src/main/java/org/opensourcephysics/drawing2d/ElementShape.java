// Stand-in for the drawing library's shape, written from this project's callers.
package org.opensourcephysics.drawing2d;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;

/**
 * An ellipse centred at x,y, sizeX by sizeY.
 */
public class ElementShape extends Element {
	@Override
	protected Shape getShape() { return new Ellipse2D.Double(x - sizeX / 2, y - sizeY / 2, sizeX, sizeY); }
}
