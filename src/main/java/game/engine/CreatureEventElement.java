package game.engine;

/**
 * This class represents an element of the creature event list. The class
 * provides a counter and an action index.
 * 
 * 
 */
public class CreatureEventElement {
    
    /* counter of the element, default = -1 */
    public int counter = -1;
    
    /* the process time of the action, that should be 
     * executed. */
    public int actionProcessTime = -1;
    
    /* the current node of execution. */
    public Node node = null;
    
    /* the function index of the action */
    public int actionIndex = -1;
}
