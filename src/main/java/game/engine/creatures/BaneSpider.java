package game.engine.creatures;

import game.engine.Node;
import game.engine.geometry.GeometryFactory;
import game.engine.util.IconFactory;

/**
 * the BaneSpider class.
 */
public class BaneSpider extends Creature
{
	
	/** the instance. */
	private static BaneSpider instance = null;

	/**
	 * BaneSpider constructor.
	 */
	private BaneSpider()
	{
		// BANE_SPIDER is the code CreatureFactory maps to BaneSpider.
		super.creatureType = GeometryFactory.BANE_SPIDER; 
		init();
	}

	/**
	 * inits the BaneSpider.
	 */
	private void init()
	{
		super.speed_trait = 7;
		super.armor = 3;
		super.melee_trait = 5;
		super.ranged_trait = 2;
		super.wounds = 12;
		// Uses the rat icon set.
		super.icon = IconFactory.getFactory().getIcon("monsterrat");
		super.smallIcon = "monsterrat_small";
		super.name = "Banespider";
	}
	
	/**
	 * gets the single instance of BaneSpider.
	 * 
	 * @return single instance of BaneSpider
	 */
	public static final BaneSpider getInstance()
	{
		// Created lazily on the first call; every later call returns the same object.
		if(instance == null)
		{
			instance = new BaneSpider();
		}
		return instance;
	}

	/* 
	 * @see game.engine.creatures.Creature#useSpecialAbility1(game.engine.Node)
	 */
	@Override
	public void useSpecialAbility1(Node hero)
	{
	}

	/* 
	 * @see game.engine.creatures.Creature#useSpecialAbility2(game.engine.Node)
	 */
	@Override
	public void useSpecialAbility2(Node hero)
	{
	}

	/* 
	 * @see game.engine.creatures.Creature#useSpecialAbility3(game.engine.Node)
	 */
	@Override
	public void useSpecialAbility3(Node hero)
	{
	}

	/* 
	 * @see game.engine.creatures.Creature#useSpecialAbility4(game.engine.Node)
	 */
	@Override
	public void useSpecialAbility4(Node hero)
	{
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
	}

	/* 
	 * @see game.engine.creatures.Creature#resetSpecialAbility4(game.engine.Node)
	 */
	@Override
	public void resetSpecialAbility4(Node hero)
	{
	}

}
