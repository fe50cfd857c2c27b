/*
 * Starts the program and checks on the event thread that the main frame is visible and has a title
 * and an icon. It also checks that the main panel is the first of the content panel's four
 * components, is showing, and holds only the new-game button, which has an icon.
 */
package game.core.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import game.Game;

import org.junit.Test;

public class MainFrameTest {

	@Test
	public void mainOpensTheFrameWithTheMainPanelAndItsNewGameButton() throws Exception {
		Game.start();
		Game.onEdt(() -> {
			MainFrame frame = MainFrame.getInstance();
			assertTrue(frame.isVisible());
			assertFalse(frame.getTitle().isEmpty());
			assertNotNull(frame.getIconImage());
			assertEquals(4, frame.CONTENT_PANEL.getComponentCount());
			assertSame(MainPanel.getInstance(), frame.CONTENT_PANEL.getComponent(0));
			assertTrue(MainPanel.getInstance().isShowing());
			assertEquals(1, MainPanel.getInstance().getComponentCount());
			assertSame(MainPanel.getInstance().new_Button, MainPanel.getInstance().getComponent(0));
			assertNotNull(MainPanel.getInstance().new_Button.getIcon());
		});
	}
}
