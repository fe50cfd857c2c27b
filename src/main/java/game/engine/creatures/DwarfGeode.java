/*
 * DwarfGeode is a lazily created singleton creature whose four abilities all act on the hero Node
 * passed in. Ability 1 heals heroes that PlayGround reports in line of sight. Ability 2 moves
 * other heroes onto cells from a move map around the caster. Ability 3 marks the caster's cell as
 * STRUCTURE and hands its attached monsters back to the controller's monsterList, and
 * resetSpecialAbility3 later writes HERO into that cell again. Ability 4 removes an entry point
 * that shares the caster's position. The other three reset methods do nothing.
 */
package game.engine.creatures;

import game.core.MessageProperties;
import game.core.gui.component.StatusPanel;
import game.engine.GameflowController;
import game.engine.MoveMapElement;
import game.engine.Node;
import game.engine.PlayGround;
import game.engine.PlayGroundElement;
import game.engine.geometry.GeometryFactory;
import game.engine.spatial.Transformation;
import game.engine.util.IconFactory;

import java.util.Random;
import java.util.Vector;

/**
 * the DwarfGeode class.
 */
public class DwarfGeode extends Creature
{

	/** the instance. */
	private static DwarfGeode instance = null;

	/** the Random object. */
	private Random random = new Random();

	/**
	 * DwarfGeode constructor.
	 */
	private DwarfGeode()
	{
		// DWARF_GEODE is also the creatureInfo value useSpecialAbility2 uses to skip geodes.
		super.creatureType = GeometryFactory.DWARF_GEODE;
		init();
	}

	/**
	 * inits the DwarfGeode.
	 */
	private void init()
	{
		super.speed_trait = 4;
		super.armor = 2;
		super.melee_trait = 5;
		super.ranged_trait = 20;
		super.wounds = 20;
		super.icon = IconFactory.getFactory().getIcon("magician");
		super.smallIcon = "magician_small";
		super.actionIcon_1 = "magician_action_1";
		super.actionIcon_2 = "magician_action_2";
		super.actionIcon_3 = "magician_action_3";
		super.actionIcon_4 = "magician_action_4";
		super.tool_text_1 = "Heal nearby dwarfs";
		super.tool_text_2 = "Teleport other dwarfs to own position";
		super.tool_text_3 = "Melt with shadow";
		super.tool_text_4 = "Destroy enemy entry point";
		// Zero replaces the NO_ACTION (-1) default that Creature gives every action time and
		// process time, for all four actions.
		super.action_1_time = 0;
		super.action_2_time = 0;
		super.action_3_time = 0;
		super.action_4_time = 0;
		
		super.action_process_time_1 = 0;
		super.action_process_time_2 = 0;
		super.action_process_time_3 = 0;
		super.action_process_time_4 = 0;
		super.name = "Angramosch";
	}

	/**
	 * gets the single instance of DwarfGeode.
	 * 
	 * @return single instance of DwarfGeode
	 */
	public static final DwarfGeode getInstance()
	{
		// The first call builds the only instance and runs init; later calls return that same
		// object, so any trait change made on it is seen by every caller.
		if(instance == null)
		{
			instance = new DwarfGeode();
		}
		return instance;
	}

	/* 
	 * @see game.engine.creatures.Creature#useSpecialAbility1(game.engine.Node)
	 */
	@Override
	public void useSpecialAbility1(Node hero)
	{
		final PlayGroundElement playGroundElementHero = hero.playGroundelement;
		// Targets are heroes within ranged_trait (20) of the hero.
		final Vector targetList = PlayGround.getInstance().
				getElementsInLineOfSight(playGroundElementHero.posX, playGroundElementHero.posZ, ranged_trait, PlayGround.HERO);
		
		for (int i = 0; i < targetList.size(); i++)
		{
			final Node tempHeroNode = (Node)targetList.elementAt(i);
			final PlayGroundElement tempHeroPlayGroundElement = tempHeroNode.playGroundelement;
			// The shared creature object supplies only the maximum wounds, icon and name; the
			// current wounds live on each PlayGroundElement.
			final Creature tempHeroCreature = CreatureFactory.getCreature(tempHeroPlayGroundElement.geometryFactoryType);
			
			// nextInt(7) returns 0 to 6, so a roll of 0 heals nothing and shows no message.
			final int healingPoints = random.nextInt(7);
			final int formerWounds = tempHeroPlayGroundElement.wounds;
			// The heal is capped at the creature's maximum. For example, with a maximum of 12,
			// current wounds of 9 and a roll of 5, the sum of 14 is cut to 12, yet the message
			// still reports 5.
			tempHeroPlayGroundElement.wounds = Math.min(tempHeroCreature.wounds, tempHeroPlayGroundElement.wounds + healingPoints);
			
			// The message appears whenever the healing raised the wounds.
			if(tempHeroPlayGroundElement.wounds > formerWounds)
			{
				StatusPanel.getInstance().addNewMessage(IconFactory.getFactory().getIcon(tempHeroCreature.smallIcon), 
						tempHeroCreature.name + " " + MessageProperties.getInstance().getProperty("heal") + " " + this.name + " ( " + healingPoints + " ) ");
			}
		}
	}

	/* 
	 * @see game.engine.creatures.Creature#useSpecialAbility2(game.engine.Node)
	 */
	@Override
	public void useSpecialAbility2(Node hero)
	{
		final PlayGroundElement heroPlayGroundElement = hero.playGroundelement;
		final Vector posList = new Vector();
		int posIndex = 0;
		
		// posList is filled with MoveMapElement entries around the caster's cell, using the range
		// argument 3.
		PlayGround.generateMoveMap(heroPlayGroundElement.posX, heroPlayGroundElement.posZ, 3, posList);
		final GameflowController gameflowController = GameflowController.getInstance();
		final Vector heroList = gameflowController.heroList;
		final Vector monsterList = gameflowController.monsterList;
		
		for (int i = 0; i < heroList.size(); i++)
		{
			final Node heroNode = (Node)heroList.elementAt(i);
			final PlayGroundElement tempHeroPlayGroundElement = heroNode.playGroundelement;

			// do not change the position of other dwarf geodes and no position change while monsters are attached
			if(!(tempHeroPlayGroundElement.creatureInfo == GeometryFactory.DWARF_GEODE) &&
					tempHeroPlayGroundElement.monsterList.size() == 0)
			{
				// posIndex moves forward once per moved hero, so each moved hero takes the next
				// distinct entry in posList order.
				final MoveMapElement moveElement = (MoveMapElement)posList.elementAt(posIndex++);
				final Transformation transformation = new Transformation();
				
				final float translateToOrigin[] = {
						-tempHeroPlayGroundElement.posX, 
						0.0f, 
						-tempHeroPlayGroundElement.posZ,
						1.0f};
				final float translate[] = {
						moveElement.posX, 
						0.0f, 
						moveElement.posZ,
						1.0f};

				// Translating to the origin and then to the target gives a net shift of (target
				// minus current) in x and z, with y unchanged. For example, a hero at x=5, z=2
				// sent to x=3, z=4 is shifted by -2 and +2.
				transformation.translate(translateToOrigin);
				transformation.translate(translate);

				heroNode.updateTransformationState(transformation);
				// save the node target values to the playground single object for convinience
				tempHeroPlayGroundElement.targetX = moveElement.posX;
				// targetY keeps posY, because the move happens only in the x-z plane.
				tempHeroPlayGroundElement.targetY = tempHeroPlayGroundElement.posY;
				tempHeroPlayGroundElement.targetZ = moveElement.posZ;
				
				// delegate the change to the internal playground structure
				PlayGround.getInstance().changePosition(tempHeroPlayGroundElement);
			}
		}
	}

	/* 
	 * @see game.engine.creatures.Creature#useSpecialAbility3(game.engine.Node)
	 */
	@Override
	public void useSpecialAbility3(Node hero)
	{
		final PlayGroundElement heroPlayGroundElement = hero.playGroundelement;
		
		// STRUCTURE marks the cell; resetSpecialAbility3 writes HERO at the same cell.
		PlayGround.getInstance().alterPlayGround(heroPlayGroundElement.posX, heroPlayGroundElement.posZ, 
				PlayGround.STRUCTURE);
		
		final Vector monsterList = heroPlayGroundElement.monsterList;
		final GameflowController controller = GameflowController.getInstance();

		// release the attached monsters to corresponding monsterList
		if(monsterList.size() > 0)
		{
			// Each attached monster is appended to the controller's global list in order, so the
			// game handles it there again.
			for (int i = 0; i < monsterList.size(); i++)
			{
				controller.monsterList.addElement(monsterList.elementAt(i));
			}
			// Clearing after the copy means no monster is left in both lists.
			monsterList.removeAllElements();
		}
	}

	/* 
	 * @see game.engine.creatures.Creature#useSpecialAbility4(game.engine.Node)
	 */
	@Override
	public void useSpecialAbility4(Node hero)
	{
		final Vector entryPointList = GeometryFactory.getInstance().entryPointList;
		int index = -1;
		
		// The loop never breaks early, so if several entry points match, index ends on the last
		// match, and only that one is removed.
		for (int i = 0; i < entryPointList.size(); i++)
		{
			final PlayGroundElement entryPoint = (PlayGroundElement)entryPointList.elementAt(i);
			final PlayGroundElement heroPlayGroundElement = hero.playGroundelement;
			
			// All three coordinates must match, including posY.
			if(heroPlayGroundElement.posX == entryPoint.posX && heroPlayGroundElement.posY == entryPoint.posY && heroPlayGroundElement.posZ == entryPoint.posZ)
			{
				index = i;
			}
		}
		
		if(index != -1)
		{
			entryPointList.removeElementAt(index);
			StatusPanel.getInstance().addNewMessage(IconFactory.getFactory().getIcon(this.smallIcon), 
					"entrypoint " + MessageProperties.getInstance().getProperty("destroyed") + " " + this.name);
		}
	}

	/* 
	 * @see game.engine.creatures.Creature#resetSpecialAbility1(game.engine.Node)
	 */
	@Override
	public void resetSpecialAbility1(Node hero)
	{
	}

	/* 
	 * @see game.engine.creatures.Creature#resetSpecialAbility2(game.engine.Node)
	 */
	@Override
	public void resetSpecialAbility2(Node hero)
	{
	}

	/* 
	 * @see game.engine.creatures.Creature#resetSpecialAbility3(game.engine.Node)
	 */
	@Override
	public void resetSpecialAbility3(Node hero)
	{
		// The HERO mark is written at the hero's posX and posZ at the time of the reset, undoing
		// the STRUCTURE mark set by useSpecialAbility3.
		final PlayGroundElement heroPlayGroundElement = hero.playGroundelement;			
		PlayGround.getInstance().alterPlayGround(heroPlayGroundElement.posX, heroPlayGroundElement.posZ, 
				PlayGround.HERO);		
	}

	/* 
	 * @see game.engine.creatures.Creature#resetSpecialAbility4(game.engine.Node)
	 */
	@Override
	public void resetSpecialAbility4(Node hero)
	{
	}

}
