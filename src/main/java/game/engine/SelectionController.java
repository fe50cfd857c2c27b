/*
 * Maps selection IDs coming from the scene to spatial nodes and turns each pick into a game
 * action. Nodes are registered into idSpatialMapper through addMonster, addMoveMapPlate and
 * addHero; selectionOccured looks an ID up and, by the element's geometry factory type, routes it
 * to selectHero, selectMonster or selectMovePlate. formerSelectedHero carries the last picked hero
 * between calls, so a monster pick attacks with that hero and a special ability is applied to it.
 * Move maps are shown by posting user events to the gameflow controller and removed as temporary
 * elements when the selection changes or a move is made.
 */
package game.engine;

import game.core.MessageProperties;
import game.core.gui.component.ControllerToolBar;
import game.core.gui.component.StatusPanel;
import game.core.gui.component.UserInputEvent;
import game.engine.ai.PathFinder;
import game.engine.creatures.Creature;
import game.engine.creatures.CreatureFactory;
import game.engine.geometry.GeometryFactory;
import game.engine.spatial.Spatial;
import game.engine.util.IconFactory;

import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

/**
 * This class handles all selection events from the Scenegraph
 */
public class SelectionController
{
    /**
     * Created lazily by the first getInstance call; there is no synchronization.
     */
    private static SelectionController instance = null;
    /**
     * Keys are Integer selection IDs, values the Spatial nodes they pick; monster and plate IDs
     * come from counter, while hero IDs are supplied by the caller.
     */
    public Hashtable idSpatialMapper = new Hashtable();
    private boolean isHeroSelected = false;
    private boolean isMonsterSelected = false;


    /**
     * Next ID handed out by addMonster and addMoveMapPlate; it starts at 21, so the first
     * automatic ID is 21.
     */
    int counter ;
    private Random random;
    /**
     * Last selected hero; null until selectHero first runs, and read by selectMonster and
     * setSpecialAbility as the acting hero.
     */
    public Node formerSelectedHero ;
    /**
     * Position of the selected hero in the gameflow heroList, or -1 before any selection or when
     * the node is not in that list.
     */
    public int heroIndex;

    private SelectionController()
    {
    	GeometryFactory.getInstance(); //initialize the geometry factory first
    	this.counter  = 20+1;
    	formerSelectedHero = null;
    	heroIndex = -1;
    	random = new Random();
    }
    public final static SelectionController getInstance()
    {
        // Lazy creation: the private constructor runs only on the first call.
        if (instance == null)
            instance = new SelectionController();
          return instance;
    }

    public final void  selectionOccured(int selectionID)
    {
    	// The int is boxed to match the Integer keys; an unknown ID returns null and the whole
    	// pick is ignored.
    	Spatial node = (Spatial)idSpatialMapper.get(new Integer(selectionID));
    	//modeltype branch
    	if(node != null)
    	{
    		// Factory types BANE_SPIDER and GATE are handled as monsters, the three dwarfs as
    		// heroes, and MOVE_PLATE as a move plate; other types do nothing.
    		PlayGroundElement element = node.playGroundelement;
    		//monsters
    		if(element.geometryFactoryType == GeometryFactory.BANE_SPIDER)
            {
         		selectMonster(node);
         	    return;
    	    }
    		if(element.geometryFactoryType == GeometryFactory.GATE)
            {
                selectMonster(node);
                return;
    	    }
    		//heroes
        	if(element.geometryFactoryType == GeometryFactory.DWARF_RANGED)
            {
        		selectHero(node);
        		return;
    	    }
        	if(element.geometryFactoryType == GeometryFactory.DWARF_GEODE)
            {
              selectHero(node);
              return;
    	    }
        	if(element.geometryFactoryType == GeometryFactory.DWARF_WORRIOR)
            {
              selectHero(node);
              return;
    	    }

    		//maps
    		if(element.geometryFactoryType == GeometryFactory.MOVE_PLATE)
        	{
                selectMovePlate(element);
                return;
	        }
        }
    }
    /**
     * The plate's element field holds the hero node the plate was generated for; a hero that has
     * already moved is ignored, so a second plate pick does nothing.
     */
    private final void selectMovePlate(PlayGroundElement playGroundElement)
    {
    	//move hero to the selected plate and set the hero target
    	 Node hero = (Node)playGroundElement.element;
    	 PlayGroundElement playGroundElement_hero = hero.playGroundelement;
    	 if(!playGroundElement_hero.hasMoved)
         {
    	         // This runs before the motion monitor setup, which reads
    	         // playGroundElement_hero.routeMap.
    	         PlayGround.generateMapForHeroMovement(playGroundElement_hero,playGroundElement);
		         //register move in motion monitor
        	     hero.geometricalState = 2;
        	     playGroundElement_hero.targetX = playGroundElement.posX;
        	     playGroundElement_hero.targetZ = playGroundElement.posZ;
        	     MotionMonitor.getInstance().currentNode = hero;
        	     MotionMonitor.getInstance().currentRouteMap = playGroundElement_hero.routeMap;
        	     MotionMonitor.getInstance().monsterMovment = false;

                 PlayGround.getInstance().changePosition(playGroundElement_hero);
                 // hasMoved blocks any further plate pick, move map or special ability for this
                 // hero.
                 playGroundElement_hero.hasMoved = true;
                 //remove moveMap
                 if(playGroundElement_hero.moveMap != null)
                 {
                     GameflowController.getInstance().removeTemporaryGameElement(formerSelectedHero.playGroundelement.moveMap);
                     // Clearing the reference makes the later null checks skip this map.
                     playGroundElement_hero.moveMap = null;
                 }
    }

   }

    /**
     *
     * @param node is a hero
     */
    public final void selectHero(Spatial node)
    {
         // Shows the hero's values and tells the toolbar which element is now selected before any
         // move map is touched.
         StatusPanel.getInstance().setValues(node.playGroundelement);//display values

         //hero changed send it to the toolbar
         ControllerToolBar.getInstance().selectionChanged(node.playGroundelement);
         //remove other moveMap ( hero may have selected another hero)
         Vector heroList = GameflowController.getInstance().heroList;
         // Clears move map references across heroList before a new map may be displayed below.
         for(int i=0; i < heroList.size(); i++)
         {
        	  Node heroNode = (Node) heroList.elementAt(i);
           	  PlayGroundElement element = heroNode.playGroundelement;
			  if(element.moveMap != null)
			  {
                   GameflowController.getInstance().removeTemporaryGameElement(formerSelectedHero.playGroundelement.moveMap);
                   element.moveMap = null;
              }
         }
        // On the first hero pick the former hero becomes this node, so the switch check below is
        // false.
        if(formerSelectedHero == null)
            formerSelectedHero = (Node)node;
        // Switching heroes removes the previous hero's map if one is shown, then moves the
        // selection to this node.
        if(formerSelectedHero != (Node)node)
        {
        	   if(formerSelectedHero.playGroundelement.moveMap != null)
        	           GameflowController.getInstance().removeTemporaryGameElement(formerSelectedHero.playGroundelement.moveMap);
                     formerSelectedHero.playGroundelement.moveMap = null;
            formerSelectedHero = (Node)node;
        }

        //work with former selcted Unit
        heroIndex = GameflowController.getInstance().heroList.indexOf(node);
        // An action of -1 means no special ability is chosen, and the ability buttons are enabled;
        // once one is chosen they stay disabled.
        if(node.playGroundelement.action != -1)
        {
        	ControllerToolBar.getInstance().disableToolBar();
		}
        else
        	ControllerToolBar.getInstance().enableToolBar();

        // A map is shown only for a hero that has not moved, has an empty monsterList and has not
        // used a special ability; setSpecialAbility sets both flags, so after it no map appears.
        if(!node.playGroundelement.hasMoved && node.playGroundelement.monsterList.size() == 0 && !node.playGroundelement.useSpecialAbility)
        {
                   displayMoveMap(node);
        }
    }

    /**
     * Asks the gameflow controller, through a DISPLAY_MARK user event, to mark this node's
     * playground element.
     */
    private final void displayMark(Node node)
    {
        PlayGroundElement playGroundElement = node.playGroundelement;

           UserInputEvent event = new UserInputEvent(UserInputEvent.DISPLAY_MARK);
           event.playGroundElement = playGroundElement;
           GameflowController.getInstance().executeUserEvent(event);
	}
    /**
     * create a vector with all platepositions for the possible move positions.
     */
    private final void displayMoveMap(Spatial node_hero)
    {
    	  PlayGroundElement playGroundElement = node_hero.playGroundelement;
          // The same hasMoved guard as in selectHero, so a hero that has moved never gets a map
          // even if this is reached another way.
          if(!playGroundElement.hasMoved)
          {
             Vector platePosition_List = new Vector();//this vector is filled within the method
             // Creature stats are looked up by the element's geometry factory type; speed_trait is
             // the reach passed to generateMoveMap.
             Creature hero = CreatureFactory.getCreature(node_hero.playGroundelement.geometryFactoryType);
             //generate moveMap
             PlayGround.generateMoveMap(playGroundElement.posX,playGroundElement.posZ,hero.speed_trait,platePosition_List);
             //send positinList to the gameflow controller
             //put this information to the userevent
             UserInputEvent event = new UserInputEvent(UserInputEvent.DISPLAY_MOVEMAP);
             // The list generateMoveMap filled from the hero's X and Z travels in the event
             // together with the hero's element.
             event.moveMap = platePosition_List;
             event.playGroundElement = playGroundElement;
             GameflowController.getInstance().executeUserEvent(event);
          }
	}
    /**
     * calc attacks of the selected hero on the monster,
     * or show the monster values if no hero is selected
     * @param node
     */
    private final void selectMonster(Spatial node)
    {
    	// With no hero selected yet, picking a monster only shows its values.
    	if(formerSelectedHero == null)
    	{
    		    StatusPanel.getInstance().setValues(node.playGroundelement);
    	}else{
           // One attack per hero: hasAttacked stays true after any resolved attack, hit or not.
           if(formerSelectedHero.playGroundelement.hasAttacked != true)
           {
               PathFinder.getInstance();

               PlayGroundElement playGroundElement_monster = node.playGroundelement;
			   PlayGroundElement playGroundElement_hero = formerSelectedHero.playGroundelement;
			   //check if monster is in range
			   int pathLength =PlayGround.getInstance().pathLength(playGroundElement_hero.posX,playGroundElement_hero.posZ,
			   		                                               playGroundElement_monster.posX,playGroundElement_monster.posZ);
			   Creature hero_creature = CreatureFactory.getCreature(formerSelectedHero.playGroundelement.geometryFactoryType);
			   //melee or range attack
               if(pathLength <= hero_creature.ranged_trait)
               {
                    boolean isLineOfSight = PlayGround.getInstance().hasLineOfSight(playGroundElement_hero.posX,playGroundElement_hero.posZ,
                     	                                playGroundElement_monster.posX,playGroundElement_monster.posZ);
                    if(isLineOfSight)
                    {
                        //hero hast attacked
                        formerSelectedHero.playGroundelement.hasAttacked = true;
                        Creature monster_creature = CreatureFactory.getCreature(node.playGroundelement.geometryFactoryType);

                        // nextInt(7) gives 0 to 6; with melee_trait 4 and a roll of 5 the attack
                        // is 9, against armor 6 the hit value is 3.
                        int hero_attackValue = hero_creature.melee_trait +random.nextInt(7); //calc attack value +0-6 random
                        int monster_defenseValue = monster_creature.armor;

                        int hitValue = hero_attackValue - monster_defenseValue;
                        // A hit value of zero or less does no damage and logs nothing.
                        if(hitValue > 0)
                        {
                        	// Remaining wounds: 3 wounds and a hit of 3 leave 0, so the monster
                        	// dies; 5 wounds leave 2 and it survives.
                        	int monsterWound = node.playGroundelement.wounds - hitValue;
                        	if(monsterWound <= 0)
                        	{
                        		   //monster dies
                        		   PlayGround.getInstance().removeElement(node.playGroundelement);
                        		   //remove from gameflow repository
                        		   GameflowController controller = GameflowController.getInstance();
                        		   // A monster not in the controller's monsterList is searched for
                        		   // in each hero's own monsterList, and the search stops after
                        		   // the first removal.
                        		   if(!controller.monsterList.remove(node))
                        		   {
                        			  //monster was'nt in the monster List  navigate through heroList and remove monster from
                        			  //herolist monster List.
                        			  Vector heroList = controller.heroList;
                        			  for(int i=0; i < heroList.size(); i++)
                        			  {
                        		   	        Node hero = (Node) heroList.elementAt(i);
                        		            Vector surroundingMonsterList = hero.playGroundelement.monsterList ;
                        		            if(surroundingMonsterList.removeElement(node) == true)
                        		            {
                        		            	break;//moster found and removed
                        		            }
                        			   }
                        		    }
                        		   //remove from selectionController list
                        		   idSpatialMapper.remove(new Integer(node.selectionID));
                        	        //remove geometry
                                    UserInputEvent event = new UserInputEvent(UserInputEvent.REMOVE_MONSTER);
                                    // The REMOVE_MONSTER event carries the node so its geometry
                                    // can be taken out of the scene.
                                    event.node = (Node) node;
                                    GameflowController.getInstance().executeUserEvent(event);
                                    //post to log
                                    if(node.playGroundelement.geometryFactoryType == GeometryFactory.BANE_SPIDER)
                                    {
                                        StatusPanel.getInstance().addNewMessage(IconFactory.getFactory().getIcon(monster_creature.smallIcon),
    					                                                        monster_creature.name +" "+ MessageProperties.getInstance().getProperty("killed")
    					                                                                               +" "+hero_creature.name);
                        	        }
                                    if(node.playGroundelement.geometryFactoryType == GeometryFactory.GATE)
                                    {
                                        StatusPanel.getInstance().addNewMessage(IconFactory.getFactory().getIcon(monster_creature.smallIcon),
    					                                                        monster_creature.name +" "+ MessageProperties.getInstance().getProperty("destroyed")
    					                                                                               +" "+hero_creature.name);
                        	        }
                        		}else{
                        	         //monster loose wound points
                        	         node.playGroundelement.wounds = node.playGroundelement.wounds - hitValue;
                        	         //post to log
                        	         if(node.playGroundelement.geometryFactoryType == GeometryFactory.BANE_SPIDER)
                                     {
                                         StatusPanel.getInstance().addNewMessage(IconFactory.getFactory().getIcon(monster_creature.smallIcon),
    					                                                        monster_creature.name +" "+ MessageProperties.getInstance().getProperty("hurt")
    					                                                                               +" "+hero_creature.name+" ( "+hitValue+" ) ");
                        	         }
                        	         if(node.playGroundelement.geometryFactoryType == GeometryFactory.GATE)
                                     {
                                         StatusPanel.getInstance().addNewMessage(IconFactory.getFactory().getIcon(monster_creature.smallIcon),
    					                                                        monster_creature.name +" "+ MessageProperties.getInstance().getProperty("damaged")
    					                                                                               +" "+hero_creature.name+" ( "+hitValue+" ) ");
                        	         }
                        	     }
                        	   //refresh statuspanel if hero hasn't moved
                               if(!playGroundElement_hero.hasMoved)
                      		      selectHero(playGroundElement_hero.element);
                        	}

                    	}
                   }
                }
            }
    	}

    public final void setSpecialAbility(int action)
    {
          Node heroNode = formerSelectedHero;
          // Nothing happens until a hero has been selected, or once it has attacked or moved.
          if(heroNode != null)
          {
        	      PlayGroundElement heroPlayGroundElement = heroNode.playGroundelement;
                  if(!heroPlayGroundElement.hasAttacked && !heroPlayGroundElement.hasMoved)
                  {
                  //remove Move map if visible
                  if(heroPlayGroundElement.moveMap != null)
                  {
                    GameflowController.getInstance().removeTemporaryGameElement(formerSelectedHero.playGroundelement.moveMap);
                    heroPlayGroundElement.moveMap = null;
                  }
                  // Unlike elsewhere, the creature is looked up by creatureInfo rather than by
                  // geometry factory type.
                  Creature hero_creature = CreatureFactory.getCreature(heroPlayGroundElement.creatureInfo);
                  StatusPanel.getInstance().addNewMessage(IconFactory.getFactory().getIcon(hero_creature.smallIcon),
                                                               hero_creature.name+" "+MessageProperties.getInstance().getProperty("special"));
                  //set icon
                  heroPlayGroundElement.action = action;
                  // Actions 1 to 4 pick the matching action icon; any other value leaves the
                  // status icon unchanged.
                  switch(action)
                  {
                      case 1 : StatusPanel.getInstance().label_status.setIcon(IconFactory.getFactory().getIcon(hero_creature.actionIcon_1));
                               break;
                      case 2 : StatusPanel.getInstance().label_status.setIcon(IconFactory.getFactory().getIcon(hero_creature.actionIcon_2));
                               break;
                      case 3 : StatusPanel.getInstance().label_status.setIcon(IconFactory.getFactory().getIcon(hero_creature.actionIcon_3));
                               break;
                      case 4 : StatusPanel.getInstance().label_status.setIcon(IconFactory.getFactory().getIcon(hero_creature.actionIcon_4));
                               break;
                      default: break;
                  }
                  // All three flags end the hero's options: no attack, no move, no move map, and
                  // selectHero disables the toolbar because action is no longer -1.
                  heroPlayGroundElement.hasAttacked = true;
                  heroPlayGroundElement.hasMoved = true;
                  heroPlayGroundElement.useSpecialAbility = true;
                  heroPlayGroundElement.action = action;
                }
          	  }
     }

    /**
     * Stores the node under the current counter value, records it as the node's selectionID and
     * returns it; the first call returns 21 and leaves counter at 22.
     */
    public final int addMonster(Spatial monsterNode)
    {
          monsterNode.selectionID = counter;
	      idSpatialMapper.put(new Integer(counter++),monsterNode);
    	  return counter-1;
    }
    /**
     * The caller's ID is used as given and the node's selectionID is not set; putting an ID
     * already present replaces its earlier node.
     */
    public final void addHero(int id,Spatial heroNode)
    {
   	       idSpatialMapper.put(new Integer(id),heroNode);

    }

    /**
     * Uses the same counter as addMonster, so the IDs those two hand out are distinct.
     */
    public final int addMoveMapPlate(Spatial plate)
    {
          plate.selectionID = counter;
	      idSpatialMapper.put(new Integer(counter++),plate);
    	  return counter-1;
    }
}
