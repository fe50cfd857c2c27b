package game;

import static org.junit.Assert.fail;

import game.core.gui.MainFrame;
import game.core.gui.MainPanel;
import game.core.gui.component.StatusPanel;
import game.core.gui.component.UserInputEvent;
import game.engine.GameflowController;
import game.engine.MotionMonitor;
import game.engine.Node;
import game.engine.PlayGround;
import game.engine.SelectionController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import javax.swing.ListModel;
import javax.swing.SwingUtilities;

/**
 * Starts the program as a player does and waits for what its frames draw; the GUI state is read
 * on the event thread, where the program changes it.
 */
public final class Game {

	public static void start() throws Exception {
		onEdt(() -> MainFrame.main(new String[0]));
	}

	/** Starts the program, clicks the new-game button and waits until level 1 stands. */
	public static void newGame() throws Exception {
		start();
		onEdt(() -> MainPanel.getInstance().new_Button.doClick());
		// Level 1 stands once all three heroes are in the hero list.
		waitFor(() -> GameflowController.getInstance().heroList.size() == 3);
	}

	/**
	 * Picks the element with this selection id, as a click on it in the 3D view does, and waits
	 * for the frames that draw what it queued, as they come before a player's next click.
	 */
	public static void select(int selectionID) throws Exception {
		onEdt(() -> SelectionController.getInstance().selectionOccured(selectionID));
		// A pick queues events that frames work off; an empty queue means all of them were drawn.
		waitFor(() -> GameflowController.getInstance().queue.isEmpty());
	}

	/** Ends the turn and waits until its events are drawn and the monsters have walked. */
	public static void nextTurn() throws Exception {
		onEdt(() -> GameflowController.getInstance().executeUserEvent(new UserInputEvent(UserInputEvent.NEXT_TURN)));
		waitForTurnDrawn();
	}

	public static void waitForTurnDrawn() throws Exception {
		// A turn is drawn only when the queue is empty and no figure is still moving.
		waitFor(() -> GameflowController.getInstance().queue.isEmpty() && MotionMonitor.getInstance().isMotionFinished());
	}

	/** Gives every hero plenty of wounds, so that a test's turns do not end the game. */
	public static void keepHeroesAlive() throws Exception {
		onEdt(() -> {
			for (Object hero : GameflowController.getInstance().heroList) {
				((Node) hero).playGroundelement.wounds = 1000;
			}
		});
	}

	/** The node standing on the cell, as the play ground keys it (row, then column). */
	public static Node at(int x, int z) {
		// The mapper's key is "row,column", so z comes first: cell (20, 15) is looked up as
		// "15,20".
		return (Node) PlayGround.getInstance().positionObjectMapper.get("" + z + "," + x);
	}

	public static Node hero(int index) {
		return (Node) GameflowController.getInstance().heroList.elementAt(index);
	}

	/** The lines of the message list, oldest first. */
	public static List<String> messages() {
		List<String> lines = new ArrayList<>();
		ListModel model = StatusPanel.getInstance().messageTable.getModel();
		for (int i = 0; i < model.getSize(); i++) {
			// Each entry of the message model is an array whose first element is the line's text.
			lines.add((String) ((Object[]) model.getElementAt(i))[0]);
		}
		return lines;
	}

	public static void onEdt(Runnable runnable) throws Exception {
		// Blocks until the runnable has run on the event thread, so state is read where the
		// program writes it.
		SwingUtilities.invokeAndWait(runnable);
	}

	public static void waitFor(BooleanSupplier condition) throws Exception {
		AtomicBoolean met = new AtomicBoolean();
		// Polls at most 600 times with 100 ms pauses, about one minute, reading the condition on
		// the event thread each time.
		for (int i = 0; i < 600 && !met.get(); i++) {
			onEdt(() -> met.set(condition.getAsBoolean()));
			Thread.sleep(100);
		}
		if (!met.get()) {
			fail("the program did not get there in time");
		}
	}
}
