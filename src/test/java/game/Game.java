package game;

import static org.junit.Assert.fail;

import game.core.gui.MainFrame;
import game.core.gui.MainPanel;
import game.engine.GameflowController;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

/**
 * Starts the program as a player does and waits for what its frames draw; the GUI state is read
 * on the event thread, where the program changes it.
 */
public final class Game {

	public static void start() throws Exception {
		onEdt(() -> MainFrame.main(new String[0]));
	}

	/** Starts the program, clicks the new-game button and waits until level 1 stands. */
	public static void newGame() throws Exception {
		start();
		onEdt(() -> MainPanel.getInstance().new_Button.doClick());
		waitFor(() -> GameflowController.getInstance().heroList.size() == 3);
	}

	public static void onEdt(Runnable runnable) throws Exception {
		SwingUtilities.invokeAndWait(runnable);
	}

	public static void waitFor(BooleanSupplier condition) throws Exception {
		AtomicBoolean met = new AtomicBoolean();
		for (int i = 0; i < 600 && !met.get(); i++) {
			onEdt(() -> met.set(condition.getAsBoolean()));
			Thread.sleep(100);
		}
		if (!met.get()) {
			fail("the program did not get there in time");
		}
	}
}
