package game.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import game.Game;
import game.core.gui.component.ControllerToolBar;
import game.core.gui.component.StatusPanel;
import game.engine.creatures.Creature;
import game.engine.creatures.CreatureFactory;
import game.engine.creatures.DwarfRanger;
import game.engine.util.IconFactory;

import javax.swing.AbstractButton;

import org.junit.Test;

public class SpecialAbilityTest {

	/** Clicks ability button 1 to 4 of the ability bar. */
	private static void ability(int number) throws Exception {
		// Ability n is toolbar component n + 1, so ability 1 is component 2, the one checked
		// below. The click runs on the Swing event thread.
		Game.onEdt(() -> ((AbstractButton) ControllerToolBar.getInstance().getComponent(1 + number)).doClick());
	}

	@Test
	public void anAbilitySpendsTheTurnAndActsAsItsCountersSay() throws Exception {
		Game.newGame();
		Node worrior = Game.hero(0);
		Node ranger = Game.hero(1);
		Creature balin = CreatureFactory.getCreature(9);
		Creature gloin = CreatureFactory.getCreature(10);

		Game.select(worrior.selectionID);
		ability(2);
		Game.onEdt(() -> {
			assertEquals("Balin uses a special ability", Game.messages().get(0));
			assertSame(IconFactory.getFactory().getIcon(balin.actionIcon_2), StatusPanel.getInstance().label_status.getIcon());
			PlayGroundElement element = worrior.playGroundelement;
			// A special ability marks the hero as having moved and attacked, so it spends the
			// whole turn. action records which ability was used.
			assertTrue(element.useSpecialAbility && element.hasMoved && element.hasAttacked);
			assertEquals(2, element.action);
		});
		// the turn is spent: the hero can choose no other ability
		Game.select(worrior.selectionID);
		Game.onEdt(() -> {
			assertFalse(ControllerToolBar.getInstance().getComponent(2).isEnabled());
			// enableToolBar turns the button back on even after the turn is spent.
			ControllerToolBar.getInstance().enableToolBar();
			assertTrue(ControllerToolBar.getInstance().getComponent(2).isEnabled());
		});
		Game.select(ranger.selectionID);
		ability(4);

		// defend and duck act at the next turn and end with it
		Game.keepHeroesAlive();
		Game.nextTurn();
		Game.onEdt(() -> {
			assertTrue(Game.messages().contains("Balin defends"));
			// Defend and duck each raise one dwarf's armor to 5.
			assertEquals(5, balin.armor);
			assertEquals(5, gloin.armor);
			// The next turn clears the flag.
			assertFalse(worrior.playGroundelement.useSpecialAbility);
		});

		// the mighty strike waits one turn, lasts through the next round, and then ends
		Game.select(worrior.selectionID);
		ability(3);
		Game.keepHeroesAlive();
		Game.nextTurn();
		// The strike doubles Balin's melee from 10 to 20 for one turn, then it drops back to 10.
		Game.onEdt(() -> assertEquals(20, balin.melee_trait));
		Game.keepHeroesAlive();
		Game.nextTurn();
		Game.onEdt(() -> assertEquals(10, balin.melee_trait));

		// the aimed shot ends with the ranger's own melee, and a bomb goes off once
		Game.select(ranger.selectionID);
		ability(2);
		Game.keepHeroesAlive();
		Game.nextTurn();
		Game.keepHeroesAlive();
		Game.nextTurn();
		// After the aimed shot and two turns, Gloin's melee is back at 5.
		Game.onEdt(() -> assertEquals(5, gloin.melee_trait));
		Game.select(ranger.selectionID);
		ability(3);
		Game.keepHeroesAlive();
		Game.nextTurn();
		Game.keepHeroesAlive();
		Game.nextTurn();
		// The bomb list is emptied once the bomb has gone off.
		Game.onEdt(() -> assertTrue(DwarfRanger.getInstance().bombs.isEmpty()));
	}
}
