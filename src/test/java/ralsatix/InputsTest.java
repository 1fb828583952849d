/*
 * Drives the program's controls through the ProgramTest helpers, with each click or entry run on
 * the event thread, and checks how the model fields and view elements respond. The tests cover
 * relaunching in repetitive mode and when that relaunch keeps the trace, bouncing off the rim,
 * launch fields that recompute one another and refuse bad input, and boxes that show or hide
 * elements, panels and the extra window. Each test starts from the fresh model that ProgramTest
 * builds and ends with its _onExit.
 */
package ralsatix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;

class InputsTest extends ProgramTest {
	@Test
	void repetitiveRelaunchesAndClearsTheTraceOnAJumpOrWithoutContinuousTrace() throws Exception {
		// Release must come first: stepUntilRelaunch stops as soon as yOutside changes, or after
		// 400 steps.
		click(view.Release);
		stepUntilRelaunch();
		assertEquals(1, model.state);
		// After the relaunch the particle is back on the unit circle at x = sin(0.5 t), the spot
		// where SpacestationTest expects the launch spot at rotation rate 0.5; at t = 2, for
		// example, x = sin 1 ≈ 0.841.
		assertEquals(1, model.x * model.x + model.y * model.y, 1e-9);
		assertEquals(Math.sin(0.5 * model.t), model.x, 1e-9);
		assertTrue(model.yOutside > 1);
		// With the default trace length of 200, more than 100 points show that the relaunch left
		// the trail in place.
		assertTrue(view.trail.getPoints().size() > 100, "a small jump keeps the trace");
		// With continuous trace off, the relaunch leaves a single point; the second click turns it
		// back on, so the trail cleared after the next relaunch comes only from the large radial
		// velocity.
		click(view.attemptContinuousTrace);
		stepUntilRelaunch();
		assertEquals(1, view.trail.getPoints().size());
		click(view.attemptContinuousTrace);
		enter(view.radialVelocity, "1000");
		click(view.step);
		stepUntilRelaunch();
		assertEquals(1, view.trail.getPoints().size(), "a jump beyond maxDiff clears the trace");
		click(view.bouncing);
		click(view.repetitive);
		assertFalse(model.bouncing);
		// Switching repetition off is expected to also clear bouncing and return the model to
		// state 0 at t = 0.
		assertEquals(0, model.state);
		assertEquals(0, model.t);
		click(view.Release);
		click(view.startStopButton);
		// Polls for up to 100 × 50 ms = 5 s for the loop to stop by itself; the empty onEdt call
		// then waits for the events queued before it, so the button text is current.
		for (int i = 0; i < 100 && model._simulation.isPlaying(); i++) Thread.sleep(50);
		onEdt(() -> {});
		assertTrue(model._simulation.isPaused(), "leaving without repetition pauses");
		// outside is compared with the squared distance x² + y², as in the stepping loop of the
		// next test.
		assertTrue(model.x * model.x + model.y * model.y > model.outside);
		assertEquals("Play", view.startStopButton.getText());
	}

	@Test
	void bouncingGivesANewVelocityFromThePositionAtTheRim() throws Exception {
		click(view.bouncing);
		click(view.step);
		// Ticking bouncing alone leaves state 0; Release then gives state 2 rather than the 1 it
		// gives without bouncing.
		assertEquals(0, model.state, "the box alone launches nothing");
		assertTrue(view.Release.isEnabled());
		click(view.Release);
		assertEquals(2, model.state);
		for (int i = 0; i < 400 && model.x * model.x + model.y * model.y <= model.outside; i++) click(view.step);
		// Worked case: at the spot (0, -1) these give vx = tangent velocity and vy = radial
		// velocity, the same pair that Release sets.
		assertEquals(-model.x * model.launchRadialVelocity - model.y * model.totalTangentVelocity, model.vx, 1e-12);
		assertEquals(-model.y * model.launchRadialVelocity + model.x * model.totalTangentVelocity, model.vy, 1e-12);
		// Toggling bouncing on a launched particle switches between states 1 and 2 without a new
		// launch.
		click(view.bouncing);
		assertEquals(1, model.state);
		click(view.bouncing);
		assertEquals(2, model.state);
	}

	@Test
	void launchParametersRecomputeTheOtherFieldsAndRefuseAnAngleOutsideNinety() throws Exception {
		enter(view.rotationRate, "0.25");
		assertEquals(0.25, model.omegaSystem);
		assertEquals(-0.25, model.launchTangentVelocity);
		// Compared with the defaults in SpacestationTest, only the velocity text changes, from
		// 0.593 to 0.296.
		assertEquals(List.of(" Tangent velocity = -100", " Radial velocity = 64", " Angle = -57.518", " Velocity = 0.296"),
			List.of(view.tangentVelocity.getText(), view.radialVelocity.getText(), view.launchAngle.getText(), view.launchVelocity.getText()));
		// The field accepts its own formatted text, label included, and reads 30 from it.
		enter(view.launchAngle, " Angle = 30");
		assertEquals(30, model.launchAngleDeg, 1e-12);
		assertEquals(" Tangent velocity = 59", view.tangentVelocity.getText());
		enter(view.launchAngle, "95");
		// Waits for the events queued by the entry, so that the alert for 95 is showing before the
		// window search.
		onEdt(() -> {});
		assertEquals(30, model.launchAngleDeg, 1e-12);
		// The refused entry leaves the angle at 30, and the field shows that value again with
		// three decimals.
		assertEquals(" Angle = 30.000", view.launchAngle.getText());
		// get() fails the test if no JDialog is showing.
		JDialog alert = (JDialog) Arrays.stream(Window.getWindows()).filter(window -> window instanceof JDialog && window.isShowing()).findFirst().get();
		assertEquals("Angle must be between -90 and 90", ((JOptionPane) alert.getContentPane().getComponent(0)).getMessage());
		onEdt(alert::dispose);
		// Text that is not a number keeps launchVelocity at about 0.296 and restores the field
		// text.
		enter(view.launchVelocity, "fast");
		assertEquals(" Velocity = 0.296", view.launchVelocity.getText());
		assertEquals(0.296, model.launchVelocity, 1e-3);
		click(view.Release);
		enter(view.launchVelocity, "1");
		// Worked case: speed 1 at 30° gives vy = cos 30° ≈ 0.866 and vx = 0.5 + 0.25 = 0.75, where
		// 0.25 is the rotation rate entered above.
		assertEquals(Math.cos(Math.toRadians(30)), model.vy, 1e-12);
		assertEquals(0.25 + 0.5, model.vx, 1e-12);
	}

	@Test
	void boxesShowAndHideTheElementsThePanelsAndTheExtraWindow() throws Exception {
		// Each box starts ticked, and one click hides both the inertial and the corotating copy of
		// its elements.
		click(view.axesVisible);
		click(view.particleVisible);
		click(view.tracesVisible);
		click(view.launchSpotVisible);
		assertFalse(view.xAxis.visible || view.yAxisCorotating.visible || view.particle.visible || view.particleCorotating.visible);
		assertFalse(view.trail.visible || view.trailCorotating.visible || view.launchSpot.visible || view.launchSpotCorotating.visible);
		click(view.axesVisible);
		assertTrue(view.yAxis.visible && view.xAxisCorotating.visible);
		click(view.leftPanelVisible);
		assertFalse(view.inertialCoordinateSystem.isVisible());
		assertTrue(view.corotatingCoordinateSystem.isVisible());
		click(view.rightPanelVisible);
		assertFalse(view.corotatingCoordinateSystem.isVisible());
		click(view.extraSettingsOpen);
		assertTrue(view.extraSettings.isShowing());
		// Sends the same WINDOW_CLOSING event a window manager would; the test expects this to
		// untick the box and clear extraSettingsOpen as well.
		onEdt(() -> view.extraSettings.dispatchEvent(new WindowEvent((Window) view.extraSettings, WindowEvent.WINDOW_CLOSING)));
		assertFalse(view.extraSettings.isVisible());
		assertFalse(model.extraSettingsOpen);
		assertFalse(view.extraSettingsOpen.isSelected());
	}
}
