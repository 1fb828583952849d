// Stand-in for the simulation framework's model base, written from this project's callers.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.external.ExternalApp;

public abstract class AbstractModel {
	protected String[] __theArguments;
	protected LauncherApplet __theApplet;
	protected ExternalApp _external = new ExternalApp();

	public abstract View getView();

	public abstract Simulation getSimulation();

	public abstract void _resetSolvers();

	public abstract String _externalInitCommand(String command);

	public abstract void _externalSetValues(boolean current, ExternalApp application);

	public abstract void _externalGetValues(boolean current, ExternalApp application);

	public abstract void reset();

	public abstract void initialize();

	public abstract void step();

	public abstract void update();

	public void _play() { getSimulation().play(); }

	public void _pause() { getSimulation().pause(); }

	public void _step() { getSimulation().step(); }

	public void _reset() { getSimulation().reset(); }

	public void _initialize() { getSimulation().initialize(); }

	public boolean _isApplet() { return __theApplet != null; }

	public LauncherApplet _getApplet() { return __theApplet; }

	/**
	 * Stops the loop and closes the windows that the simulation lists.
	 */
	public void _onExit() {
		getSimulation().pause();
		for (Object name : getSimulation().getWindowsList()) {
			Object window = getView().getElement((String) name).getObject();
			if (window instanceof Window) ((Window) window).dispose();
		}
	}

	/**
	 * Shows the message in a dialog over the main window; the caller goes on at once.
	 */
	public void _alert(String element, String title, String message) {
		Component mainWindow = (Component) getView().getElement(getSimulation().getMainWindow()).getObject();
		SwingUtilities.invokeLater(() -> {
			JDialog dialog = new JOptionPane(message, JOptionPane.WARNING_MESSAGE).createDialog(mainWindow, title);
			dialog.setModal(false);
			dialog.setVisible(true);
		});
	}
}
