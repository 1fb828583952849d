// Stand-in for the drawing library's particle, written from this project's callers.
package org.opensourcephysics.displayejs;

import org.opensourcephysics.drawing2d.ElementShape;

/**
 * An ellipse filled in its colour and edged in its secondary colour.
 */
public class InteractiveParticle extends ElementShape {}
