package game.engine;

import java.util.Vector;

/**
 * The <code>GameflowQueue</code> provides the 
 * Gameflow Event Queue.   
 */
public class  GameflowQueue  extends Vector{

		/**
		 * Construktor.
		 */	
		public GameflowQueue(){
		}
		
		/**
		 * Add Event to Event Queue.
		 * 
		 * @param EventElement The Event.
		 */	
		public final void addEventToQueue(Object EventElement){
			// add new Event to List
			this.addElement(EventElement);
		}	

		/**
		 * Remove and return the first Event of the
		 * Event Queue.
		 * @return Object The first event
		 */	
		public final Object getEventFromQueue(){
			// Throws ArrayIndexOutOfBoundsException when the queue is empty. Callers must check
			// size first.
			Object element =this.elementAt(0);
			this.remove(0);
			return element;
		}
}
