/*
 * Defines the dwarf warrior hero as one shared, lazily created Creature. Ability 1 attacks every
 * monster attached to the hero's playground element and detaches the ones it kills. Abilities 2
 * and 3 double armor and melee_trait on the shared object. resetSpecialAbility2 and
 * resetSpecialAbility3 put back the init values 5 and 10. Abilities and resets 1 and 4 leave
 * traits unchanged.
 */
package game.engine.creatures;

import game.core.MessageProperties;
import game.core.gui.component.StatusPanel;
import game.core.gui.component.UserInputEvent;
import game.engine.GameflowController;
import game.engine.Node;
import game.engine.PlayGround;
import game.engine.PlayGroundElement;
import game.engine.SelectionController;
import game.engine.geometry.GeometryFactory;
import game.engine.util.IconFactory;

import java.util.Random;

public class DwarfWorrior extends Creature
{
	/**
	 * Single shared object, so doubled armor or melee stays in effect for every caller until the
	 * matching reset.
	 */
	private static DwarfWorrior instance = null;

	/**
	 * Source of the 0..6 bonus on each strike.
	 */
	private Random random = new Random();

	private DwarfWorrior()
	{

		creatureType = GeometryFactory.DWARF_WORRIOR;

		init();
	}

	/**
	 * resetSpecialAbility2 and resetSpecialAbility3 hard-code 5 and 10, so these two values must
	 * stay in step with them.
	 */
	private void init()
	{
		speed_trait = 3;
		
		armor = 5;
		
		melee_trait = 10;
		
		ranged_trait = 2;
		
		wounds = 20;

		icon = IconFactory.getFactory().getIcon("worrior" );
		
		smallIcon = "worrior_small";
		
		actionIcon_1 = "worrior_action_1";
		
		actionIcon_2 = "worrior_action_2";
		
		actionIcon_3 = "worrior_action_3";
		
		actionIcon_4 = "worrior_action_4";
		
		action_1_time = 0;
		
		action_2_time = 0;
		
		action_3_time = 1;
	
		action_4_time = 1;
		
		
		action_process_time_1 = 0;
		
		action_process_time_2 = 0;
		
		action_process_time_3 = 1;
	
		action_process_time_4 = 0;
		
		
		
		tool_text_1 = "Attack all nearby enemies";
		
		tool_text_2 = "Balin will defend himself";
		
		tool_text_3 = "Balin will make one powerful strike in the next round";
		
		tool_text_4 = "Unarm traps";
		
		name = "Balin";
	}

	/**
	 * Lazy singleton: the first call constructs and initialises the object, and every later call
	 * returns it.
	 */
	public static final DwarfWorrior getInstance()
	{
		if (instance == null)
			instance = new DwarfWorrior();

		return instance;
	}
	
	// Dwarf Worrior Special ability 1 - Attack neighbor Monster

	@Override
	public void useSpecialAbility1(Node heroNode)
	{
		PlayGroundElement playGroundElementHero = heroNode.playGroundelement;
		
		// Only monsters already in the hero element's monsterList are attacked; with none
		// attached, the loops do nothing.
		int monsterCount = playGroundElementHero.monsterList.size();
		// Holds the positions of killed monsters, filled from slot 0 upward in ascending order;
		// unused slots stay -1.
		int[] indices = new int[monsterCount];
		for(int i = 0 ; i < monsterCount ; i++)
			indices[i] = -1;
		
		int monsterIndex = 0;
		for(int i = 0 ; i < monsterCount ; i++)
		{
			Node monsterNode = (Node) playGroundElementHero.monsterList.elementAt(i);
			PlayGroundElement playGroundElementMonster = monsterNode.playGroundelement;
			// The monster's stats come from the creature registered for its geometryFactoryType.
			Creature monsterCreature = CreatureFactory.getCreature(playGroundElementMonster.geometryFactoryType);
			
			// Attack is 10 plus 0..6, or 20 plus 0..6 after ability 3. Against armor 3 that gives
			// a hit of 7..13, or 17..23.
			int heroAttackValue = melee_trait + random.nextInt(7);
			int monsterDefenseValue = monsterCreature.armor;
		
			// test attack > defense
			int hitValue = heroAttackValue - monsterDefenseValue;
			if(hitValue > 0)
			{
				// is the hit fatal
				int monsterWound = playGroundElementMonster.wounds - hitValue;
				// A killed monster is only recorded here and not removed from monsterList, because
				// removing it would shift the positions still being visited by i.
				if(monsterWound <= 0)
				{
					// remove monster token from playground
					PlayGround.getInstance().removeElement(monsterNode.playGroundelement );
					
					// add indices in list of children
					indices[monsterIndex++] = i;
						
					SelectionController.getInstance().idSpatialMapper.remove(Integer.valueOf(monsterNode.selectionID));
						
					// fire remove node event
					UserInputEvent event = new UserInputEvent(UserInputEvent.REMOVE_MONSTER);
					event.node = monsterNode;
						
					GameflowController.getInstance().executeUserEvent(event);
					
					StatusPanel.getInstance().addNewMessage(IconFactory.getFactory().getIcon(monsterCreature.smallIcon) ,
								monsterCreature.name + " " + MessageProperties.getInstance().getProperty("killed") + " " +name);
					}
					else
					{
						// hero hurt monster
						playGroundElementMonster.wounds -= hitValue;
					
						StatusPanel.getInstance().addNewMessage(IconFactory.getFactory().getIcon(monsterCreature.smallIcon) , 
								monsterCreature.name + " " + MessageProperties.getInstance().getProperty("hurt") + " " +name 
									+ " " + " ( " + hitValue +" ) ");
					}
				}
			}
		
			// reduce list of children
			for(int i = indices.length -1 ; i >= 0 ; i--)
			{
				// Removing from the highest recorded position down keeps the lower positions
				// valid; for example, 1 and 3 are removed as 3 and then 1.
				if(indices[i] != -1)
					playGroundElementHero.monsterList.removeElementAt(indices[i]);
			}
	}
	
	// Dwarf Worrior Special ability 2 - Defend with shield, double armor

	@Override
	public void useSpecialAbility2(Node node)
	{
		// double armor trait for next operation
		armor = (armor * 2);
		// Armor goes from 5 to 10 for one use; a second use before reset gives 20.
		StatusPanel.getInstance().addNewMessage(IconFactory.getFactory().getIcon(smallIcon) , 
							name+ " " +MessageProperties.getInstance().getProperty("defend"));
	}
	
	// Dwarf Worrior Special ability 3 - Make a mighty stroke in the next round, double melee trait

	@Override
	public void useSpecialAbility3(Node node)
	{
		// 10 becomes 20, which raises every strike of ability 1 until resetSpecialAbility3 runs.
		melee_trait = (melee_trait * 2);
	}
	
	/**
	 * Performs nothing and changes no trait.
	 */
	@Override
	public void useSpecialAbility4(Node node)
	{
		
	}
	
	@Override
	public void resetSpecialAbility1(Node node)
	{
		
	}
	
	@Override
	public void resetSpecialAbility2(Node node)
	{
		armor = 5;
	}
	
	@Override
	public void resetSpecialAbility3(Node node)
	{
		melee_trait = 10;
	}
	
	@Override
	public void resetSpecialAbility4(Node node)
	{
		
	}
}
