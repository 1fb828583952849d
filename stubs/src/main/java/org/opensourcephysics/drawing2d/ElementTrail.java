// Stand-in for the drawing library's trail, written from this project's callers.
package org.opensourcephysics.drawing2d;

import java.awt.Shape;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A polyline of at most maximumPoints points (0: no limit); with noRepeat a point equal to the last
 * one is skipped.
 */
public class ElementTrail extends Element {
	public boolean noRepeat;
	private int maximumPoints;
	private final LinkedList<Point2D> points = new LinkedList<>();

	public synchronized void setMaximumPoints(int maximum) {
		maximumPoints = maximum;
		while (maximumPoints > 0 && points.size() > maximumPoints) points.removeFirst();
	}

	public synchronized void addPoint(double x, double y) {
		if (noRepeat && !points.isEmpty() && points.getLast().getX() == x && points.getLast().getY() == y) return;
		points.add(new Point2D.Double(x, y));
		setMaximumPoints(maximumPoints);
	}

	public synchronized void clear() { points.clear(); }

	public synchronized List<Point2D> getPoints() { return new ArrayList<>(points); }

	@Override
	protected synchronized Shape getShape() {
		Path2D path = new Path2D.Double();
		for (Point2D point : points) {
			if (path.getCurrentPoint() == null) path.moveTo(point.getX(), point.getY());
			else path.lineTo(point.getX(), point.getY());
		}
		return path;
	}
}
