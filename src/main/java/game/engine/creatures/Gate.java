/*
 * Defines the gate monster as a lazily created singleton Creature with fixed stats and no attack
 * or special abilities, so every use and reset method does nothing. It has 50 wounds and armor 3,
 * so a ranger disc hit of 5+roll deals 2..8 per hit.
 */
package game.engine.creatures;

import game.engine.Node;
import game.engine.geometry.GeometryFactory;
import game.engine.util.IconFactory;

public class Gate extends Creature
{
	private static Gate instance = null;

	private Gate()
	{
		// Type code that the ranger's attack code compares against to choose "damaged" and
		// "destroyed" messages.
		creatureType = GeometryFactory.GATE;

		init();
	}

	private void init()
	{
		speed_trait = 0;
		
		armor = 3;
		
		melee_trait = 0;
		
		ranged_trait = 0;
		
		wounds = 50;

		icon = IconFactory.getFactory().getIcon("monsterrat" );
		
		smallIcon = "gate_small";
		
		name = "Gate";
	}

	/**
	 * Lazy singleton: built on the first call and shared afterwards.
	 */
	public static Gate getInstance()
	{
		if (instance == null)
			instance = new Gate();

		return instance;
	}
	
	// Gate Monster can not Attack, no special abilities

	@Override
	public void useSpecialAbility1(Node node)
	{
		
	}
	
	// Gate Monster has no special abilities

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
