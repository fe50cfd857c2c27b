package game.engine.creatures;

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
		if (type == 10)
		{
			// Type codes match the creatureType each creature sets in its constructor, for example
			// 8 and 12.
			return DwarfRanger.getInstance();
		}
		// dwarf geode
		else if (type == 12)
		{
			return DwarfGeode.getInstance();
		}
		// dwarf worrior
		else if (type == 9)
		{
			return DwarfWorrior.getInstance();
		}
		// monster bane spider
		else if (type == 8)
		{
			return BaneSpider.getInstance();
		}
		// monster octopus
		else if (type == 17)
		{
			return Octopus.getInstance();
		}
		// gate
		else if (type == 18)
		{
			return Gate.getInstance();
		}
		// An unknown type yields null, which callers that dereference the result must handle.
		return null;
	}
}
