package game.core.gui.component;

/**
 * This is the user input listener interface
 * 
 * 
 */
public interface UserInputListener {

    /**
     * Executes the user input event
     */
    public void executeUserEvent(UserInputEvent evt);
}
