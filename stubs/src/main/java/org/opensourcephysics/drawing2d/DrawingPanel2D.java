// Stand-in for the drawing library's 2D panel, written from this project's callers.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Draws its elements in world coordinates from minimumX..maximumX by minimumY..maximumY; square
 * keeps one scale on both axes.
 */
public class DrawingPanel2D extends JPanel {
	public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
	public boolean square;
	private final List<Element> elements = new ArrayList<>();

	public void addElement(Element element) { elements.add(element); }

	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		double scaleX = getWidth() / (maximumX - minimumX), scaleY = getHeight() / (maximumY - minimumY);
		if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
		AffineTransform toPixels = new AffineTransform(scaleX, 0, 0, -scaleY, getWidth() / 2.0 - scaleX * (minimumX + maximumX) / 2,
			getHeight() / 2.0 + scaleY * (minimumY + maximumY) / 2);
		Graphics2D g = (Graphics2D) graphics;
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (Element element : elements) element.draw(g, toPixels);
	}
}
