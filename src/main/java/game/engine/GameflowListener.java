package game.engine;

/**
 * The <code>GameflowListener</code> class listen on 
 * <code>GameflowEvents</code>.    
 */
public interface GameflowListener  {	
	
	/**
	 * Called for every queued event that is fired, on the thread that drains the queue.
	 */
	public void executeGameflowEvent(GameflowEvent event);
}
