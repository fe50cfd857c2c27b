package game.engine;

import static org.junit.Assert.assertTrue;

import game.Game;
import game.core.gui.LoadGamePanel;
import game.core.gui.LoadingPanel;
import game.core.gui.component.UserInputEvent;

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

		Game.keepHeroesAlive();
		Game.onEdt(() -> {
			ranger.targetX = 38;
			ranger.targetZ = 26;
			PlayGround.getInstance().changePosition(ranger);
			GameflowController.getInstance().executeUserEvent(new UserInputEvent(UserInputEvent.NEXT_TURN));
			assertTrue(LoadGamePanel.getInstance().isShowing());
		});
	}
}
