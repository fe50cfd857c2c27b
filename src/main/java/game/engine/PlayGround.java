package game.engine;

import game.engine.ai.PathFinder;
import game.engine.renderer.Renderer;
import game.engine.spatial.Spatial;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

// contains internal map representation
public class PlayGround {
	
	/**
	 * Lazily created on first getInstance call; there is no synchronization, so creation assumes a
	 * single thread.
	 */
	private static PlayGround instance = null;
	
	// prevent instanciation
	private PlayGround(){};
	
	/**
	 * returns the singleton instance
	 */
	public final static PlayGround getInstance(){
		if (instance == null){
			instance = new PlayGround();
		}
		return instance;
	}

	/**
	 * Raw map; its keys and values are filled elsewhere.
	 */
	public HashMap geometryControllerMapper = new HashMap();
	/**
	 * Cell states stored in playGround. FREE must stay 0 because every occupancy test compares
	 * against FREE, and a fresh int array starts as all 0.
	 */
	public static final int STRUCTURE = 1;
	public static final int FREE = 0;
	public static final int HERO = 2;
	public static final int MONSTER = 3;
	public static final int TRIGGER = 4;
	
	// holds states of elements from the spatial object tree,
	// which are located on the internal 2d-PlayGround representation,
	// coded in an integer array
	public int playGround[][] = null;
	
	Renderer renderer = null;
	String pathName = null;
	
	private int horizontalBoxCount = -1;
	private int verticalBoxCount = -1;
	
	// holds playGroundElements with position as key
	public Hashtable positionObjectMapper = new Hashtable();
	
	
	// BEGIN LabyrinthObjectFactory
	
    /**
	 * builds the main level, a.k.a the play ground
	 */
	
	public final void initialPlayGround_1(){
		
		final int size = 40;
		// Indexed as playGround[row][column], where the row is the z coordinate and the column is
		// the x coordinate.
		playGround = new int[size][size];
			
		verticalBoxCount = size;
		horizontalBoxCount = size;
		
		/**
		 * defining your own level is simple:
		 * - the playground must(should) be rectangular and bordered by figure-elements which will be
		 * colored wand-like. They have to match the length of vertical and horizontal boxes.
		 * 
		 * - the play-ground can have as many inner elements as you want but they must
		 * have the STRUCTURE element within the surrounding wand (they can touch the wand)
		 * 
		 */
				
		
		// init playground
		for (int i=0; i<playGround.length; i++){
			for (int j=0; j<playGround[i].length; j++){
				// Start fully solid and carve free space out of it, so anything not carved stays a
				// wall, including the outer border.
				playGround[i][j]= STRUCTURE;
			}
		}
		
		/**
		 *  create the ground aka free space
		 */
		
		// wand oben
		for (int i=1; i< playGround.length-1; i++){
			playGround[4][i] = FREE;
		}
		
		// wand unten
		for (int i=1; i< playGround.length-1; i++){
			playGround[playGround.length-5][i] = FREE;
		}
		
		// das Grundstueck bestehend aus zwei Teilen
		for (int i=1; i<15; i++){
			for (int j=10; j<30; j++){
				// The outer index i is the column and j the row, so this frees rows 10..29 in
				// columns 1..14; the second block frees the same rows in columns 25..38.
				playGround[j][i] = FREE;
			} 
		}
		
		for (int i=25; i<playGround[0].length-1; i++){
			for (int j=10; j<30; j++){
				playGround[j][i] = FREE;
			}
		}
		
		// ein Durchgang zwischen den beiden Bloecken
		for (int i=15; i<25; i++){
			// Rows 15 and 16, columns 15..24, join the two freed blocks.
			playGround[15][i] = FREE;
			playGround[16][i] = FREE;
		}
		
		/**
		 *  create static elements
		 */
		
		// Bloecke auf der linken Seite obere und untere Ecke und Mitte
		for (int i=9; i<12; i++){
			for (int j=12; j<14; j++){
				playGround[j][i] = STRUCTURE;
			}
		}
		
		for (int i=9; i<12; i++){
			for (int j=19; j<21; j++){
				playGround[j][i] = STRUCTURE;
			}
		}
		
		for (int i=8; i<11; i++){
			for (int j=24; j<27; j++){
				playGround[j][i] = STRUCTURE;
			}
		}
		
		// Block in der rechten Seite oben und unten
		for (int i=30; i<32; i++){
			for (int j=12; j<14; j++){
				playGround[j][i] = STRUCTURE;
			}
		}
		
		for (int i=30; i<32; i++){
			for (int j=19; j<21; j++){
				playGround[j][i] = STRUCTURE;
			}
		}
		
		for (int i=30; i<32; i++){
			for (int j=27; j<29; j++){
				playGround[j][i] = STRUCTURE;
			}
		}
		
		// unterer Block in linken Teil
		playGround[17][34] = STRUCTURE;
		playGround[18][35] = STRUCTURE;
		playGround[19][35] = STRUCTURE;
		playGround[14][34] = STRUCTURE;
		playGround[13][34] = STRUCTURE;
		playGround[13][35] = STRUCTURE;
		
		// linker Seite Block oben
		for (int i=1; i<6; i++){
			playGround[16][i] = STRUCTURE;
		}
		
		for (int i=16; i<20; i++){
			playGround[i][5] = STRUCTURE;
		}
		
		for (int i=5; i>2; i--){
			playGround[19][i] = STRUCTURE;
		}
		
		for (int i=19; i<23; i++){
			playGround[i][3] = STRUCTURE;
		}
		
		playGround[21][1] = STRUCTURE;
		playGround[21][2] = STRUCTURE;
		playGround[22][1] = STRUCTURE;
		playGround[22][2] = STRUCTURE;
		
		// rechte Seite Block unten
		for (int i=9; i<12; i++){
			for (int j=27; j<29; j++){
				playGround[j][i] = STRUCTURE;
			}
		}
		
		// linke Seite unten
		for (int i=1; i<5; i++){
			playGround[17][i] = STRUCTURE;
			playGround[18][i] = STRUCTURE;
		}
		
		for (int i=1; i<3; i++){
			playGround[19][i] = STRUCTURE;
			playGround[20][i] = STRUCTURE;
		}
		
		for (int i=3; i<8; i++){
			playGround[24][i] = STRUCTURE;
			playGround[25][i] = STRUCTURE;
		}
		
		// Quadrate rechts oben
		playGround[10][13] = STRUCTURE;
		playGround[10][14] = STRUCTURE;
		playGround[11][13] = STRUCTURE;
		playGround[11][14] = STRUCTURE;
		playGround[28][13] = STRUCTURE;
		playGround[28][14] = STRUCTURE;
		playGround[29][13] = STRUCTURE;
		playGround[29][14] = STRUCTURE;
		
		// Quadrate rechts unten
		playGround[10][25] = STRUCTURE;
		playGround[10][26] = STRUCTURE;
		playGround[11][25] = STRUCTURE;
		playGround[11][26] = STRUCTURE;
		playGround[28][25] = STRUCTURE;
		playGround[28][26] = STRUCTURE;
		playGround[29][25] = STRUCTURE;
		playGround[29][26] = STRUCTURE;
		
		
		/**
		 * !!! important please configure the pathfinder !!!
		 * 
		 * (the pathfinder is later needed to support a search algorithm
		 * for the shortest path between 2 rooms --> for creatures)
		 * 
		 * 
		 */
		
		PathFinder.createInstance(playGround);
	}
		
	// sets the state of a single box
	public final void alterPlayGround(int horizontal, int vertical, int state){
		// Takes (horizontal, vertical) but indexes [vertical][horizontal], the reverse of its
		// parameter order.
		playGround[vertical][horizontal]= state;
	}
	
	
	// END OF LabyrinthObjectFactory
	
	
	private final void displayPlayGround(){
		// Prints one character per cell, rows top to bottom: S structure, H hero, M monster, O for
		// every other state, FREE and TRIGGER included.
		for (int i=0; i<verticalBoxCount; i++){
			for (int j =0; j<horizontalBoxCount; j++){
				
				if (playGround[i][j] == STRUCTURE){
					System.out.print("S");
				} else if (playGround[i][j] == HERO){
					System.out.print("H");
				} else
					if(playGround[i][j] == MONSTER){
						System.out.print("M");
					}
					else {
						System.out.print("O");
					}
			}
			System.out.println();
		}
	}
	
	/**
	 * checks if the room to be added is valid
	 * @param playgroundElement : game element holding a link to the
	 * actual geometry of the element
	 * @return true if the room can be added, else otherwise
	 */
	public final boolean isNewElementValid(PlayGroundElement playGroundElement){
		
		int posX = playGroundElement.posX;
		int posZ = playGroundElement.posZ;
		int playGroundInfo[][] = playGroundElement.playGroundInfo;
				
		int length = playGroundInfo.length;
		
		int i = posZ;
		
		for (int k=0; k<length; k++){
			int j = posX;
			
			for (int l=0; l<playGroundInfo[k].length; l++){
				// Any non-FREE cell rejects the element, including one held by the element itself.
				if (playGround[i][j] != FREE){
					return false;
				}
				j++;
			}
			i++;
		}
		return true;
	}
	
	
	/**
	 * determins if a position is free within the game structure
	 * @param playGroundElement : game element holding a link to the
	 * actual geometry of the element
	 * @return true if the position is free, else otherwise
	 */
	public final boolean isPositionFree(PlayGroundElement playGroundElement){
		int posX = playGroundElement.posX;
		int posZ = playGroundElement.posZ;
		
		// Only the anchor cell is tested, not the rest of a larger footprint.
		if(playGround[posZ][posX] != FREE){
			return false;
		}
		return true;
	}


	public final boolean isPositionFree(int posX, int posZ){
		if (playGround[posZ][posX] != FREE){
			return false;
		}
		return true;
	}
	
	
	/**
	 * extends the game structure by elements
	 * @param playgroundElement : game element holding a link to the
	 * actual geometry of the element
	 */
	
	public final void addNewElement(PlayGroundElement playGroundElement){
		int posX = playGroundElement.posX;
		int posZ = playGroundElement.posZ;
		int playGroundInfo[][] = playGroundElement.playGroundInfo;
				
		int length = playGroundInfo.length;
		
		int i = posZ;
		for (int k=0; k<length; k++){
			int j = posX;
			for (int l=0; l<playGroundInfo[k].length; l++){
				playGround[i][j] = playGroundInfo[k][l];
				// The key is the row, a comma, then the column, so each cell has its own key.
				String pos = ""+i+","+j;
				positionObjectMapper.put(pos, playGroundElement.element);
				j++;
			}
			i++;
		}
	}
	
	/**
	 * removes an element from the levelstructure
	 * @param playgroundElement : game element holding a link to the
	 * actual geometry of the element
	 */
	public final void removeElement(PlayGroundElement playGroundElement){
		
		int posX = playGroundElement.posX;
		int posZ = playGroundElement.posZ;
		int playGroundInfo[][] = playGroundElement.playGroundInfo;
		
		int length = playGroundInfo.length;
		
		int i = posZ;
		for (int k=0; k<length; k++){
			int j = posX;
			for (int l=0; l<playGroundInfo[k].length; l++){
				playGround[i][j] = FREE;
				String pos = ""+i+","+j;
				positionObjectMapper.remove(pos);
				j++;
			}
			i++;
		}
	}
	
	/**
	 * moves an element to its target position
	 * @param playgroundElement : game element holding a link to the
	 * actual geometry of the element
	 */
	public final void changePosition(PlayGroundElement playGroundElement){
		
				
		int posX = playGroundElement.posX;
		int posZ = playGroundElement.posZ;
		int playGroundInfo[][] = playGroundElement.playGroundInfo;
				
		int length = playGroundInfo.length;
		
		//take out the element and place it on the new position
		int i = posZ;
		for (int k=0; k<length; k++){
			int j = posX;
			for (int l=0; l<playGroundInfo[k].length; l++){
				playGround[i][j] = FREE;
				String pos = ""+i+","+j;
				positionObjectMapper.remove(pos);
				j++;
			}
			i++;
		}
		
		posX = playGroundElement.targetX;
		posZ = playGroundElement.targetZ;
		
		// position element
		i = posZ;
		for (int k=0; k<length; k++){
			int j = posX;
			for (int l=0; l<playGroundInfo[k].length; l++){
				playGround[i][j] = playGroundElement.playGroundInfo[k][l];
				String pos = ""+i+","+j;
				positionObjectMapper.put(pos, playGroundElement.element);
				j++;
			}
			i++;
		}
		
		// adjust position within the object
		playGroundElement.posX = playGroundElement.targetX;
		playGroundElement.posZ = playGroundElement.targetZ;
		
	}
	
	/**
	 * returns the integer value of horizontal boxes
	 */
	public final int getHorizontalBoxCount(){
		return horizontalBoxCount;
	}
	
	/**
	 * returns the integer value of vertical boxes
	 */

	public final int getVerticalBoxCount(){
		return verticalBoxCount;
	}
	
	// BEGIN PATHFINDING ALGORITHM
	
	/**
	 * method for measuring the path length between two elements
	 * on the playground
	 * @param posX and posZ - Coordinates of entity 1
	 * @param targetX and targetZ - Coordinates of entity2
	 * @return path length, if path exists:
	 * -1, if no path exists
	 */
	public static final int pathLength(int posX, int posZ, int targetX, int targetZ){
		
		final PathFinder pf = PathFinder.getInstance();
		
		boolean result = pf.generatePath(posX, posZ, targetX, targetZ);
		
		// in case of free way, determine path length
		if (result == true){
			
			game.engine.ai.Node node = pf.currentNode;
			int length = 0;
			
			while (node.parent != null){
				node = node.parent;
				length++;		
			}
			return length;
		}

		// in case no path exists
		return -1;
	}
	
	
	/**
	 * builds on the path established in pathLength()
	 * and calculates a new position for the monster based
	 * on their speed
	 * 
	 * @param playGroundElement of monster
	 * @param playGroundElement of hero
	 * @param value of range next to hero, up to which monster should step
	 * @return true, if movement is possible, else false
	 */
	public static final boolean calculateMonsterMovement(PlayGroundElement monster, PlayGroundElement hero, int monsterRange){
		// A range of zero or less means the monster never moves.
		if (monsterRange <= 0){
			return false;
		}
		
		final PathFinder pf = PathFinder.getInstance();
		final Routemap routeMap = hero.routeMap;
		
		final int length = pathLength(monster.posX, monster.posZ, hero.posX, hero.posZ);
		
		// check if monster has a free path to his target
		if (length == -1){
			return false;
		}
		// open the new path, after checking if the monster is
		// already placed next to his target he only rotates
		game.engine.ai.Node startNode = pf.currentNode;
	
		int posX = -1;
		int posZ = -1;
		int orPosX = -1;
		int orPosZ = -1;
		// clear old way
		routeMap.clear();
		RouteMapElement newElement = null;
		
		// case: already near, no movement required
		if (length == 1){
			// where to go, considering the way back from the goal (point next to hero)
			// to the origin point (position of monster)
			startNode = startNode.parent;
			routeMap.targetX = startNode.x;
			routeMap.targetZ = startNode.z;
			Spatial monsterSpatial = monster.element;
			boolean del = GameflowController.getInstance().monsterList.remove(monsterSpatial);
			if(del == true){
				hero.monsterList.addElement(monsterSpatial);
			}
			
			// needs no movement, is in direct neighborhood of hero
			return true;
		}
		
		// in case the way is small enough to not limit
		// the movement of the monster
		if (length-1 <= monsterRange){
			startNode = startNode.parent;
			routeMap.targetX = startNode.x;
			routeMap.targetZ = startNode.z;
			Spatial monsterSpatial = monster.element;
			boolean del = GameflowController.getInstance().monsterList.remove(monsterSpatial);
			if(del == true){
				hero.monsterList.addElement(monsterSpatial);
			}
			
			while (startNode.parent != null){
				orPosX = startNode.x;
				orPosZ = startNode.z;
				startNode = startNode.parent;
				posX = startNode.x;
				posZ = startNode.z;
				

				// create entry in the monster map
				int deltaX = 0;
				int deltaZ = 0;
				
				//over node
				deltaX = orPosX - posX;
				//over col
				deltaZ = orPosZ - posZ;
				
				//upwards movement
				if (deltaZ == 1 && deltaX == 0){
					// Each grid step becomes 10 entries at speed 0.1, so one cell of travel is
					// split into ten substeps. Direction codes: 1 for z-1, 0 for z+1, 3 for x-1, 2
					// for x+1 in travel order; these are computed from the parent chain, so
					// orientation depends on which end generatePath roots the chain.
					for (int i=0; i<10;i++){
						newElement = new RouteMapElement();
						newElement.posX = posX;
						newElement.posZ = posZ;
						newElement.type = 1;
						newElement.speed = 0.1f;
						newElement.direction = 1;
						routeMap.push(newElement);
					}
				}
				
				//downwards movement
				if (deltaZ == -1 && deltaX == 0){
					for (int i=0; i<10;i++){
						newElement = new RouteMapElement();
						newElement.posX = posX;
						newElement.posZ = posZ;
						newElement.type = 1;
						newElement.speed = 0.1f;
						newElement.direction = 0;
						routeMap.push(newElement);
					}
				}
			
				// right-side movement
				if (deltaZ ==0 && deltaX == 1){
					for (int i=0; i<10;i++){
						newElement = new RouteMapElement();
						newElement.posX = posX;
						newElement.posZ = posZ;
						newElement.type = 1;
						newElement.speed = 0.1f;
						newElement.direction = 3;
						routeMap.push(newElement);
					}
				}
				
				// left-side movement
				if (deltaZ ==0 && deltaX == -1){
					for (int i=0; i<10;i++){
						newElement = new RouteMapElement();
						newElement.posX = posX;
						newElement.posZ = posZ;
						newElement.type = 1;
						newElement.speed = 0.1f;
						newElement.direction = 2;
						routeMap.push(newElement);
					}
				}
			}
			return true;
		}
		
		// monster must not walk up to hero but has to stop earlier
		
		startNode = pf.currentNode;
		
		// Nodes to skip so the monster stops range steps short. Example: length 10 and range 5
		// gives difference 4, skipped after the first parent step.
		int difference = length-1-monsterRange;
		
		if (startNode.parent != null){
			startNode = startNode.parent;
		}
		
		// place the monster as far away from the hero as the monster rate range-1 is
		while (difference > 0){
			startNode = startNode.parent;
			difference--;
		}
		
		// set the first element as movement cursor to find the way to the monster
		
		routeMap.targetX = startNode.x;
		routeMap.targetZ = startNode.z;
		
		
		// follow the way back to the monster by assigning each next node as
		// an action within the monsterMap with the targeted node as end
		
		while (startNode.parent != null){
			orPosX = startNode.x;
			orPosZ = startNode.z;
			// Steps are pushed walking toward the root, so the entry nearest the root ends up on
			// top of the stack and is popped first.
			startNode = startNode.parent;
			posX = startNode.x;
			posZ = startNode.z;
			

			// create entry in the monster map

			int deltaX = 0;
			int deltaZ = 0;
			
			//over node
			deltaX = orPosX - posX;
			//over col
			deltaZ = orPosZ - posZ;
			
			//upwards movement
			if (deltaZ == 1 && deltaX == 0){
				for (int i=0; i<10;i++){
					newElement = new RouteMapElement();
					newElement.posX = posX;
					newElement.posZ = posZ;
					newElement.type = 1;
					newElement.speed = 0.1f;
					newElement.direction = 1;
					routeMap.push(newElement);
				}
			}
			
			//downwards movement
			if (deltaZ == -1 && deltaX == 0){
				for (int i=0; i<10;i++){
					newElement = new RouteMapElement();
					newElement.posX = posX;
					newElement.posZ = posZ;
					newElement.type = 1;
					newElement.speed = 0.1f;
					newElement.direction = 0;
					routeMap.push(newElement);
				}
			}
		
			// right-side movement
			if (deltaZ ==0 && deltaX == 1){
				for (int i=0; i<10;i++){
					newElement = new RouteMapElement();
					newElement.posX = posX;
					newElement.posZ = posZ;
					newElement.type = 1;
					newElement.speed = 0.1f;
					newElement.direction = 3;
					routeMap.push(newElement);
				}
			}
			
			// left-side movement
			if (deltaZ ==0 && deltaX == -1){
				for (int i=0; i<10;i++){
					newElement = new RouteMapElement();
					newElement.posX = posX;
					newElement.posZ = posZ;
					newElement.type = 1;
					newElement.speed = 0.1f;
					newElement.direction = 2;
					routeMap.push(newElement);
				}
			}
		}
		
		
		return true;
	}
	
	
	/**
	 * builds up a route to move from a game element
	 * to a given position
	 * @param playGroundElement where the movement starts
	 * @param playground element to which the movement should go
	 * 
	 */
	
	public static final void generateMapForHeroMovement(PlayGroundElement startElement, PlayGroundElement endElement){
		
		final PathFinder pf = PathFinder.getInstance();
		final Routemap routeMap = startElement.routeMap;
		
		final boolean result = pf.generatePath(startElement.posX, startElement.posZ, endElement.posX, endElement.posZ);
		if (result == false){
			return;
		} else {
			game.engine.ai.Node startNode = pf.currentNode;
			int posX = -1;
			int posZ = -1;
			int orPosX = -1;
			int orPosZ = -1;
			
			// clear old way
			routeMap.clear();
			RouteMapElement newElement = null;
			
			while (startNode.parent != null){
				orPosX = startNode.x;
				orPosZ = startNode.z;
				startNode = startNode.parent;
				posX = startNode.x;
				posZ = startNode.z;
				

				// create entry in the route map

				int deltaX = 0;
				int deltaZ = 0;
				
				//over node
				deltaX = orPosX - posX;
				//over col
				deltaZ = orPosZ - posZ;
				
				//upwards movement
				if (deltaZ == 1 && deltaX == 0){
					for (int i=0; i<10;i++){
						newElement = new RouteMapElement();
						newElement.posX = posX;
						newElement.posZ = posZ;
						newElement.type = 1;
						newElement.speed = 0.1f;
						newElement.direction = 1;
						routeMap.push(newElement);
					}
				}
				
				//downwards movement
				if (deltaZ == -1 && deltaX == 0){
					for (int i=0; i<10;i++){
						newElement = new RouteMapElement();
						newElement.posX = posX;
						newElement.posZ = posZ;
						newElement.type = 1;
						newElement.speed = 0.1f;
						newElement.direction = 0;
						routeMap.push(newElement);
					}
				}
			
				// right-side movement
				if (deltaZ ==0 && deltaX == 1){
					for (int i=0; i<10;i++){
						newElement = new RouteMapElement();
						newElement.posX = posX;
						newElement.posZ = posZ;
						newElement.type = 1;
						newElement.speed = 0.1f;
						newElement.direction = 3;
						routeMap.push(newElement);
					}
				}
				
				// left-side movement
				if (deltaZ ==0 && deltaX == -1){
					for (int i=0; i<10;i++){
						newElement = new RouteMapElement();
						newElement.posX = posX;
						newElement.posZ = posZ;
						newElement.type = 1;
						newElement.speed = 0.1f;
						newElement.direction = 2;
						routeMap.push(newElement);
					}
				}
			}

			
		}
	}
	
	/**
	 * generating a move map which marks all the positions
	 * reachable in moveRate-steps; the points are added to pointList
	 */
	public static final void generateMoveMap(int posX, int posZ, int moveRate, Vector pointList){
		// Only fills pointList through generateMovePoints.
		generateMovePoints(posX, posZ, moveRate, pointList);
	}
	
	// adds all points within a diamond of radius speed around (x, z)
	public static final void generateMovePoints(int x, int z, int speed, Vector vList){
		
		int posX = x;
		int posZ = z+speed;
		
		int counter = 2;
		vList.addElement(new MoveMapElement(posX, posZ));
		
		for (int i=0; i<speed; i++){
			posZ--;
			posX--;
			for (int j=posX; j<posX+(counter+1); j++){
				vList.addElement(new MoveMapElement(j, posZ));
			}
			counter = counter+2;			
		}
		
		posX = x;
		posZ = z-speed;
		counter = 2;
		vList.addElement(new MoveMapElement(posX, posZ));
							
		for (int i=0; i<speed-1; i++){
			posX--;
			posZ++;
			for (int j=posX; j<posX+(counter+1); j++){
				vList.addElement(new MoveMapElement(j, posZ));
			}
			counter = counter+2;			
		}	
	}
	
	
	/**
	 * does a obstructed view check
	 * @param posX starting space
	 * @param posZ starting space
	 * @param targetX visibility analyzed to this element
	 * @param targetZ visibility analyzed to this element
	 * @return true if line of sight is given, false if the way is obstructed
	 */
	public final boolean hasLineOfSight(int posX, int posZ, int targetX, int targetZ){
		
		int deltaX = targetX - posX;
		int deltaZ = targetZ - posZ;
		// Walks steps-1 interpolated cells and never tests the two endpoints. Identical points
		// give steps 0, the increments become NaN, the loop is skipped, and the result is true.
		int steps = -1;
		int k = -1;
		float x = posX;
		float z = posZ;
	
		if (Math.abs(deltaX) > Math.abs(deltaZ)){
			steps = Math.abs(deltaX);
		} else {
			steps = Math.abs(deltaZ);
		}
		
		float xIncrement = (float)deltaX/steps;
		float zIncrement = (float)deltaZ/steps;
		
		for (k = 0; k < steps-1; k++){
			x = x + xIncrement;
			z = z + zIncrement;
			// The float coordinates are rounded to the nearest cell.
			if (playGround[Math.round(z)][Math.round(x)] != FREE){
				return false;
			}
		}
		return true;
		
	}
	
	
	/**
	 * retrieves the elements of a given type out of the field of controll
	 * @param x Coordinate to be analyzed
	 * @param z Coordinate to be analyzed
	 * @param range of the actual element
	 * @param typ of the traverser
	 * @return vector of all elements of a specific type within the field of controll
	 */
	private final Vector getElementInFieldOfControll(int posX, int posZ, int range, int playGroundElementType){
		Vector fieldOfControll = new Vector();
		Vector elementList = new Vector();
		
		//generate the vector of positions to watch
		
		PlayGround.generateMoveMap(posX, posZ, range, fieldOfControll);
		
		// keep only entries of the requested type
		MoveMapElement element = null;
		
		for (int i=0; i<fieldOfControll.size(); i++){
			element = (MoveMapElement)fieldOfControll.elementAt(i);
			// Built as row (posZ) then column (posX) to match the keys written by addNewElement.
			String pos = ""+element.posZ+","+element.posX;
			// Values are cast to Node, so every value placed in positionObjectMapper must be a
			// Node here.
			Node object = (Node)positionObjectMapper.get(pos);
			// An element covering several cells is taken once.
			if (object != null && !elementList.contains(object)){
				PlayGroundElement playGroundElement = object.playGroundelement;
				// The type is read only from the footprint's top-left value.
				if (playGroundElement.playGroundInfo[0][0] == playGroundElementType){
					elementList.addElement(object);
				}
			}
		}
		return elementList;
	}
	
	/**
	 * returns all the PlayGroundElements, which are within the line of sight
	 * of the given position
	 * @param posX and posZ - position to look from
	 * @param Range as metric value
	 * @param Type is the type of the element to be analyzed (e.g. MONSTER, TRIGGER,...)
	 * @return vector of all elements in the line of sight
	 */
	public final Vector getElementsInLineOfSight(int posX, int posZ, int range, int playGroundType){
		Vector plElements = getElementInFieldOfControll(posX, posZ, range, playGroundType);			
		Node node = null;
		PlayGroundElement playGroundElement = null;
		
		for (int i=0; i<plElements.size(); i++){
			node = (Node) plElements.elementAt(i);
			playGroundElement = node.playGroundelement;	
			if (hasLineOfSight(posX, posZ, playGroundElement.posX, playGroundElement.posZ) == false){
				// Steps the index back after removal so the element that shifts into slot i is not
				// skipped.
				plElements.removeElementAt(i);
				i--;
			}
		}
		
		return plElements;
	}
	
	// END PATHFINDING ALGORITHM
	
	
	/**
	 * only to Test the method calculateMonsterMovement
	 * @param args
	 */
	public static void main(String[] args) {
		
		int [][] playGround = {
				{1,1,1,1,1,1,1,1,1,1,1,1,1,1},
				{1,0,0,0,0,0,0,0,0,0,0,0,0,1},
				{1,0,0,0,0,0,0,0,0,0,0,0,0,1},
				{1,0,0,0,0,0,0,0,0,0,0,0,0,1},
				{1,0,0,0,0,0,0,0,0,0,0,0,0,1},
				{1,0,0,0,0,0,0,0,0,0,0,0,0,1},
				{1,0,0,0,0,0,0,0,0,0,0,0,0,1},
				{1,0,0,0,0,0,0,0,0,0,0,0,0,1},
				{1,0,0,0,0,0,0,0,0,0,0,0,0,1},
				{1,0,0,0,0,0,0,0,0,0,0,0,0,1},
				{1,0,0,0,0,0,0,0,0,0,0,0,0,1},
				{1,0,0,0,0,0,0,0,0,0,0,0,0,1},
				{1,0,0,0,0,0,0,0,0,0,0,0,0,1},
				{1,1,1,1,1,1,1,1,1,1,1,1,1,1}};
			
		PlayGround pG = PlayGround.getInstance();
		// Replaces the grid and counts directly, without running initialPlayGround_1, so the test
		// runs on a 14x14 bordered room.
		pG.playGround = playGround;
		pG.verticalBoxCount = 14;
		pG.horizontalBoxCount = 14;
		PathFinder.createInstance(playGround);
		
		
		int [][] pGInfo ={{3}};
		PlayGroundElement pEle1 = new PlayGroundElement(3,2,3,3, pGInfo);
		Node node = new Node();
		pEle1.element = node;
		node.playGroundelement = pEle1;
		
		PlayGroundElement pEle2 = new PlayGroundElement(5,2,3,3, pGInfo);
		node = new Node();
		pEle2.element = node;
		node.playGroundelement = pEle2;
		
		PlayGroundElement pEle3 = new PlayGroundElement(2,2,3,3, pGInfo);
		node = new Node();
		pEle3.element = node;
		node.playGroundelement = pEle3;
		
		PlayGroundElement pEle4 = new PlayGroundElement(4,2,8,3, pGInfo);
		node = new Node();
		pEle4.element = node;
		node.playGroundelement = pEle4;
		
		pG.addNewElement(pEle1);
		pG.addNewElement(pEle2);
		pG.addNewElement(pEle3);
		pG.addNewElement(pEle4);
		
		// These elements are never placed on the grid, so the path runs over cells that are FREE
		// apart from the four added elements.
		PlayGroundElement monster = new PlayGroundElement(2,0,2,8);
		PlayGroundElement hero = new PlayGroundElement(2,0,3,10);
		
		System.out.println(PlayGround.calculateMonsterMovement(monster, hero, 5));
		System.out.println(hero.routeMap.targetX + " target " + hero.routeMap.targetZ);
		
	}
}
