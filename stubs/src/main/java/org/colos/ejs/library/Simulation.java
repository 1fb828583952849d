// Stand-in for the simulation framework's simulation loop, written from this project's callers.
package org.colos.ejs.library;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * Holds model and view and runs the loop. Each frame runs on the event thread under the loop lock,
 * so a handler that calls disableLoop() never runs in the middle of a step, and the loop thread
 * holds no lock while it waits for the event thread.
 */
public abstract class Simulation implements Runnable {
	protected TranslatorUtil translatorUtil;
	protected VideoUtil videoUtil;
	private boolean autoplay;
	private AbstractModel model;
	private View view;
	private int delay = 100, stepsPerDisplay = 1;
	private volatile Thread thread;
	private final ReentrantLock loopLock = new ReentrantLock();

	public static void setPathToLibrary(String path) {}

	public void setUnderEjs(boolean underEjs) {}

	public void setCodebase(URL codebase) {}

	public void processArguments(String[] args) {}

	public void initEmersion() {}

	public void setModel(AbstractModel model) { this.model = model; }

	public AbstractModel getModel() { return model; }

	public void setView(View view) {
		this.view = view;
		setViewLocale();
	}

	public View getView() { return view; }

	protected void setViewLocale() {}

	public ArrayList getWindowsList() { return new ArrayList(); }

	public String getMainWindow() { return null; }

	public void setFPS(int fps) { delay = 1000 / fps; }

	public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

	public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

	public boolean isPlaying() { return thread != null; }

	public boolean isPaused() { return thread == null; }

	public void disableLoop() { loopLock.lock(); }

	public void enableLoop() { loopLock.unlock(); }

	public synchronized void play() {
		if (thread != null) return;
		thread = new Thread(this, "Simulation loop");
		thread.start();
	}

	public synchronized void pause() { thread = null; }

	public void step() {
		model.step();
		model.update();
		view.update();
	}

	public void reset() {
		pause();
		model.reset();
		view.reset();
		model.initialize();
		model.update();
		view.update();
		if (autoplay) play();
	}

	public void initialize() {
		model.initialize();
		view.initialize();
		model.update();
		view.update();
	}

	@Override
	public void run() {
		Thread me = Thread.currentThread();
		Runnable frame = () -> {
			disableLoop();
			try {
				if (thread != me) return;
				for (int i = 0; i < stepsPerDisplay; i++) model.step();
				model.update();
				view.update();
			}
			finally { enableLoop(); }
		};
		try {
			while (thread == me) {
				long next = System.currentTimeMillis() + delay;
				SwingUtilities.invokeAndWait(frame);
				Thread.sleep(Math.max(0, next - System.currentTimeMillis()));
			}
		}
		catch (InterruptedException exc) {}
		catch (InvocationTargetException exc) {
			exc.getCause().printStackTrace();
			synchronized (this) { if (thread == me) thread = null; }
		}
	}
}
