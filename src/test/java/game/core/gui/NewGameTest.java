/*
 * Starts a new game and checks level 1 on the event thread: the game panel shows, the board is 40
 * by 40, and the three heroes have factory types 9, 10 and 12 and stand left of column 15. It also
 * checks that the gate fills two passage cells and that a three by three block holds 1.
 */
package game.core.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import game.Game;
import game.engine.GameflowController;
import game.engine.Node;
import game.engine.PlayGround;
import game.engine.PlayGroundElement;

import org.junit.Test;

public class NewGameTest {

	@Test
	public void newGameShowsTheGameScreenAndBuildsLevel1() throws Exception {
		Game.newGame();
		Game.onEdt(() -> {
			assertTrue(DescentGamePanel.getInstance().isShowing());
			int[][] grid = PlayGround.getInstance().playGround;
			// The grid is indexed by row (z) first and then by column (x), which is how
			// grid[hero.posZ][hero.posX] reads it below.
			assertEquals(40, grid.length);
			assertEquals(40, grid[0].length);
			int[] heroTypes = {9, 10, 12};
			for (int i = 0; i < heroTypes.length; i++) {
				PlayGroundElement hero = ((Node) GameflowController.getInstance().heroList.elementAt(i)).playGroundelement;
				assertEquals(heroTypes[i], hero.geometryFactoryType);
				assertEquals(PlayGround.HERO, grid[hero.posZ][hero.posX]);
				assertTrue("left half", hero.posX < 15);
			}
			// the gate closes the passage (rows 15 and 16) between the halves
			assertEquals(PlayGround.MONSTER, grid[15][20]);
			assertEquals(PlayGround.MONSTER, grid[16][20]);
			// the kraken's three by three cells
			for (int z = 10; z < 13; z++) {
				for (int x = 19; x < 22; x++) {
					assertEquals(1, grid[z][x]);
				}
			}
		});
	}
}
