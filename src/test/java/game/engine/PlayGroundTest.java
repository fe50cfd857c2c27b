package game.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import game.engine.ai.PathFinder;

import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

/** The rules of the board on a walled 14 x 14 room with one wall row across it (row 6, columns 1..9). */
public class PlayGroundTest {

	/**
	 * A shared grid, refilled before each test because tests change it.
	 */
	private static final int[][] GRID = new int[14][14];

	private final PlayGround playGround = PlayGround.getInstance();

	@Before
	public void emptyRoom() {
		for (int z = 0; z < 14; z++) {
			for (int x = 0; x < 14; x++) {
				boolean border = x == 0 || z == 0 || x == 13 || z == 13;
				// Row 6 is wall from column 0 to 9; columns 10 to 12 stay open.
				GRID[z][x] = border || (z == 6 && x < 10) ? PlayGround.STRUCTURE : PlayGround.FREE;
			}
		}
		// The singleton and the path finder get this grid, and the mapper is emptied, so each test
		// starts from the empty room.
		playGround.playGround = GRID;
		playGround.positionObjectMapper.clear();
		PathFinder.createInstance(GRID);
	}

	private PlayGroundElement place(int x, int z, int type) {
		// posY 2 and type 8 are fixed; the 1 by 1 footprint holds the cell value placed.
		PlayGroundElement element = new PlayGroundElement(x, 2, z, 8, new int[][] {{type}});
		Node node = new Node();
		node.playGroundelement = element;
		element.element = node;
		playGround.addNewElement(element);
		return element;
	}

	@Test
	public void positionsAreFreeAndValidOnlyOnFreeCells() {
		PlayGroundElement spider = place(3, 3, PlayGround.MONSTER);
		assertFalse(playGround.isPositionFree(spider));
		assertFalse(playGround.isPositionFree(3, 6));
		assertTrue(playGround.isPositionFree(4, 3));
		// a two-row footprint is valid only where both of its cells are free
		assertTrue(playGround.isNewElementValid(new PlayGroundElement(4, 2, 3, 18, new int[2][1])));
		assertFalse(playGround.isNewElementValid(new PlayGroundElement(3, 2, 2, 18, new int[2][1])));
		assertFalse(playGround.isNewElementValid(new PlayGroundElement(4, 2, 5, 18, new int[2][1])));
		playGround.removeElement(spider);
		assertTrue(playGround.isPositionFree(spider));
	}

	@Test
	public void pathLengthCountsStepsAroundWallsAndIsMinusOneWithoutAWay() {
		// Four steps straight along row 2.
		assertEquals(4, PlayGround.pathLength(2, 2, 6, 2));
		// from above the wall row to below it the way leads round its open end at column 10
		assertEquals(2 * (10 - 2) + 2, PlayGround.pathLength(2, 5, 2, 7));
		// down the open column and one step aside: the shortest way, not a detour
		assertEquals(7, PlayGround.pathLength(10, 1, 9, 7));
		for (int x = 10; x < 13; x++) {
			GRID[6][x] = PlayGround.STRUCTURE;
		}
		// With columns 10 to 12 of row 6 walled too, the two halves are cut apart: -1.
		assertEquals(-1, PlayGround.pathLength(2, 5, 2, 7));
	}

	@Test
	public void aMonsterStopsItsRangeShortOfAFarHeroAndJoinsANearOne() {
		PlayGroundElement monster = place(2, 1, PlayGround.MONSTER);
		PlayGroundElement hero = place(2, 5, PlayGround.HERO);
		GameflowController.getInstance().monsterList.add(monster.element);

		// four steps away with a range of two: it walks two cells, ten route steps a cell
		assertTrue(PlayGround.calculateMonsterMovement(monster, hero, 2));
		// The monster stops on row 3, two cells from its start; 2 cells times 10 route steps gives
		// 20. The route is kept on the hero's element.
		assertEquals(2, hero.routeMap.targetX);
		assertEquals(3, hero.routeMap.targetZ);
		assertEquals(20, hero.routeMap.size());
		assertTrue(GameflowController.getInstance().monsterList.contains(monster.element));

		// within its range it walks up to the hero and leaves the monster list for the hero's
		assertTrue(PlayGround.calculateMonsterMovement(monster, hero, 5));
		assertEquals(2, hero.routeMap.targetX);
		assertEquals(4, hero.routeMap.targetZ);
		assertFalse(GameflowController.getInstance().monsterList.contains(monster.element));
		assertSame(monster.element, hero.monsterList.elementAt(0));

		// A range of 0 gives no movement.
		assertFalse(PlayGround.calculateMonsterMovement(monster, hero, 0));
	}

	@Test
	public void lineOfSightIsBlockedByWallsAndFiguresBetween() {
		assertTrue(playGround.hasLineOfSight(2, 2, 8, 5));
		// Sight from row 5 to row 8 crosses the wall row; the wall cell itself is still seen.
		assertFalse(playGround.hasLineOfSight(2, 5, 2, 8));
		assertTrue(playGround.hasLineOfSight(2, 5, 2, 6));
		place(5, 2, PlayGround.HERO);
		assertFalse(playGround.hasLineOfSight(2, 2, 8, 2));
		// the figures seen are those of the asked type within range and sight
		place(8, 2, PlayGround.MONSTER);
		place(2, 9, PlayGround.MONSTER);
		// From (2, 2) the hero at (5, 2) hides (8, 2), and (2, 9) lies behind the wall row.
		assertEquals(0, playGround.getElementsInLineOfSight(2, 2, 10, PlayGround.MONSTER).size());
		assertEquals(1, playGround.getElementsInLineOfSight(5, 3, 10, PlayGround.MONSTER).size());
		// row 1, column 11 and row 11, column 1 are two cells: removing one keeps the other
		PlayGroundElement near = place(11, 1, PlayGround.MONSTER);
		playGround.removeElement(place(1, 11, PlayGround.MONSTER));
		// A range of 2 from (11, 3) reaches only (11, 1).
		assertSame(near.element, playGround.getElementsInLineOfSight(11, 3, 2, PlayGround.MONSTER).elementAt(0));
	}

	@Test
	public void theMoveMapIsTheDiamondOfTheSpeed() {
		Vector points = new Vector();
		// Wall cells on row 6 inside the diamond are listed too: 25 is every cell within the
		// speed.
		PlayGround.generateMoveMap(6, 8, 3, points);
		Set<String> cells = new HashSet<>();
		for (Object point : points) {
			MoveMapElement element = (MoveMapElement) point;
			assertTrue(Math.abs(element.posX - 6) + Math.abs(element.posZ - 8) <= 3);
			cells.add(element.posX + "," + element.posZ);
		}
		// 1 + 4 + 8 + 12 cells, each once
		assertEquals(25, points.size());
		assertEquals(25, cells.size());
	}
}
