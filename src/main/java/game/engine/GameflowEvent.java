package game.engine;

/**
 * The <code>GameflowEvent</code> class represent the content of 
 * an event. 	   
 */
public class GameflowEvent {
	
	/** An initial Event want that we create a new Playground.*/
	public final static int INITIAL_PLAYGROUND =10;
	
	/** An initial event want that we add a new  Element to the playground.*/
	public final static int ADD_NEW_GAME_ELEMENT =11;
	
	/** A event want to remove an game element.*/
	public final static int REMOVE_GAME_ELEMENT=12;
	
	/**
	 * Removal of a temporary element, such as a move map, as opposed to a permanent game element.
	 */
	public final static int REMOVE_TEMPORARY_GAME_ELEMENT =13;
	
	/** A event want to signail the UI thet the queue is empty.*/
	public final static int QUEUE_EMPTY=14;
	
	/** The Level value. (This value indicated which level of
	 * the playground we want to build).
	 */
	public int playGroundLevel = -1;

	/** The message. (This is the initial message for the Controller)*/
	public int message = -1;
		
	/** The PlayGroundElement.**/
	public PlayGroundElement playGroundElement= null;
	
	/** The Node.**/
	public Node node= null;
}
