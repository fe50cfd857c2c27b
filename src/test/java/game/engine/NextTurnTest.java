package game.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import game.Game;
import game.core.gui.component.ControllerToolBar;

import java.util.List;

import javax.swing.AbstractButton;

import org.junit.Test;

public class NextTurnTest {

	/**
	 * True only when the monster is one step from a hero and in that hero's monster list.
	 */
	private static boolean nextToAHero(Node monster) {
		for (Object hero : GameflowController.getInstance().heroList) {
			PlayGroundElement element = ((Node) hero).playGroundelement;
			if (Math.abs(element.posX - monster.playGroundelement.posX) + Math.abs(element.posZ - monster.playGroundelement.posZ) == 1
					&& element.monsterList.contains(monster)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void theNextTurnBringsSpidersWalksThemToTheHeroesAndLetsMonstersStrike() throws Exception {
		Game.newGame();
		// Component 7 of the tool bar is the next-turn button.
		AbstractButton nextTurn = (AbstractButton) ControllerToolBar.getInstance().getComponent(7);
		Game.select(Game.hero(1).selectionID);
		Game.onEdt(() -> {
			// The move flag is set so the test can see the turn reset it.
			Game.hero(1).playGroundelement.hasMoved = true;
			nextTurn.doClick();
			// The button stays disabled until the turn's events are drawn.
			assertFalse(nextTurn.isEnabled());
			assertEquals("Next turn", Game.messages().get(0));
		});
		Game.waitForTurnDrawn();
		Game.onEdt(() -> {
			assertTrue(nextTurn.isEnabled());
			// Entry cells as column, row; each must hold a figure of geometry factory type 8.
			int[][] entries = {{4, 12}, {6, 13}, {34, 27}, {36, 28}};
			for (int[] entry : entries) {
				assertEquals(8, Game.at(entry[0], entry[1]).playGroundelement.geometryFactoryType);
				assertEquals(PlayGround.MONSTER, PlayGround.getInstance().playGround[entry[1]][entry[0]]);
			}
			// Exactly one spider per entry point.
			assertEquals(4, GameflowController.getInstance().monsterList.size());
			assertFalse(Game.hero(1).playGroundelement.hasMoved);
			assertSame(Game.hero(0), SelectionController.getInstance().formerSelectedHero);
		});

		// the spiders of the left half walk to the heroes one after another; those of the right
		// half find no way past the gate and stay
		Node first = Game.at(4, 12);
		Node second = Game.at(6, 13);
		Node right = Game.at(34, 27);
		Game.keepHeroesAlive();
		Game.nextTurn();
		Game.onEdt(() -> {
			assertTrue(nextToAHero(first));
			assertTrue(nextToAHero(second));
			// the spider that entered behind them walked up too: only the right half's wait
			assertSame(right, Game.at(34, 27));
			// The two left spiders went to the heroes' monster lists; only the right half's two
			// stay in this one.
			assertEquals(2, GameflowController.getInstance().monsterList.size());
			assertTrue(GameflowController.getInstance().monsterList.contains(right));
		});

		// spiders beside the heroes and the kraken strike at the turn's end
		boolean spiderStruck = false;
		boolean krakenStruck = false;
		// Up to 40 turns are tried, stopping once both kinds of strike were seen.
		for (int turn = 0; turn < 40 && !(spiderStruck && krakenStruck); turn++) {
			Game.keepHeroesAlive();
			Game.nextTurn();
			List<String> messages = Game.messages();
			for (String message : messages) {
				spiderStruck |= message.contains(" hurt by Banespider ( ");
				krakenStruck |= message.contains(" hurt by Kraken ( ");
			}
		}
		assertTrue(spiderStruck);
		assertTrue(krakenStruck);

		// one drawing of the scene fires all the events queued for it
		Game.onEdt(() -> {
			GameflowController controller = GameflowController.getInstance();
			for (int i = 0; i < 4; i++) {
				controller.queue.addEventToQueue(new GameflowEvent());
			}
			// One call must empty the whole queue, not one event per call.
			controller.startExecution();
			assertTrue(controller.queue.isEmpty());
		});
	}
}
