/*
 * Starts the program through ProgramTest and checks the main window, the loop that Play starts and
 * Pause stops, and the Release, Step, Clear traces, Reset view and Reset buttons. Timed tests
 * sleep on the test thread while the loop steps, then compare t with multiples of the 0.05 step.
 * Closing the main window ends its process, so that test starts a second JVM running
 * CloseMainWindow and reads its output.
 */
package ralsatix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.geom.Point2D;
import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class SpacestationTest extends ProgramTest {
	@Test
	void startShowsTheMainWindowWithValuesOfAFreshlyResetModel() throws Exception {
		// Waits until the events queued during construction have run, so the frame is laid out and
		// showing.
		onEdt(() -> {});
		JFrame frame = (JFrame) view.drawingFrame;
		assertEquals("Spacestation vertical throw", frame.getTitle());
		assertEquals(new Dimension(1000, 580), frame.getSize());
		assertFalse(frame.isResizable());
		assertTrue(view.inertialCoordinateSystem.isShowing() && view.corotatingCoordinateSystem.isShowing());
		assertFalse(view.extraSettings.isVisible());
		assertEquals(List.of("Play", "Release", "Step", "Clear traces", "Reset view", "Axes", "Particle", "Traces", "Launchspot", "Extra", "Reset"),
			List.of(view.startStopButton.getText(), view.Release.getText(), view.step.getText(), view.clearTraces.getText(), view.resetView.getText(),
				view.axesVisible.getText(), view.particleVisible.getText(), view.tracesVisible.getText(), view.launchSpotVisible.getText(),
				view.extraSettingsOpen.getText(), view.generalReset.getText()));
		assertEquals(List.of(" Rotation rate = 0.500", " Tangent velocity = -100", " Radial velocity = 64", " Angle = -57.518", " Velocity = 0.593",
			" Trace length = 200", " state = 0"), List.of(view.rotationRate.getText(), view.tangentVelocity.getText(), view.radialVelocity.getText(),
				view.launchAngle.getText(), view.launchVelocity.getText(), view.traceLength.getText(), view.state.getText()));
		assertFalse(view.state.isEditable());
		// Before any launch, the trail holds just the launch spot (0, -1), where the particle also
		// sits.
		assertEquals(List.of(new Point2D.Double(0, -1)), view.trail.getPoints());
		assertEquals(-1, view.particle.y);
	}

	@Test
	void playRunsTwentyStepsASecondAndTurnsTheStationUntilPaused() throws Exception {
		click(view.startStopButton);
		assertEquals("Pause", view.startStopButton.getText());
		long start = System.nanoTime();
		Thread.sleep(1000);
		click(view.startStopButton);
		double seconds = (System.nanoTime() - start) / 1e9, t = model.t;
		assertEquals("Play", view.startStopButton.getText());
		assertTrue(model._simulation.isPaused());
		// At 20 steps a second of 0.05 each, t stays at or below 0.05 × (20 s + 1); the extra step
		// allows for the frame at the start. After 1.02 s, for example, the bound is 0.05 × 21.4 =
		// 1.07.
		assertTrue(t > 0 && t <= 0.05 * (20 * seconds + 1), "t " + t + " after " + seconds + " s");
		// t must be a whole number of 0.05 steps.
		assertEquals(Math.round(t / 0.05), t / 0.05, 1e-6);
		// The inertial launch spot has turned by 0.5 t; at t = 1, x = sin 0.5 ≈ 0.479 and y = -cos
		// 0.5 ≈ -0.878.
		assertEquals(Math.sin(0.5 * t), view.launchSpot.x, 1e-9);
		assertEquals(-Math.cos(0.5 * t), view.launchSpot.y, 1e-9);
		assertEquals(model.perimeter * Math.cos(0.5 * t), view.xAxis.sizeX, 1e-9);
		// In the corotating frame, the spot and the particle that was never launched stay at (0,
		// -1).
		assertEquals(-1, view.launchSpotCorotating.y);
		assertEquals(0, view.particleCorotating.x, 1e-9);
		assertEquals(-1, view.particleCorotating.y, 1e-9);
		Thread.sleep(200);
		// After the pause, no further step may change t.
		assertEquals(t, model.t);
	}

	@Test
	void releaseLaunchesFromTheSpotAndGreysTheButtonOut() throws Exception {
		click(view.Release);
		assertEquals(1, model.state);
		assertEquals(model.totalTangentVelocity, model.vx);
		assertEquals(model.launchRadialVelocity, model.vy);
		// Release stays greyed out while the particle is in flight; Reset view enables it again.
		assertFalse(view.Release.isEnabled());
		assertEquals(" state = 1", view.state.getText());
		click(view.resetView);
		assertTrue(view.Release.isEnabled());
	}

	@Test
	void stepRunsOneStepAndRefreshesTheView() throws Exception {
		click(view.Release);
		click(view.step);
		assertEquals(0.05, model.t);
		// One step moves y from -1 by 0.05 × vy.
		assertEquals(-1 + 0.05 * model.vy, model.y, 1e-12);
		assertEquals(model.y, view.particle.y);
		assertEquals(model.yCoro, view.particleCorotating.y);
		// Step runs one step and does not start the loop.
		assertTrue(model._simulation.isPaused());
	}

	@Test
	void trailsRecordWhileActiveKeepTraceLengthPointsAndClear() throws Exception {
		click(view.Release);
		for (int i = 0; i < 3; i++) click(view.step);
		// Four points: the starting point plus one for each of the three steps.
		assertEquals(4, view.trail.getPoints().size());
		assertEquals(new Point2D.Double(model.x, model.y), view.trail.getPoints().get(3));
		assertEquals(new Point2D.Double(model.xCoro, model.yCoro), view.trailCorotating.getPoints().get(3));
		click(view.traceActive);
		click(view.step);
		// With traceActive unticked, the step adds no point.
		assertEquals(4, view.trailCorotating.getPoints().size());
		click(view.traceActive);
		enter(view.traceLength, "2");
		assertEquals(2, model.traceLength);
		click(view.step);
		// Trace length 2 limits the trail to two points.
		assertEquals(2, view.trail.getPoints().size());
		click(view.clearTraces);
		// Clearing keeps one point at the current position in each frame.
		assertEquals(List.of(new Point2D.Double(model.x, model.y)), view.trail.getPoints());
		assertEquals(List.of(new Point2D.Double(model.xCoro, model.yCoro)), view.trailCorotating.getPoints());
	}

	@Test
	void resetViewReturnsToTheSpotAndKeepsTheInputs() throws Exception {
		enter(view.rotationRate, "0.25");
		click(view.Release);
		click(view.startStopButton);
		// Lets the loop run about six steps, so that Reset view has a moved particle to undo.
		Thread.sleep(300);
		click(view.resetView);
		assertEquals(0, model.t);
		assertEquals(0, model.state);
		assertEquals(-1, model.y);
		assertTrue(model._simulation.isPaused());
		assertEquals("Play", view.startStopButton.getText());
		assertEquals(List.of(new Point2D.Double(0, -1)), view.trail.getPoints());
		// Unlike Reset, Reset view keeps the rotation rate entered earlier.
		assertEquals(0.25, model.omegaSystem);
		assertEquals(" Rotation rate = 0.250", view.rotationRate.getText());
	}

	@Test
	void resetRestoresEveryVariable() throws Exception {
		enter(view.rotationRate, "0.25");
		click(view.extraSettingsOpen);
		click(view.Release);
		click(view.startStopButton);
		// Reset follows a rate change, an open extra window, a launch and a running loop, so that
		// it must undo each of them.
		click(view.generalReset);
		assertTrue(model._simulation.isPaused());
		assertEquals(0.5, model.omegaSystem);
		assertEquals(0, model.state);
		assertFalse(model.extraSettingsOpen);
		// The window is expected to hide through a queued event, so the test waits for the queue
		// first.
		onEdt(() -> {});
		assertFalse(view.extraSettings.isVisible());
		assertEquals(" Rotation rate = 0.500", view.rotationRate.getText());
		assertTrue(view.Release.isEnabled());
	}

	/**
	 * Run in a JVM of its own, since closing the main window ends the program.
	 */
	public static class CloseMainWindow {
		/**
		 * The shutdown hook prints the loop and window state when the JVM ends. If closing the
		 * window ends the JVM inside dispatchEvent, "still running" is never printed.
		 */
		public static void main(String[] args) throws Exception {
			spacestation_vertical_throw model = new spacestation_vertical_throw(args);
			Frame frame = (Frame) model._view.drawingFrame;
			model._play();
			Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("playing " + model._simulation.isPlaying() + ", window " + frame.isDisplayable())));
			SwingUtilities.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
			System.out.println("still running");
		}
	}

	@Test
	void closingTheMainWindowRunsOnExitAndEndsTheProgram() throws Exception {
		// Runs the same java binary with this class path, so the child finds CloseMainWindow.
		Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-cp",
			System.getProperty("java.class.path"), CloseMainWindow.class.getName()).redirectErrorStream(true).start();
		assertTrue(process.waitFor(60, TimeUnit.SECONDS));
		// Exact output: the loop was paused and the frame disposed before exit, and main never
		// reached its last print.
		assertEquals("playing false, window false", new String(process.getInputStream().readAllBytes()).trim());
		assertEquals(0, process.exitValue());
	}
}
