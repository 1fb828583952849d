// Stand-in for the simulation framework's window element, written from this project's callers.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window, or the frame handed to the view for it. With waitForReset it is shown only once the
 * view is built; once captured into an applet it stays hidden.
 */
public class ControlFrame extends ControlElement {
	private final JPanel content = new JPanel(new BorderLayout());
	private Frame window;
	private boolean waitForReset, shown, exit, captured;

	@Override
	protected void setControl(EjsControl control, String name) {
		super.setControl(control, name);
		window = control.getReferenceFrame(name);
		if (window == null) {
			JFrame frame = new JFrame();
			frame.setContentPane(content);
			frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
			window = frame;
		}
		window.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) { close(); }
		});
	}

	@Override
	public Object getObject() { return window; }

	@Override
	protected Container getContainer() { return content; }

	@Override
	protected void apply(String property, Object value) {
		switch (property) {
		case "title": window.setTitle((String) value); break;
		case "size": int[] size = ints(value); window.setSize(size[0], size[1]); break;
		case "location":
			int[] location = ints(value);
			Rectangle screen = screenBounds();
			window.setLocation(screen.x + location[0], screen.y + location[1]);
			break;
		case "resizable": window.setResizable((Boolean) value); break;
		case "exit": exit = (Boolean) value; break;
		case "waitForReset": waitForReset = (Boolean) value; break;
		case "visible": shown = (Boolean) value; show(); break;
		default: super.apply(property, value);
		}
	}

	private static int[] ints(Object value) {
		String[] parts = String.valueOf(value).split(",");
		return new int[] { Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) };
	}

	private static Rectangle screenBounds() {
		GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
		int screen = EjsControl.getDefaultScreen();
		return screen >= 0 && screen < screens.length ? screens[screen].getDefaultConfiguration().getBounds() : new Rectangle();
	}

	private void show() {
		if (!captured && (!waitForReset || control.isBuilt()) && window.isVisible() != shown) window.setVisible(shown);
	}

	@Override
	protected void reset() { show(); }

	/**
	 * Hides the window for good and hands its content on.
	 */
	public JPanel capture() {
		captured = true;
		window.setVisible(false);
		return content;
	}

	/**
	 * Closing the main window runs onExit and ends the program; closing a window whose visibility is
	 * bound writes false to that variable.
	 */
	private void close() {
		if (captured) return;
		if (exit) {
			runAction("onExit");
			System.exit(0);
		}
		else if (variable("visible") != null) control.userChanged(this, variable("visible"), false, null);
		else window.setVisible(shown = false);
	}
}
