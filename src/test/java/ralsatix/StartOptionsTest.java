/*
 * Checks the starts other than the one ProgramTest uses: main with its look-and-feel options, and
 * the applet both with and without a parent frame. main returns no handle, so its windows are
 * found by title and disposed. The applet test fakes the browser with a minimal AppletStub, runs
 * init and start on the event thread, then drives the captured controls.
 */
package ralsatix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.Frame;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

class StartOptionsTest {
	/**
	 * Matches on the main window title, because main returns no reference to the frame.
	 */
	private static void closeMainWindows() {
		for (Frame frame : Frame.getFrames()) if ("Spacestation vertical throw".equals(frame.getTitle())) frame.dispose();
	}

	@Test
	void mainSetsTheLookAndFeelByNameAndKeepsItForAnUnknownName() throws Exception {
		spacestation_vertical_throw.main(new String[] { "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows" });
		closeMainWindows();
		assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
		assertFalse(JFrame.isDefaultLookAndFeelDecorated());
		// An unknown name must leave Nimbus in place.
		spacestation_vertical_throw.main(new String[] { "-_lookAndFeel", "No such look" });
		closeMainWindows();
		assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
		// Restores the cross-platform look and feel so that later tests in this JVM are not
		// affected.
		UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
	}

	@Test
	void appletCapturesTheMainWindowWithAndWithoutAParentFrameAndRuns() throws Exception {
		URL base = new File(".").toURI().toURL();
		// The second pass adds the applet to host before init, so the program sees host as the
		// parent frame.
		for (boolean inFrame : new boolean[] { false, true }) {
			JFrame host = new JFrame();
			spacestation_vertical_throwApplet applet = new spacestation_vertical_throwApplet();
			applet.setStub(new AppletStub() {
				public boolean isActive() { return true; }
				public URL getDocumentBase() { return base; }
				public URL getCodeBase() { return base; }
				public String getParameter(String name) { return null; }
				public AppletContext getAppletContext() { return null; }
				public void appletResize(int width, int height) {}
			});
			SwingUtilities.invokeAndWait(() -> {
				if (inFrame) host.add(applet);
				applet.init();
				applet.start();
			});
			spacestation_vertical_throw model = (spacestation_vertical_throw) applet._model;
			spacestation_vertical_throwView view = model._view;
			// drawingFrame is expected to be the host only when the applet sits inside it.
			assertEquals(inFrame, view.drawingFrame == host);
			assertFalse(view.drawingFrame.isVisible());
			// The controls now live inside the applet, while the captured frame stays hidden.
			assertTrue(SwingUtilities.isDescendingFrom(view.controlPanel, applet));
			assertEquals(new Dimension(1000, 580), applet.getPreferredSize());
			SwingUtilities.invokeAndWait(() -> {
				view.Release.doClick(0);
				view.startStopButton.doClick(0);
			});
			// Gives the loop time to step, so that t grows past 0.
			Thread.sleep(300);
			assertEquals(1, model.state);
			assertTrue(model.t > 0);
			// stop is expected to pause the loop and dispose the extra settings window.
			SwingUtilities.invokeAndWait(applet::stop);
			assertTrue(model._simulation.isPaused());
			assertFalse(view.extraSettings.isDisplayable());
			host.dispose();
		}
	}
}
