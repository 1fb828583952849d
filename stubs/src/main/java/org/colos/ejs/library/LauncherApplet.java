// Stand-in for the simulation framework's applet base, written from this project's callers.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlFrame;

public abstract class LauncherApplet extends JApplet {
	public AbstractModel _model;
	public Simulation _simulation;
	public View _view;

	/**
	 * The frame that a launcher has put the applet in, null where none has.
	 */
	public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }

	/**
	 * Moves the content of the named window into the applet and hides that window.
	 */
	public void captureWindow(AbstractModel model, String name) {
		ControlFrame frame = (ControlFrame) model.getView().getElement(name);
		setPreferredSize(((Component) frame.getObject()).getSize());
		setContentPane(frame.capture());
	}

	public abstract void _reset();

	public abstract void _initialize();
}
