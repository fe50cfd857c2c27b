/*
 * Checks that createEntryPoints fills GameflowController's entry point list with separate copies
 * of the factory's live entry points. The copies must keep the same x and z and have the
 * BANE_SPIDER type. The test also checks that an entry point destroyed by a DWARF_GEODE's fourth
 * ability is left out when the list is built again.
 */
package game.engine.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import game.engine.GameflowController;
import game.engine.Node;
import game.engine.PlayGroundElement;
import game.engine.creatures.CreatureFactory;

import java.util.Vector;

import org.junit.Test;

public class GeometryFactoryTest {

	@Test
	public void entryPointsAreClonesOfTheLiveListAndARemovedOneStaysOut() {
		GeometryFactory factory = GeometryFactory.createFactory(null);
		factory.createEntryPoints(GeometryFactory.LEVEL_1);
		Vector entries = GameflowController.getInstance().entryPointList;
		assertEquals(4, entries.size());
		for (int i = 0; i < entries.size(); i++) {
			PlayGroundElement live = (PlayGroundElement) factory.entryPointList.elementAt(i);
			PlayGroundElement entry = (PlayGroundElement) entries.elementAt(i);
			// The copy must be a different object from the live entry at the same index, yet match
			// its position.
			assertNotSame(live, entry);
			assertEquals(live.posX, entry.posX);
			assertEquals(live.posZ, entry.posZ);
			assertEquals(GeometryFactory.BANE_SPIDER, entry.geometryFactoryType);
		}

		// the geode's fourth ability destroys the entry point it stands on
		PlayGroundElement destroyed = (PlayGroundElement) factory.entryPointList.elementAt(0);
		Node geode = new Node();
		// The geode stands on the first live entry point, so its fourth ability acts on that one.
		geode.playGroundelement = new PlayGroundElement(destroyed.posX, destroyed.posY, destroyed.posZ, GeometryFactory.DWARF_GEODE);
		CreatureFactory.getCreature(GeometryFactory.DWARF_GEODE).useSpecialAbility4(geode);

		factory.createEntryPoints(GeometryFactory.LEVEL_1);
		entries = GameflowController.getInstance().entryPointList;
		// After the rebuild, 4 entry points less the destroyed one leaves 3, and none of them may
		// sit at the destroyed x and z.
		assertEquals(3, entries.size());
		for (int i = 0; i < entries.size(); i++) {
			PlayGroundElement entry = (PlayGroundElement) entries.elementAt(i);
			assertFalse(entry.posX == destroyed.posX && entry.posZ == destroyed.posZ);
		}
	}
}
