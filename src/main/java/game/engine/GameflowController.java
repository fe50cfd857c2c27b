package game.engine;

import game.core.MessageProperties;
import game.core.gui.MainFrame;
import game.core.gui.component.ControllerToolBar;
import game.core.gui.component.StatusPanel;
import game.core.gui.component.TransparentListModel;
import game.core.gui.component.UserInputEvent;
import game.core.gui.component.UserInputListener;
import game.engine.creatures.Creature;
import game.engine.creatures.CreatureFactory;
import game.engine.geometry.GeometryFactory;
import game.engine.util.IconFactory;

import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

/**
 * The <code>GameflowController</code> manages the complete flow of the game	   
 */

public class GameflowController implements UserInputListener{

	/** The gameflowListenerList.*/
	private Vector gameflowListenerList = new Vector();
	
	/** The current monster List on the map.*/
	public Vector monsterList = new Vector();
	
	/** The current hero  Hashtable on the map.*/
	public Hashtable heroTable = new Hashtable();
	
	/** The current hero  Vector on the map.*/
	public Vector heroList = new Vector();
	
	/** The queue object.*/
	public GameflowQueue queue = new GameflowQueue();
	
	/** The instance of the GameflowController. (Singleton Object) */
	private static GameflowController instance = null;
	
	/** The creature Event list.*/
	private	Vector creatureEventList = new Vector();
	
	private String path = null; 
	
	/** The random.*/
	private Random random = new Random();
	
	/** The entry point list.*/
	public Vector entryPointList = new Vector();

	/* The level of the playground*/	
	int level=-1;
	
	
	/**
	 * Records the level and queues an INITIAL_PLAYGROUND event. Nothing is built until the queue
	 * is drained by startExecution.
	 */
	public final void createPlayGround(int level){
		
		GameflowEvent event = new GameflowEvent();
		this.level=level;
		event.message=GameflowEvent.INITIAL_PLAYGROUND;
		event.playGroundLevel=level; 
		queue.addEventToQueue(event);
	}
	
	/**
	 * Get the current Instance of the GameflowController. (Singleton).
	 */
	public static final GameflowController getInstance(){
		// Lazy creation with no synchronization, so the first call must come from a single thread
		// or two instances could be made.
		if (instance==null){
			instance= new GameflowController();
		}
		return instance;
	}
	
	
	
	/**
	 * Queues the removal instead of doing it now, so listeners see it in order with the other
	 * queued events.
	 */
	public final void removeGameElement(Node node){
		GameflowEvent event = new GameflowEvent();	
		event.message=GameflowEvent.REMOVE_GAME_ELEMENT;
		event.node = node;
		queue.addEventToQueue(event);		
	}	
	
	/**
	 * Same as removeGameElement but tagged REMOVE_TEMPORARY_GAME_ELEMENT, used for overlays such
	 * as the move map.
	 */
	public final void removeTemporaryGameElement(Node node){
		GameflowEvent event = new GameflowEvent();
		event.message=GameflowEvent.REMOVE_TEMPORARY_GAME_ELEMENT;
		event.node = node;
		queue.addEventToQueue(event);		
	}
	
		
	/**
	 * @param gameflowEventListener
	 */
	public final void addGameflowEventListener(GameflowListener gameflowEventListener){
		gameflowListenerList.add(gameflowEventListener);
	}
	
	
	/**
	 * Listeners are called in registration order, on the calling thread, for every event.
	 */
	public final void fireGameflowEvent(GameflowEvent event){		
		for (int i = 0; i < gameflowListenerList.size(); i++)
		{
			GameflowListener gameflowListener = (GameflowListener) gameflowListenerList.elementAt(i);
			gameflowListener.executeGameflowEvent(event);
		}		
	}
	
	
	public final void startExecution(){
		// Fires the events in their order until the queue is empty.
		while (queue.size()>0){
			GameflowEvent event=(GameflowEvent)queue.getEventFromQueue();		
			fireGameflowEvent(event);
		}		
	}

	/**
	 * Messages other than NEXT_TURN, DISPLAY_MOVEMAP, REMOVE_MONSTER and DISPLAY_MARK are ignored.
	 * More than one branch could run only if the codes were equal, and they are not.
	 */
	public final void executeUserEvent(UserInputEvent event){
		int message = event.getMessage();
		
		if (message==UserInputEvent.NEXT_TURN){
			executeNextTurnEvent();
		}
		if(message==UserInputEvent.DISPLAY_MOVEMAP){
			displayMoveMap(event);
		}
		if(message==UserInputEvent.REMOVE_MONSTER){
			removeMonster(event.node);
		}
		if(message==UserInputEvent.DISPLAY_MARK){
			displayMark(event.playGroundElement);
		}
		event=null;
	}

	

	private final void displayMark(PlayGroundElement playGroundElement) {
		GameflowEvent gameflowEvent = new GameflowEvent();
		gameflowEvent.message=GameflowEvent.ADD_NEW_GAME_ELEMENT;
		gameflowEvent.playGroundElement=playGroundElement;
	
		queue.addEventToQueue(gameflowEvent);		
	}

	private final void removeMonster(Node node){

		GameflowEvent gameflowEvent = new GameflowEvent();		
		gameflowEvent.message=GameflowEvent.REMOVE_GAME_ELEMENT;
		gameflowEvent.node=node;
		queue.addEventToQueue(gameflowEvent);		
	}
	
	
			
	private final void displayMoveMap(UserInputEvent event){
		// The element is created with type MOVE_MAP and given the creature and move map from the input
		// event. event.playGroundElement must not be null.
		PlayGroundElement playGroundElement= new PlayGroundElement(0,0,0,GeometryFactory.MOVE_MAP);
		playGroundElement.element=event.playGroundElement.element;
		playGroundElement.moveMapList=event.moveMap;	
	
		GameflowEvent gameflowEvent = new GameflowEvent();
		gameflowEvent.message=GameflowEvent.ADD_NEW_GAME_ELEMENT;
		gameflowEvent.playGroundElement=playGroundElement;
		queue.addEventToQueue(gameflowEvent);		
	}
	
	
	/**
	 * The order of steps matters. Abilities are registered before they run, attacks come before
	 * the second death check, and expired abilities are reset only after they had their effect
	 * this turn.
	 */
	private final void executeNextTurnEvent(){
		
		// Checked before the turn starts, so a hero killed during the last turn ends the game
		// before anything else happens.
		testHeroDead();
		testHeroWin();
		
		TransparentListModel tableModel =  (TransparentListModel)StatusPanel.getInstance().messageTable.getModel();
		tableModel.removeAllElements();

		// display new message
		StatusPanel.getInstance().addNewMessage(IconFactory.getFactory().getIcon("next_turn_action"),MessageProperties.getInstance().getProperty("next_turn"));
		
		//Initialize Speical abilities who use a counter mechanism
		initializeSpecialAbility();
		
		//check which speical abilities who uses a counter mechanism are ready
		//for execution
		executeSpecialAbility();
		
		//Check if a monster is in a specific radius around the hero
		//and if a hero was hurted
		executeMonsterAttack();
		executeUniqueMonsterAttack();
		
		//Check if the hero are dead or not
		testHeroDead();
				
		//check which speical abilities who uses a counter mechanism
		//are expired, because of the counter
		resetSpecialAbilities();

		//Reset the current hero of the tool bar
		ControllerToolBar.getInstance().currentHero=0;

		
		//Remove the move map of the formerly selected hero
		Node node=SelectionController.getInstance().formerSelectedHero ;

		// The move map is removed only through the queue, so it disappears when the queue is next
		// drained.
		if (node!=null){
			Node moveMap=node.playGroundelement.moveMap;
			if (moveMap!=null){
			removeTemporaryGameElement(moveMap);
			}
		}
		
		
		// Set monster current Index to 0
		MotionMonitor.getInstance().currentIndex=0;
		
		// Set Monster movement to true
		MotionMonitor.getInstance().monsterMovment=true;
		
		// Start Monster movement
		executeMonsterList();
		
		// Reset hasMoved and hasAttack flag of the hero
		resetHeroValues();
		
		// Add the free entry points to the playground
		executeEntryPointList();
		
		// heroList must not be empty, or elementAt(0) throws ArrayIndexOutOfBoundsException.
		SelectionController.getInstance().selectHero((Node)heroList.elementAt(0));
		
		// Signal that the queue is empty
		GameflowEvent event= new GameflowEvent();
		// QUEUE_EMPTY is queued last, so listeners get it after all the events queued in this
		// turn.
		event.message=GameflowEvent.QUEUE_EMPTY;
		queue.addEventToQueue(event);
	}

	private final void testHeroWin(){
	
		// Scans cells x 25..27 and z 37..38, a 3 by 2 block. If any cell holds HERO, the
		// "LoadPanel" card is shown.
		for (int x=25;x<28;x++){
			for (int z=37;z<39;z++){
				int charakter=PlayGround.getInstance().playGround[x][z];
				if (charakter==PlayGround.HERO){
					MainFrame.getInstance().CARD_LAYOUT.show(MainFrame.getInstance().CONTENT_PANEL, "LoadPanel");
				}
			}
			
		}		
				
	}
	
	
	private final void testHeroDead(){
		
		for (int i=0;i<heroList.size();i++){	
			Node heroNode = (Node)heroList.elementAt(i);
			PlayGroundElement hero = heroNode.playGroundelement;	
		
			// Any hero with wounds at zero or below switches to the "LoadingPanel" card. The loop
			// does not stop, so the same card may be shown more than once.
			if (hero.wounds<=0){
				MainFrame.getInstance().CARD_LAYOUT.show(MainFrame.getInstance().CONTENT_PANEL, "LoadingPanel");
			}	
		}
		
	}
	
	
	/**
	 * A random pick from 0..4 only hits a target when it is less than the number of eligible
	 * heroes. With 2 eligible heroes, the chance of an attack is 2 in 5.
	 */
	private final void executeUniqueMonsterAttack() {
		Vector targetList= new Vector();
		
		//Find target
		for (int i=0;i<heroList.size();i++){	
			Node heroNode = (Node)heroList.elementAt(i);
			PlayGroundElement hero = heroNode.playGroundelement;
			
			//only those hero who has used a special ability
			//or hasn't moved.
			if (hero.useSpecialAbility || !hero.hasMoved){
				//build target index array
				targetList.addElement(heroNode);
			}
		}
		Random r=new Random();
		// Get random target
		int index=r.nextInt(5);
		
		//is target inside the target List
		if (index<targetList.size()){	
			Node heroNode=(Node)targetList.elementAt(index);
			PlayGroundElement heroPlayGroundElement = heroNode.playGroundelement;
			// Create Monster element which attack
			Creature creature=CreatureFactory.getCreature(GeometryFactory.OCTOPUS);
			// Create Hero element which has attacked
			Creature creatureHero=CreatureFactory.getCreature(heroPlayGroundElement.creatureInfo);		

			// The roll is 0..6 added to melee_trait. Damage is dealt only when the total is above
			// the armor. With melee 3, roll 4 and armor 5, the hero takes 2 wounds.
			int hitValue=creature.melee_trait+r.nextInt(7);		
			int hit=hitValue-creatureHero.armor;	
			if (hit>0){
				heroPlayGroundElement.wounds=heroPlayGroundElement.wounds-hit;
				StatusPanel.getInstance().addNewMessage(IconFactory.getFactory().getIcon(creatureHero.smallIcon),creatureHero.name+" "+MessageProperties.getInstance().getProperty("hurt")+" " + creature.name+" ( "+hit+" ) ");
			}		
		}
	}


	/**
	 * Registers a counter entry for each hero with a chosen ability. Action values outside 1..4
	 * leave the counter and process time at their defaults.
	 */
	private final void initializeSpecialAbility() {
	
		for (int i=0;i<heroList.size();i++){
			Node heroNode = (Node)heroList.elementAt(i);
			PlayGroundElement heroPlayGroundElement = heroNode.playGroundelement;
			
			// Test if the hero has a selected special ability
			if (heroPlayGroundElement.useSpecialAbility){
				Creature heroCreature = CreatureFactory.getCreature(heroNode.playGroundelement.geometryFactoryType);
		
				//Create a creature element event to map 
				// Node, ability index and counter together
				CreatureEventElement creatureEvent = new CreatureEventElement();
				// Init values
				creatureEvent.actionIndex=heroPlayGroundElement.action;
				creatureEvent.node=heroNode;
			
				
				switch (heroPlayGroundElement.action) {
				case 1:		creatureEvent.counter = heroCreature.action_1_time;
							creatureEvent.actionProcessTime= heroCreature.action_process_time_1;			
					break;
				case 2:		creatureEvent.counter = heroCreature.action_2_time;
							creatureEvent.actionProcessTime= heroCreature.action_process_time_2;
					break;
				case 3:		creatureEvent.counter = heroCreature.action_3_time;
							creatureEvent.actionProcessTime= heroCreature.action_process_time_3;
					break;
				case 4:		creatureEvent.counter = heroCreature.action_4_time;
							creatureEvent.actionProcessTime= heroCreature.action_process_time_4;
					break;
				default:
					break;
				}	
				
								
				//register creature event
				creatureEventList.addElement(creatureEvent);				
			}
		}
	}

	/**
	 * Execute the special abilities whose counter has reached
	 * their process time.
	 */
	private final void executeSpecialAbility() {
	
		// Read creature event element which are are registred in
		// the creatureEventList
		for (int i=0;i<creatureEventList.size();i++){
			// An ability fires on every turn its counter is at or below its process time, not only
			// once. Counters are decreased later, in resetSpecialAbilities.
			CreatureEventElement creatureEvent=(CreatureEventElement)creatureEventList.elementAt(i);
	
			//Has the counter reached the process time
			if (creatureEvent.counter<=creatureEvent.actionProcessTime){
			
				//create hero creature element to call the
				//special ability functions
				Node heroNode;
				
				Creature heroCreature = CreatureFactory.getCreature(creatureEvent.node.playGroundelement.geometryFactoryType);
				heroNode =creatureEvent.node;
				
				
				switch (creatureEvent.actionIndex){
				case 1:heroCreature.useSpecialAbility1(heroNode);
						break;
						
				case 2:heroCreature.useSpecialAbility2(heroNode);
						break;
						
				case 3:heroCreature.useSpecialAbility3(heroNode);
						break;
					
				case 4:heroCreature.useSpecialAbility4(heroNode);
						break;
				}
			}
		}
	}
	
	
	private final void resetSpecialAbilities() {
		// remove list
		int []removeList = new int[creatureEventList.size()];
		int count = 0;
		// Init array fields with -1 values
		for (int i=0; i<removeList.length;i++){
			removeList[i]=-1;
		}
		
		
		for (int i=0;i<creatureEventList.size();i++){			
			CreatureEventElement creatureEvent=(CreatureEventElement)creatureEventList.elementAt(i);
			//Is the counter again zero
			if (creatureEvent.counter==0){
			
				//create hero creature element
				Node heroNode;
				Creature heroCreature = CreatureFactory.getCreature(creatureEvent.node.playGroundelement.geometryFactoryType);
				heroNode =creatureEvent.node;
				
				switch (creatureEvent.actionIndex){
				case 1: heroCreature.resetSpecialAbility1(heroNode);						
						break;
						
				case 2: heroCreature.resetSpecialAbility2(heroNode);						
						break;
						
				case 3: heroCreature.resetSpecialAbility3(heroNode);					
						break;
					
				case 4: heroCreature.resetSpecialAbility4(heroNode);						
						break;
				}
				
				//add to remove list 
				removeList[count++]=i;								
			}
			else{
				// Counters count down by one per turn. An entry is reset and removed on the turn
				// it reaches 0.
				creatureEvent.counter--;
			}			
		}	
		// Removal runs from the highest index down, so earlier removals do not shift the indexes
		// still to be removed. The -1 entries are unused slots.
		for (int i=removeList.length-1; i>=0;i--){
			if (removeList[i]!=-1){
				creatureEventList.removeElementAt(removeList[i]);	
			}			
		}				
	}

	
	/**
	 * Execute Attack of the monster who are around the hero.
	 * 
	 */
	private final void executeMonsterAttack() {
		// Read Hero List
		for (int i=0;i<heroList.size();i++){
			// Create Hero element which has attacked
			Node hero = (Node) heroList.elementAt(i);
			Creature creatureHero=CreatureFactory.getCreature(hero.playGroundelement.geometryFactoryType);
			PlayGroundElement heroPlayGroundElement = hero.playGroundelement;
			
			//Get Monster List, only the monsters around Attack 
			//radius. 
			Vector surroundingMonsterList = hero.playGroundelement.monsterList;			
			// Each monster already in the hero's monsterList gets one melee roll against that
			// hero, using the same formula as above.
			for (int j=0;j<surroundingMonsterList.size();j++){
				Node monsterNode=(Node) surroundingMonsterList.elementAt(j);
				PlayGroundElement  monsterPlayGroundElement = monsterNode.playGroundelement;
				Creature creature=CreatureFactory.getCreature(monsterPlayGroundElement.geometryFactoryType);
				int hitValue=creature.melee_trait+random.nextInt(7);							
				int defValue=creatureHero.armor;		
				int hit=hitValue-defValue;	
				if (hit>0){
					heroPlayGroundElement.wounds=heroPlayGroundElement.wounds-hit;
					StatusPanel.getInstance().addNewMessage(IconFactory.getFactory().getIcon(creatureHero.smallIcon),creatureHero.name+" "+MessageProperties.getInstance().getProperty("hurt")+" " + creature.name+" ( "+hit+" ) ");
				}		
			}
		}
		
		// Read Monster List
		
		for (int i=0;i<monsterList.size();i++){
			Node monsterNode = (Node) monsterList.elementAt(i);
			PlayGroundElement  monsterPlayGroundElement = monsterNode.playGroundelement;			
			Creature creature=CreatureFactory.getCreature(monsterPlayGroundElement.geometryFactoryType);
			
			// Only monsters with ranged_trait above 1 shoot. They hit the first hero in line of
			// sight, but the hit uses melee_trait.
			if (creature.ranged_trait>1){
			// This local heroList hides the field of the same name inside this block.
			Vector heroList=PlayGround.getInstance().getElementsInLineOfSight(monsterPlayGroundElement.posX,monsterPlayGroundElement.posZ,creature.ranged_trait,PlayGround.HERO);
			
					
				if (heroList.size()>0){
					Node heroNode = (Node)heroList.elementAt(0);
					PlayGroundElement heroPlayGroundElement = heroNode.playGroundelement;

					//	 Create Hero element which has attacked
					Creature creatureHero=CreatureFactory.getCreature(heroPlayGroundElement.geometryFactoryType);
					
					int hitValue=creature.melee_trait+random.nextInt(7);							
					int defValue=creatureHero.armor;		
					int hit=hitValue-defValue;	
					if (hit>0){
						heroPlayGroundElement.wounds=heroPlayGroundElement.wounds-hit;
						StatusPanel.getInstance().addNewMessage(IconFactory.getFactory().getIcon(creatureHero.smallIcon),creatureHero.name+" "+MessageProperties.getInstance().getProperty("hurt")+" " + creature.name+" ( "+hit+" ) ");
					}
						
				}
			
			}
		}		
	}
	
	
	
	/**
	 * Clears each hero's per-turn flags. action -1 matches no case in the special ability
	 * switches.
	 */
	private final void resetHeroValues() {
		for (int i=0;i<heroList.size();i++){
			Node hero = (Node) heroList.elementAt(i);
			hero.playGroundelement.hasMoved=false;
			hero.playGroundelement.hasAttacked=false;
			hero.playGroundelement.useSpecialAbility=false;
			hero.playGroundelement.action=-1;
		}
	}

	private final void executeEntryPointList() {
	
		GeometryFactory.getInstance().createEntryPoints(1);
			
		for (int i=0;i<entryPointList.size();i++){			
			GameflowEvent event = new GameflowEvent();
			event.message=GameflowEvent.ADD_NEW_GAME_ELEMENT;
			event.playGroundElement=(PlayGroundElement) entryPointList.elementAt(i);
					
			// An entry point is queued only if its position is free at the time of this call.
			if (PlayGround.getInstance().isPositionFree(event.playGroundElement)){
				queue.addEventToQueue(event);		
			}
		}
	}

	private final void executeMonsterList() {
		
		MotionMonitor  motionMonitor= MotionMonitor.getInstance();
		
	
		// Only the first monster is started here. The others follow one at a time from
		// MotionMonitor.changePosition.
		if (monsterList.size()>0){
			Node monster_node = (Node)monsterList.elementAt(0);
			PlayGroundElement playGroundElementMonster = monster_node.playGroundelement;
			
			motionMonitor.initializeMonsterMovement(monster_node,playGroundElementMonster);
		}
	}	
}
