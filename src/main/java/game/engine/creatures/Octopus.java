/*
 * Defines the octopus monster as a lazily created singleton Creature with fixed stats and no
 * special abilities, so every use and reset method does nothing. Armor 1 and 1000 wounds mean a
 * warrior strike of 9..15 needs at least 67 hits to kill it.
 */
package game.engine.creatures;

import game.engine.Node;
import game.engine.geometry.GeometryFactory;
import game.engine.util.IconFactory;

public class Octopus extends Creature
{
	private static Octopus instance = null;

	private Octopus()
	{
		creatureType = GeometryFactory.OCTOPUS;

		init();
	}

	private void init()
	{
		speed_trait = 0;
		
		armor = 1;
		
		melee_trait = 8;
		
		ranged_trait = 0;
		
		// Reaching zero counts as fatal in the attack code, so 67 maximal hits of 15 (1005 in
		// total) are enough and 66 (990) are not.
		wounds = 1000;

		icon = IconFactory.getFactory().getIcon("monsterrat" );
		
		smallIcon = "octopus_small";
		
		name = "Kraken";
	}

	/**
	 * Lazy singleton: created on the first call and returned on every later one.
	 */
	public static Octopus getInstance()
	{
		if (instance == null)
			instance = new Octopus();

		return instance;
	}
	
	// Octopus Monster has no special ability

	@Override
	public void useSpecialAbility1(Node node)
	{
		
	}
	
	// Octopus Monster has no special abilities

	@Override
	public void useSpecialAbility2(Node node)
	{
		
	}
	
	// no ability

	@Override
	public void useSpecialAbility3(Node node)
	{
		
	}
	
	// no ability

	@Override
	public void useSpecialAbility4(Node node)
	{
	
	}
	
	// no ability
	
	@Override
	public void resetSpecialAbility1(Node node)
	{
		
	}
	
	@Override
	public void resetSpecialAbility2(Node node)
	{
		
	}
	
	// no ability
	
	@Override
	public void resetSpecialAbility3(Node node)
	{
		
	}
	
	// no ability
	
	@Override
	public void resetSpecialAbility4(Node node)
	{

	}
}
