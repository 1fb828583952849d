package ralsatix;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the program as main does and drives its window on the event thread.
 */
abstract class ProgramTest {
	spacestation_vertical_throw model;
	spacestation_vertical_throwView view;

	@BeforeEach
	void start() {
		model = new spacestation_vertical_throw(new String[0]);
		view = model._view;
	}

	@AfterEach
	void exit() throws Exception { onEdt(model::_onExit); }

	static void onEdt(Runnable runnable) throws Exception { SwingUtilities.invokeAndWait(runnable); }

	static void click(AbstractButton button) throws Exception { onEdt(() -> button.doClick(0)); }

	static void enter(JTextField field, String text) throws Exception {
		onEdt(() -> {
			field.setText(text);
			field.postActionEvent();
		});
	}

	/**
	 * Steps until the particle has left the station and been relaunched.
	 */
	void stepUntilRelaunch() throws Exception {
		double yOutside = model.yOutside;
		for (int i = 0; i < 400 && model.yOutside == yOutside; i++) click(view.step);
	}
}
