package game.engine;

/**
 * This is an GUIEventListener
 * 
 * 
 */
public interface GUIEventListener {

    /**
     * Executes the GUI event
     */
    public void executeGUIEvent(GUIEvent evt);
}
