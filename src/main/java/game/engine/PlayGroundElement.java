package game.engine;

import game.engine.spatial.Spatial;

import java.util.Vector;

/**
 * representing a game element on the playground
 */
public class PlayGroundElement{
	// holds the position of the object within the 2D array of the playground
	
	public PlayGroundElement(int posX, int posY, int posZ, int geometryFactoryType){

		this.posX = posX;
		// The middle argument is stored as posY; grid methods use only posX (column) and posZ
		// (row).
		this.posY = posY;
		this.posZ = posZ;
		this.geometryFactoryType = geometryFactoryType;
	}
	
	/**
	 * consructor to crate a playgroundelemntobject
	 * including geometry specific 
	 * @param posX
	 * @param posY
	 * @param posZ
	 * @param geometryFactoryType
	 * @param playGroundInfo ... if playGroundInfo[0][0] == 1 we have a structure 
	 */
	public PlayGroundElement
	(int posX, int posY, int posZ, int geometryFactoryType, int[][] playGroundInfo){

		this.posX = posX;
		this.posY = posY;
		this.posZ = posZ;
		this.geometryFactoryType = geometryFactoryType;
		this.playGroundInfo = playGroundInfo;
	}
	
	@Override
	public PlayGroundElement clone(){
		return new PlayGroundElement(posX, posY, posZ, geometryFactoryType, playGroundInfo);
	}
	
	public int posX = -1;
	public int posY = -1;
	public int posZ = -1;
	
	// only used for moving objects
	public int targetX = -1;
	public int targetY = -1;
	public int targetZ = -1;
	
	public int geometryFactoryType = -1;
	/**
	 * Footprint values copied into the grid, indexed [row][column] from the top-left at (posX,
	 * posZ). The value at [0][0] is used as the element's type.
	 */
	public int playGroundInfo[][] = null;
	
	public Spatial element = null;
	
	// holds an integer-sequence representing the movement of creatures
	// in the environment
	public Routemap routeMap = new Routemap(this);
	
	// List of monsters which are fighting with the hero
	// Only used for hero
	public Vector monsterList = new Vector();
	
	
	
	/**
	 * ###### from here: creaturedata ########
	 */
	public int creatureInfo = -1;
	public int wounds  = -1;
	public boolean hasMoved = false;
	public boolean hasAttacked = false;
	public boolean useSpecialAbility = false;
	
	// for identification of next possible action
	public int action = -1;
	
	/**
	 * for a movement-analyze, initialized on player movement
	 * represents the graph of the possible moves regarding the obstacles
	 * on the game-ground
	 */
	public Node moveMap = null;
	
	/**
	 * helper for pathfinding algorithm
	 */
	public Node mark = null;
	
	/**
	 * movableVectors only used for moving monsters
	 */
	public Vector moveMapList = null;
}
