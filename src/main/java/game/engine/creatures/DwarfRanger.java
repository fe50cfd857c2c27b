/*
 * Defines the dwarf ranger hero as one shared, lazily created Creature whose four special
 * abilities change its own traits or act on monsters and heroes around it. Ability 1 attacks every
 * monster within ranged_trait of the hero. Abilities 2 and 4 multiply melee_trait and armor until
 * the matching reset method writes back the init value. Ability 3 queues a bomb, and each call to
 * resetSpecialAbility3 detonates the oldest queued bomb against monsters and heroes within
 * bomb_range_trait. A killed monster is taken off the playground, the flow controller's lists and
 * the selection map, and then a REMOVE_MONSTER event is fired.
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
import java.util.Vector;

public class DwarfRanger extends Creature
{
	/**
	 * Created on the first getInstance call and then shared by all callers, so a trait doubled by
	 * an ability stays doubled everywhere until its reset runs.
	 */
	private static DwarfRanger instance = null;

	/**
	 * Supplies the 0..6 bonus that nextInt(7) adds to every attack roll, both the hero's and the
	 * bombs'.
	 */
	private Random random = new Random();
	
	/**
	 * Planted bombs in the order they were placed. resetSpecialAbility3 sets off element 0 and
	 * removes it, so the next bomb goes off at the next reset.
	 */
	public Vector bombs  = new Vector();
	
	/**
	 * Radius handed to getElementsInLineOfSight when a bomb goes off; the same value is used for
	 * the monster pass and for the friendly-fire pass.
	 */
	private int bomb_range_trait = 4;
	
	/**
	 * Base attack of a bomb, used instead of melee_trait, so bomb damage does not change when
	 * ability 2 doubles melee_trait.
	 */
	private int bomb_melee_trait = 10;

	private DwarfRanger()
	{
		// Type code that identifies this hero to the geometry layer.
		creatureType = GeometryFactory.DWARF_RANGED;

		init();
	}

	/**
	 * The reset methods restore melee_trait and armor with the literal 5, so changing those two
	 * values here also needs a change in resetSpecialAbility2 and resetSpecialAbility4.
	 */
	private void init()
	{
		speed_trait = 5;
		
		armor = 5;
		
		melee_trait = 5;
		
		ranged_trait = 10;
		
		wounds = 25;

		icon = IconFactory.getFactory().getIcon("dwarf" );
		
		smallIcon = "dwarf_small";
		
		actionIcon_1 = "dwarf_action_1";
		
		actionIcon_2 = "dwarf_action_2";
		
		actionIcon_3 = "dwarf_action_3";
		
		actionIcon_4 = "dwarf_action_4";
		
		tool_text_1 = "Throw discs on nearby enemys";
		
		tool_text_2 = "Give one aimed shoot";
		
		tool_text_3 = "Install a bomb";
		
		tool_text_4 = "Duck behind heavy shield";
		
		
		action_1_time = 0;
		
		action_2_time = 1;
		
		action_3_time = 1;
	
		action_4_time = 0;
		
		
		action_process_time_1 = 0;
		
		action_process_time_2 = 1;
		
		action_process_time_3 = 0;
	
		action_process_time_4 = 0;
		
		
		name = "Gloin";
	}

	/**
	 * Lazy singleton: the first call runs the constructor and init, and later calls return that
	 * same object.
	 */
	public static final DwarfRanger getInstance()
	{
		if (instance == null)
			instance = new DwarfRanger();

		return instance;
	}
	
	// Dwarf Ranger Special ability 1 - throw discs on nearby enemys

	@Override
	public void useSpecialAbility1(Node node)
	{
		PlayGroundElement heroPlayGroundElement = node.playGroundelement;
		
		// Collects monster nodes in line of sight within ranged_trait (10) of the hero's X/Z
		// position; an empty result makes the ability do nothing.
		Vector monsterList = PlayGround.getInstance().getElementsInLineOfSight(heroPlayGroundElement.posX , heroPlayGroundElement.posZ  , ranged_trait , PlayGround.MONSTER);
		
		for(int i = 0 ; i < monsterList.size() ; i++)
		{
			Node monsterNode = (Node) monsterList.elementAt(i);
			PlayGroundElement monsterPlayGroundElement = monsterNode.playGroundelement;
			Creature monsterCreature = CreatureFactory.getCreature(monsterPlayGroundElement.creatureInfo);
			
			// Attack is melee_trait plus 0..6. With melee_trait 5 and armor 3 the hit lies between
			// 2 and 8; after ability 2 (melee 10) it lies between 7 and 13.
			int attackValue = melee_trait + random.nextInt(7);
			int defenseValue = monsterCreature.armor;
		
			// test attack > defense
			int hitValue = attackValue - defenseValue;
			// A roll that does not beat armor leaves the monster untouched and posts no message.
			if(hitValue > 0)
			{
				// is the hit fatal
				int remainingWounds = monsterPlayGroundElement.wounds - hitValue;
				// Zero counts as fatal. For example, wounds 4 and hit 4 give 0, so the monster is
				// removed; wounds 6 and hit 4 leave 2.
				if(remainingWounds > 0)
				{
					monsterPlayGroundElement.wounds -= hitValue;
					// add message to status panel
					if(monsterPlayGroundElement.creatureInfo == GeometryFactory.BANE_SPIDER)
					{
							StatusPanel.getInstance().addNewMessage(IconFactory.getFactory().getIcon(monsterCreature.smallIcon) , 
									monsterCreature.name + " " + MessageProperties.getInstance().getProperty("hurt") + " " +name 
									+ " " + " ( " + hitValue +" ) ");
					}
					
					if(monsterPlayGroundElement.creatureInfo == GeometryFactory.GATE)
					{
					StatusPanel.getInstance().addNewMessage(IconFactory.getFactory().getIcon(monsterCreature.smallIcon) , 
							monsterCreature.name + " " + MessageProperties.getInstance().getProperty("damaged") + " " +name 
							+ " " + " ( " + hitValue +" ) ");
					}
				}
				else
				{
					// remove monster token from playground
					PlayGround.getInstance().removeElement(monsterNode.playGroundelement );
					
					// A monster that is not in the global monsterList is searched for in each
					// hero's attached monsterList, and the search stops at the first list that
					// held it.
					if(GameflowController.getInstance().monsterList.remove(monsterNode) == false)
					{
						// monster token might be in a hero vector
						for(int j = 0 ; j < GameflowController.getInstance().heroList.size() ; j++)
						{
							Node hero = (Node) GameflowController.getInstance().heroList.elementAt(j);
							Vector heroAttachedMonsterList = hero.playGroundelement.monsterList;
							if(heroAttachedMonsterList.removeElement(monsterNode) == true)
							{
								break;
							}
						}
					}
					
					// Drops the selection ID mapping so the removed node can no longer be picked.
					SelectionController.getInstance().idSpatialMapper.remove(Integer.valueOf(monsterNode.selectionID));
						
					// fire remove node event
					UserInputEvent event = new UserInputEvent(UserInputEvent.REMOVE_MONSTER);
					event.node = monsterNode;
						
					// The REMOVE_MONSTER event goes through the game flow controller after the
					// model lists have already been cleaned up.
					GameflowController.getInstance().executeUserEvent(event);
					
					if(monsterPlayGroundElement.creatureInfo == GeometryFactory.BANE_SPIDER)
					{
					StatusPanel.getInstance().addNewMessage(IconFactory.getFactory().getIcon(monsterCreature.smallIcon) , 
								monsterCreature.name + " " + MessageProperties.getInstance().getProperty("killed") + " " +name);
					}
					
					if(monsterPlayGroundElement.creatureInfo == GeometryFactory.GATE)
					{
					StatusPanel.getInstance().addNewMessage(IconFactory.getFactory().getIcon(monsterCreature.smallIcon) ,
								monsterCreature.name + " " + MessageProperties.getInstance().getProperty("destroyed") + " " +name);
					}
				}
			}
		}
	}
	
	// Dwarf Ranger Special ability 2 - one aimed shot

	@Override
	public void useSpecialAbility2(Node node)
	{
		// double melee trait for next operation
		melee_trait = (melee_trait * 2);
		
	}
	
	// Dwarf Ranger Special ability 3 - install a bomb

	@Override
	public void useSpecialAbility3(Node node)
	{
		// The bomb copies the hero's current X, Y and Z at the moment of use and is kept only in
		// bombs; it has no effect until resetSpecialAbility3 pops it.
		PlayGroundElement bomb = new PlayGroundElement(node.playGroundelement.posX , node.playGroundelement.posY , node.playGroundelement.posZ , GeometryFactory.BOMB);
		bombs.addElement(bomb);
	}
	
	// Dwarf Ranger Special ability 4 -duck behind heavy shield

	@Override
	public void useSpecialAbility4(Node node)
	{
		PlayGroundElement heroPlayGroundElement = node.playGroundelement;
		
		// Armor is quadrupled only while the hero's element has no attached monsters, so 5 becomes
		// 20. A second use before the reset gives 80, because each call multiplies the current
		// value.
		if(heroPlayGroundElement.monsterList.size() == 0)
			armor = (armor * 4);
	}
	
	/**
	 * Ability 1 changes no trait, so there is nothing to restore.
	 */
	@Override
	public void resetSpecialAbility1(Node node)
	{
	}
	
	@Override
	public void resetSpecialAbility2(Node node)
	{
		// Restores the init melee value, undoing the doubling of ability 2.
		melee_trait = 5;
	}
	
	@Override
	public void resetSpecialAbility3(Node node)
	{
		// An empty bomb queue makes reset a no-op. Otherwise only the oldest bomb is detonated,
		// and it leaves the queue.
		if(bombs.size() > 0)
		{
			// Element 0 is read here but removed only at the end, so both the monster pass and the
			// friendly-fire pass measure from the same bomb.
			PlayGroundElement bomb = (PlayGroundElement) bombs.elementAt(0);
		
			if(bomb != null)
			{			
				// Finds monsters within 4 of the bomb's X/Z. The bomb's Y is ignored, as it is in
				// the hero's attack.
				Vector monsterList = PlayGround.getInstance().getElementsInLineOfSight(bomb.posX , bomb.posZ  , bomb_range_trait , PlayGround.MONSTER);
			
				for(int i = 0 ; i < monsterList.size() ; i++)
				{
					Node monsterNode = (Node) monsterList.elementAt(i);
					PlayGroundElement monsterPlayGroundElement = monsterNode.playGroundelement;
					Creature monsterCreature = CreatureFactory.getCreature(monsterPlayGroundElement.creatureInfo);
				
					// Bomb attack is 10 plus 0..6. Against armor 5 the hit lies between 5 and 11,
					// and against armor 1 it lies between 9 and 15.
					int attackValue = bomb_melee_trait + random.nextInt(7);
					int defenseValue = monsterCreature.armor;
			
					// test attack > defense
					int hitValue = attackValue - defenseValue;
					if(hitValue > 0)
					{
						// is the hit fatal
						int remainingWounds = monsterPlayGroundElement.wounds - hitValue;
						if(remainingWounds > 0)
						{
							monsterPlayGroundElement.wounds -= hitValue;
							// add message to status panel
							StatusPanel.getInstance().addNewMessage(IconFactory.getFactory().getIcon(monsterCreature.smallIcon) , 
								monsterCreature.name + " " + MessageProperties.getInstance().getProperty("hurt") + " " + "a bomb" 
								+ " " + " ( " + hitValue +" ) ");
						}
						else
						{
							// remove monster token from playground
							PlayGround.getInstance().removeElement(monsterNode.playGroundelement );
						
							// A killed monster goes through the same removal sequence as in
							// ability 1, but here a hurt or killed message is posted for every
							// monster type.
							if(GameflowController.getInstance().monsterList.remove(monsterNode) == false)
							{
								// monster token might be in a hero vector
								for(int j = 0 ; j < GameflowController.getInstance().heroList.size() ; j++)
								{
									Node hero = (Node) GameflowController.getInstance().heroList.elementAt(j);
									Vector heroAttachedMonsterList = hero.playGroundelement.monsterList;
									if(heroAttachedMonsterList.removeElement(monsterNode) == true)
									{
										break;
									}
								}
							}
						
							SelectionController.getInstance().idSpatialMapper.remove(Integer.valueOf(monsterNode.selectionID));
								
							// fire remove node event
							UserInputEvent event = new UserInputEvent(UserInputEvent.REMOVE_MONSTER);
							event.node = monsterNode;
								
							GameflowController.getInstance().executeUserEvent(event);
						
							StatusPanel.getInstance().addNewMessage(IconFactory.getFactory().getIcon(monsterCreature.smallIcon) , 
									monsterCreature.name + " " + MessageProperties.getInstance().getProperty("killed") + " " + "a bomb");
						}
					}
				}
			}
		
			// friendly fire
			
			if(bomb != null)
			{
				// Heroes within the same radius are hit with the same formula, including this
				// ranger if it stands within 4 of the bomb.
				Vector heroList = PlayGround.getInstance().getElementsInLineOfSight(bomb.posX , bomb.posZ  , bomb_range_trait , PlayGround.HERO);
			
				for(int i = 0 ; i < heroList.size() ; i++)
				{
					Node heroNode = (Node) heroList.elementAt(i);
					PlayGroundElement heroPlayGroundElement = heroNode.playGroundelement;
					// Armor is read from the shared hero object, so a hero whose ability 4 or
					// shield is active at that moment defends with the raised value.
					Creature heroCreature = CreatureFactory.getCreature(heroPlayGroundElement.creatureInfo);
				
					int attackValue = bomb_melee_trait + random.nextInt(7);
					int defenseValue = heroCreature.armor;
			
					// test attack > defense
					int hitValue = attackValue - defenseValue;
					if(hitValue > 0)
					{
						// is the hit fatal
						int remainingWounds = heroPlayGroundElement.wounds - hitValue;
						if(remainingWounds > 0)
						{
							heroPlayGroundElement.wounds -= hitValue;
							// add message to status panel
							StatusPanel.getInstance().addNewMessage(IconFactory.getFactory().getIcon(heroCreature.smallIcon) , 
								heroCreature.name + " " + MessageProperties.getInstance().getProperty("hurt") + " " + "a bomb" 
								+ " " + " ( " + hitValue +" ) ");
						}
						else
						{
							// On a fatal hit the hero's wounds drop to zero or below and a killed
							// message is posted; this method takes no hero node off the playground
							// or out of any list.
							heroPlayGroundElement.wounds -= hitValue;
							StatusPanel.getInstance().addNewMessage(IconFactory.getFactory().getIcon(heroCreature.smallIcon) , 
									heroCreature.name + " " + MessageProperties.getInstance().getProperty("killed") + " " + "a bomb");
						}
					}
				}
			
			}
			// Removing the front element makes the next reset detonate the bomb planted after this
			// one.
			bombs.removeElementAt(0);
		}
	}
	
	/**
	 * Writes back the init value 5 no matter how many times ability 4 multiplied the armor.
	 */
	@Override
	public void resetSpecialAbility4(Node node)
	{
		// Restores the init armor value, undoing the fourfold armor of ability 4.
		armor = 5;
	}
}
