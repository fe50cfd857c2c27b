/*
 * Selects the first hero, picks its plate at (6, 17) and waits until the figure stands there. It
 * then checks the board cells, the figure's translation, the moved flag and that the plates are
 * gone, and finally that a second plate pick in the same turn leaves the hero where it is.
 */
package game.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import game.Game;
import game.engine.geometry.Geometry;

import org.junit.Test;

public class MoveHeroTest {

	/**
	 * Searches the plates in order for the one on the given cell; if none is found, the test fails
	 * with the coordinates.
	 */
	private static Geometry plateAt(Node plates, int x, int z) {
		for (Object child : plates.childList) {
			Geometry plate = (Geometry) child;
			if (plate.playGroundelement.posX == x && plate.playGroundelement.posZ == z) {
				return plate;
			}
		}
		throw new AssertionError("no plate at " + x + ", " + z);
	}

	@Test
	public void aPlateWalksTheHeroThereOnceATurn() throws Exception {
		Game.newGame();
		Node worrior = Game.hero(0);
		PlayGroundElement element = worrior.playGroundelement;
		Game.select(worrior.selectionID);
		Node plates = element.moveMap;
		Geometry target = plateAt(plates, 6, 17);
		// Taken before the move, because the element's moveMap is null once the walk has ended.
		Geometry other = plateAt(plates, 5, 14);

		Game.select(target.selectionID);
		// the figure walks cell by cell until it stands on the plate's cell
		Game.waitFor(() -> worrior.geometricalState == 1);
		Game.onEdt(() -> {
			assertEquals(6, element.posX);
			assertEquals(17, element.posZ);
			assertEquals(PlayGround.HERO, PlayGround.getInstance().playGround[17][6]);
			assertEquals(PlayGround.FREE, PlayGround.getInstance().playGround[14][6]);
			// Entries [0][3] and [2][3] of the composite matrix are read as the figure's x and z
			// in the view.
			assertEquals(6, worrior.transformationMatrix.compositeMatrix[0][3], 1e-3);
			assertEquals(17, worrior.transformationMatrix.compositeMatrix[2][3], 1e-3);
			assertTrue(element.hasMoved);
			// the plates are gone from the view
			assertNull(element.moveMap);
			assertTrue(!plates.parent.childList.contains(plates));
		});

		// a second move in the same turn is refused
		Game.select(worrior.selectionID);
		Game.select(other.selectionID);
		Game.onEdt(() -> {
			assertNull(element.moveMap);
			assertEquals(6, element.posX);
			assertEquals(17, element.posZ);
		});
	}
}
