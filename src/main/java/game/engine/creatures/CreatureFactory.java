package game.engine.creatures;

import game.engine.geometry.GeometryFactory;

/**
 * the CreatureFactory class.
 */
public class CreatureFactory
{
	/**
	 * gets the creature for the given type.
	 * 
	 * @param type the given type of the creature (e.g. DwarfGeode)
	 * @return the creature, or null for an unknown type
	 */
	public static final Creature getCreature(int type)
	{
		// dwarf ranger
		if (type == GeometryFactory.DWARF_RANGED)
		{
			// Type codes match the creatureType each creature sets in its constructor, for example
			// BANE_SPIDER and DWARF_GEODE.
			return DwarfRanger.getInstance();
		}
		// dwarf geode
		else if (type == GeometryFactory.DWARF_GEODE)
		{
			return DwarfGeode.getInstance();
		}
		// dwarf worrior
		else if (type == GeometryFactory.DWARF_WORRIOR)
		{
			return DwarfWorrior.getInstance();
		}
		// monster bane spider
		else if (type == GeometryFactory.BANE_SPIDER)
		{
			return BaneSpider.getInstance();
		}
		// monster octopus
		else if (type == GeometryFactory.OCTOPUS)
		{
			return Octopus.getInstance();
		}
		// gate
		else if (type == GeometryFactory.GATE)
		{
			return Gate.getInstance();
		}
		// An unknown type yields null, which callers that dereference the result must handle.
		return null;
	}
}
