/*
 * Drives two endings in one game on the event thread. A hero at zero wounds when a turn ends
 * brings up the loading card. A hero moved to cell (38, 26) brings up the load card, which shows a
 * list and two buttons, and whose third control, cancel, leads back to the main panel.
 */
package game.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import game.Game;
import game.core.gui.LoadGamePanel;
import game.core.gui.LoadingPanel;
import game.core.gui.MainPanel;
import game.core.gui.component.UserInputEvent;

import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JList;

import org.junit.Test;

public class EndOfGameTest {

	@Test
	public void aFallenHeroShowsTheLoadingCardAndAHeroAtTheExitTheLoadCard() throws Exception {
		Game.newGame();
		PlayGroundElement ranger = Game.hero(1).playGroundelement;
		// the game screen goes, so no frame draws this turn's events any more
		Game.onEdt(() -> {
			ranger.wounds = 0;
			GameflowController.getInstance().executeUserEvent(new UserInputEvent(UserInputEvent.NEXT_TURN));
			assertTrue(LoadingPanel.getInstance().isShowing());
		});

		// All heroes get their wounds back first, so the second ending comes from the exit cell
		// and not again from the fallen hero.
		Game.keepHeroesAlive();
		Game.onEdt(() -> {
			ranger.targetX = 38;
			ranger.targetZ = 26;
			PlayGround.getInstance().changePosition(ranger);
			GameflowController.getInstance().executeUserEvent(new UserInputEvent(UserInputEvent.NEXT_TURN));
			assertTrue(LoadGamePanel.getInstance().isShowing());
			// the load card shows its list and its load and cancel buttons; cancel leads back
			Container controls = (Container) LoadGamePanel.getInstance().getComponent(0);
			assertEquals(3, controls.getComponentCount());
			assertTrue(controls.getComponent(0) instanceof JList);
			((AbstractButton) controls.getComponent(2)).doClick();
			assertTrue(MainPanel.getInstance().isShowing());
		});
	}
}
