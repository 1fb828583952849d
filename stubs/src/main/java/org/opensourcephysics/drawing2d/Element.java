// Stand-in for the drawing library's 2D element, written from this project's callers.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

/**
 * A shape in world coordinates, filled in fillColor and edged in lineColor where they are set.
 */
public abstract class Element {
	public double x, y, sizeX = 1, sizeY = 1;
	public boolean visible = true;
	public Color lineColor = Color.BLACK, fillColor;
	public float lineWidth = 1;

	protected abstract Shape getShape();

	public void draw(Graphics2D g, AffineTransform toPixels) {
		if (!visible) return;
		Shape shape = toPixels.createTransformedShape(getShape());
		if (fillColor != null) {
			g.setColor(fillColor);
			g.fill(shape);
		}
		if (lineColor != null) {
			g.setColor(lineColor);
			g.setStroke(new BasicStroke(lineWidth));
			g.draw(shape);
		}
	}
}
