// Stand-in for a browser's applet host: it does the browser's part for one applet and nothing more.
package host;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * java host.AppletHost CLASS [-parentFrame]: creates the applet, gives it a stub whose code base is
 * the current folder, calls init() and start() and shows it in a window of its preferred size;
 * closing the window calls stop() and destroy() and ends. With -parentFrame the applet sits in that
 * window already during init(), so the window is its parent frame.
 */
public class AppletHost {
	public static void main(String[] args) throws Exception {
		Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		URL base = new File(".").toURI().toURL();
		JFrame window = new JFrame(args[0]);
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return base; }
			public URL getCodeBase() { return base; }
			public String getParameter(String name) { return null; }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { window.setSize(width, height); }
		});
		SwingUtilities.invokeAndWait(() -> {
			if (args.length > 1 && args[1].equals("-parentFrame")) window.add(applet);
			applet.init();
			applet.start();
			window.add(applet);
			window.setSize(applet.getPreferredSize());
			window.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
			window.addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent event) {
					applet.stop();
					applet.destroy();
					System.exit(0);
				}
			});
			window.setVisible(true);
		});
	}
}
