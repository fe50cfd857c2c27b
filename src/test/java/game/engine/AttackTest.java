package game.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import game.Game;

import org.junit.Test;

public class AttackTest {

	@Test
	public void aHeroHurtsTheGateAndKillsAWeakSpiderInRange() throws Exception {
		Game.newGame();
		Node gate = Game.at(20, 15);
		Node geode = Game.hero(2);

		// the geode (melee 5) always gets past the gate's armor 3, and never through its 50 wounds
		Game.select(geode.selectionID);
		Game.select(gate.selectionID);
		Game.onEdt(() -> {
			assertTrue(geode.playGroundelement.hasAttacked);
			int wounds = gate.playGroundelement.wounds;
			// A loss of 1 to 8 wounds is accepted, so the wounds stay between 42 and 49.
			assertTrue(wounds < 50 && wounds >= 42);
			assertEquals("Gate damaged by Angramosch ( " + (50 - wounds) + " ) ", Game.messages().get(0));
		});
		// one attack a turn
		Game.select(gate.selectionID);
		// The second attack adds no message: the list still holds one line.
		Game.onEdt(() -> assertEquals(1, Game.messages().size()));

		// spiders enter at the entry points; the one beside the worrior has one wound left
		Game.nextTurn();
		Node spider = Game.at(6, 13);
		Node worrior = Game.hero(0);
		// With one wound left, any hit kills the spider.
		Game.onEdt(() -> spider.playGroundelement.wounds = 1);
		Game.select(worrior.selectionID);
		Game.select(spider.selectionID);
		Game.onEdt(() -> {
			assertTrue(Game.messages().contains("Banespider killed by Balin"));
			// The killed spider's cell is freed, and it leaves the monster list and the mapper.
			assertEquals(PlayGround.FREE, PlayGround.getInstance().playGround[13][6]);
			assertFalse(GameflowController.getInstance().monsterList.contains(spider));
			assertNull(Game.at(6, 13));
			// gone from the view
			assertFalse(spider.parent.childList.contains(spider));
		});
	}
}
