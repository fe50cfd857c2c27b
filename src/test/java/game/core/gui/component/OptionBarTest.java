/*
 * Checks the option bar in two ways. Once the load or save button has focus and is clicked,
 * keyboard focus must return to the 3D view. The quit test runs main in a child JVM on the same
 * class path and expects exit code 0 within 60 seconds.
 */
package game.core.gui.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import game.Game;
import game.core.gui.DescentGamePanel;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;

import org.junit.Test;

public class OptionBarTest {

	/** Starts a game and clicks quit: run in a JVM of its own by the quit test. */
	public static void main(String[] args) throws Exception {
		Game.newGame();
		Game.onEdt(() -> OptionToolBar.getInstance().quit_button.doClick());
		// If quit has not ended the JVM after 30 seconds, exit code 3 makes the quit test fail
		// instead of hanging on the open frame.
		Thread.sleep(30000);
		System.exit(3);
	}

	@Test
	public void loadAndSaveGiveTheKeyboardBackToTheView() throws Exception {
		Game.newGame();
		Component view = DescentGamePanel.getInstance().glCanvas.getComponent(0);
		for (JButton button : new JButton[] {OptionToolBar.getInstance().load_button, OptionToolBar.getInstance().save_button}) {
			Game.onEdt(() -> button.requestFocusInWindow());
			Game.waitFor(() -> KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() == button);
			Game.onEdt(() -> button.doClick());
			Game.waitFor(() -> KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() == view);
		}
	}

	@Test
	public void quitEndsTheProgram() throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// inheritIO sends the child's output to this test's console.
		Process game = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), OptionBarTest.class.getName())
				.inheritIO().start();
		assertTrue(game.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, game.exitValue());
	}
}
