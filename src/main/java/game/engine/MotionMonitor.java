package game.engine;

import game.engine.creatures.Creature;
import game.engine.creatures.CreatureFactory;
import game.engine.spatial.Transformation;

/**
 * Manage all movements in the game.
 * Movement could be: Hero Movement, Monster Movement.
 */

public class MotionMonitor{
	
	
	/** The instance of manager. (Singleton Object). */
	private static MotionMonitor instance = null;

	
	/**
	 * Index into GameflowController.monsterList of the monster currently moving.
	 */
	public int currentIndex = 0;
	
	public Node currentNode = null;
	
	/** The current component of the playground element.*/
	private PlayGroundElement currentPlayGroundElement = null;
	
	/** True if the motion is finished, else false.*/
	private boolean motionFinished= true;
	
	/** The current psth of the monster.*/
	public Routemap currentRouteMap = null;
	
	/**
	 * When true, finishing one monster's route starts the next monster in the list.
	 */
	public boolean monsterMovment = false;
	
	/***
	 * Constructor for the <code>MotionMonitor</code>.
	 */
	private MotionMonitor(){
	}
	
	/**
	 * Get an Instance, represented on the next variable. But
	 * only the variable <code>instance</code> is empty, it creates
	 * a new instance of the variable. (This Method create a
	 * Singleton Object).
	 * @return Instance An Instance of the Manager.
	 */
	public static final MotionMonitor getInstance(){
		if (instance == null){
			instance = new MotionMonitor();
		}
		return instance;
	}


	/**
	 * Marks the motion unfinished and points the monitor at this monster. If no hero has a path,
	 * the monster does not move and the next monster follows.
	 */
	public final void initializeMonsterMovement(Node node_monster, PlayGroundElement playGroundElement_monster){
		GameflowController controller = GameflowController.getInstance(); 
		
		setMotionFinished(false);
		// Store current monster information
		currentNode		= node_monster;
		currentPlayGroundElement = playGroundElement_monster;
		
		// Find the nearest hero to the monster
		
		if (controller.heroList.size()>0){
			
			//default values;
			int heroIndex	=	-1;		

			int norm		=	Integer.MAX_VALUE;
			int length		=	-1;
			
			//Read through all hero to the monster
			for (int i=0;i<controller.heroList.size();i++){
				Node currentHero = (Node) controller.heroList.elementAt(i);
				PlayGroundElement playGroundElementHero = currentHero.playGroundelement;
				
				// calculate path length between the monster and a hero
				length = PlayGround.getInstance().pathLength(currentPlayGroundElement.posX,currentPlayGroundElement.posZ,
									  					     playGroundElementHero.posX,playGroundElementHero.posZ);
				
				// A length of -1 means there is no path, so that hero is skipped. On equal lengths
				// the first hero found is kept.
				if (length!=-1){
					// if new length is smaller compare with the old length
					if (length<norm){
						// Store the small lenght and the hero index
						norm = length;
						heroIndex = i;
					}							
				}
			}			
				
			// If a hero to the monster was caught, then of scan for the nearest hero
			//is finished calculate the movement for the monster		
			if (heroIndex!=-1){
				// State 2 makes Node.draw call changePosition on every frame until the route runs
				// out.
				node_monster.geometricalState= 2;
				
				// Get the hero which is closer to the monster
				Node currentHero = (Node) controller.heroList.elementAt(heroIndex);
				PlayGroundElement currentHero_element = currentHero.playGroundelement;
	
				Creature creature=CreatureFactory.getCreature(playGroundElement_monster.creatureInfo);
			
				PlayGround.getInstance().calculateMonsterMovement(currentPlayGroundElement, currentHero_element,creature.speed_trait);
				//Set the changed state to the objects
				currentPlayGroundElement.targetX = currentHero_element.routeMap.targetX;
				currentPlayGroundElement.targetZ = currentHero_element.routeMap.targetZ;	
				PlayGround.getInstance().changePosition(currentPlayGroundElement);		
				// A copy is stored because pop consumes it. The hero's own route map stays
				// unchanged.
				this.currentRouteMap=(Routemap) currentHero_element.routeMap.clone();
			} else {
				// No hero can be reached: the monster stays where it is, and its empty route hands
				// on to the next monster on the next frame.
				node_monster.geometricalState= 2;
				this.currentRouteMap = new Routemap(playGroundElement_monster);
			}
		}		
	}
	
	/**
	 * Runs once per draw. It pops one route step per frame. Only steps of type 1 move the node:
	 * direction 0 is -z, 1 is +z, 2 is -x and 3 is +x, each by speed.
	 */
	public final  void changePosition(){
		if (currentNode.geometricalState==2){
			
			RouteMapElement element=null;
			if (currentRouteMap.size()>0){
			
				element=(RouteMapElement) currentRouteMap.pop();
				if (element.type==1){
					if (element.direction==1){
						float[] translate = new float[]{0,0,element.speed,1};
						Transformation trans = new Transformation();
						trans.translate(translate);
						currentNode.updateTransformationState(trans);			
					}
					if (element.direction==0){
						float[] translate = new float[]{0,0,-element.speed,1};
						Transformation trans = new Transformation();
						trans.translate(translate);
						currentNode.updateTransformationState(trans);			
					}		
					if (element.direction==2){
						float [] translate = new float[]{-element.speed,0,0,1};
						Transformation trans =new Transformation();
						trans.translate(translate);
						currentNode.updateTransformationState(trans);
					}
					if (element.direction==3){
						float [] translate = new float[]{element.speed,0,0,1};
						Transformation trans =new Transformation();
						trans.translate(translate);
						currentNode.updateTransformationState(trans);
					}																
					element=null;
				}				
			}else{
				//Set the flag to motion is finished and to 
				// indicate that the monster isn't longer 
				//in need to move
				setMotionFinished(true);
				// Setting the state back to 1 stops further draw calls from coming here for this
				// node.
				currentNode.geometricalState= 1;
				
				if (monsterMovment==true){
					//Set current element to next element in 
					// monster to move list; a monster that reached a hero has left the
					// list, and the next one has taken its index
					GameflowController controller = GameflowController.getInstance();
					if (controller.monsterList.contains(currentNode)){
						currentIndex = currentIndex+1;
					}
					//test if currentIndex is inside
					// the monster list
					if (currentIndex<controller.monsterList.size()){
						Node node = (Node) controller.monsterList.elementAt(currentIndex);
						PlayGroundElement nextMonster = node.playGroundelement;
						initializeMonsterMovement(node,nextMonster);
					}
				}
			}
		}
	}

	/**
	 * @return the motionFinished
	 */
	public final boolean isMotionFinished() {
		return motionFinished;
	}



	/**
	 * @param motionFinished the motionFinished to set
	 */
	public final void setMotionFinished(boolean motionFinished) {
		this.motionFinished = motionFinished;
	}
}
