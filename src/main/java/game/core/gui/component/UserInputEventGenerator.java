/*
 * Declares registering and removing user input listeners and firing events to them; listeners are
 * passed as plain Object values.
 */
package game.core.gui.component;

public interface UserInputEventGenerator {
	public void addUserInputEventListener(Object listener);
	
	public void removeUserInputEventListener(Object listener);
	
	public void fireUserInputEvent(UserInputEvent event);
}
