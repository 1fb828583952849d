// Stand-in for the drawing library's runtime settings, written from this project's callers.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
	public static boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true, loadFourierTool = true, loadExportTool = true;

	/**
	 * Sets Swing's look and feel by the name of an installed one (Metal, Nimbus, CDE/Motif, ...) or by
	 * class name, and whether frames and dialogs get its decorations. An unknown name keeps the
	 * current one.
	 */
	public static boolean setLookAndFeel(boolean decorateWindows, String name) {
		JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
		JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
		String className = name;
		for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
		try {
			UIManager.setLookAndFeel(className);
			return true;
		}
		catch (Exception exc) {
			System.err.println("Unknown look and feel " + name + ": the current one is kept.");
			return false;
		}
	}
}
