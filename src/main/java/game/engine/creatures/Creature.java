package game.engine.creatures;

import game.engine.Node;

import javax.swing.ImageIcon;

/**
 * the Creature class (abstract).
 */
public abstract class Creature
{
	/**
	 * ACTION_1 to ACTION_4 identify the four special abilities. NO_ACTION (-1) is the default for
	 * every action time field.
	 */
	public static final int ACTION_1 = 1;
	public static final int ACTION_2 = 2;
	public static final int ACTION_3 = 3;
	public static final int ACTION_4 = 4;
	public static final int NO_ACTION = -1;

	/** the armor trait value. */
	public int armor;

	/** the melee trait value. */
	public int melee_trait;

	/** the ranged trait value. */
	public int ranged_trait;

	/** the speed trait value. */
	public int speed_trait;

	/** the wounds value. */
	public int wounds;

	/** the creatureType e.g. DwarfGeode etc. */
	public int creatureType;

	/** the creature icon. */
	public ImageIcon icon = null;

	/** the name of the small creature icon. */
	public String smallIcon = null;

	/** the action icon name for ACTION_1. */
	public String actionIcon_1 = null;

	/** the action icon name for ACTION_2. */
	public String actionIcon_2 = null;

	/** the action icon name for ACTION_3. */
	public String actionIcon_3 = null;

	/** the action icon name for ACTION_4. */
	public String actionIcon_4 = null;

	/** the tooltip text for ACTION_1. */
	public String tool_text_1 = null;

	/** the tooltip text for ACTION_2. */
	public String tool_text_2 = null;

	/** the tooltip text for ACTION_3. */
	public String tool_text_3 = null;

	/** the tooltip text for ACTION_4. */
	public String tool_text_4 = null;

	/** the name of creature. */
	public String name = null;

	/** the time value of ACTION_1. */
	public int action_1_time = NO_ACTION;

	/** the time value of ACTION_2. */
	public int action_2_time = NO_ACTION;

	/** the time value of ACTION_3. */
	public int action_3_time = NO_ACTION;

	/** the time value of ACTION_4. */
	public int action_4_time = NO_ACTION;

	/** the process time of ACTION_1. */
	public int action_process_time_1 = NO_ACTION;

	/** the process time of ACTION_2. */
	public int action_process_time_2 = NO_ACTION;

	/** the process time of ACTION_3. */
	public int action_process_time_3 = NO_ACTION;

	/** the process time of ACTION_4. */
	public int action_process_time_4 = NO_ACTION;

	/**
	 * activates special ability 1 of the current creature.
	 * 
	 * @param hero the hero
	 */
	public abstract void useSpecialAbility1(Node hero);

	/**
	 * activates special ability 2 of the current creature.
	 * 
	 * @param hero the hero
	 */
	public abstract void useSpecialAbility2(Node hero);

	/**
	 * activates special ability 3 of the current creature.
	 * 
	 * @param hero the hero
	 */
	public abstract void useSpecialAbility3(Node hero);

	/**
	 * activates special ability 4 of the current creature.
	 * 
	 * @param hero the hero
	 */
	public abstract void useSpecialAbility4(Node hero);

	/**
	 * reset special ability 1 of the current creature.
	 * 
	 * @param hero the hero
	 */
	public abstract void resetSpecialAbility1(Node hero);

	/**
	 * reset special ability 2 of the current creature.
	 * 
	 * @param hero the hero
	 */
	public abstract void resetSpecialAbility2(Node hero);

	/**
	 * reset special ability 3 of the current creature.
	 * 
	 * @param hero the hero
	 */
	public abstract void resetSpecialAbility3(Node hero);

	/**
	 * reset special ability 4 of the current creature.
	 * 
	 * @param hero the hero
	 */
	public abstract void resetSpecialAbility4(Node hero);
}
