// Stand-in for the drawing library's segment, written from this project's callers.
package org.opensourcephysics.drawing2d;

import java.awt.Shape;
import java.awt.geom.Line2D;

/**
 * The segment (sizeX, sizeY) from x,y, or centred at x,y.
 */
public class ElementSegment extends Element {
	public boolean centered;

	@Override
	protected Shape getShape() {
		double x0 = centered ? x - sizeX / 2 : x, y0 = centered ? y - sizeY / 2 : y;
		return new Line2D.Double(x0, y0, x0 + sizeX, y0 + sizeY);
	}
}
