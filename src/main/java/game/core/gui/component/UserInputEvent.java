package game.core.gui.component;

import game.engine.Node;
import game.engine.PlayGroundElement;

import java.util.Vector;

/**
 * A user input event carries one of the IDs below, plus optional data that depends on that ID.
 */
public class UserInputEvent {

    // defines the different button IDs
    public static final int NEXT_TURN = 0;

    public static final int SELECTE_HERO = 1;

    public static final int SELECTED_VASSAL = 2;

    public static final int DISPLAY_MOVEMAP = 3;

    public static final int REMOVE_MONSTER = 4;
    
    public static final int DISPLAY_MARK = 5;

    /* the event message ID */
    private int message = -1;

    /* the index of the field data table in a match data table */
    public int dataTableID = -1;

    /* the move map for an vassal */
    public Vector moveMap = null;

    /* the current selected play ground element */
    public PlayGroundElement playGroundElement = null;

    public Node node = null;

    /**
     * Creates a new instance of UserInputEvent
     */
    public UserInputEvent(int message) {
        // The ID is fixed at construction and cannot be changed later.
        this.message = message;
    }

    /**
     * Gets the class message ID
     */
    public final int getMessage() {
        return this.message;
    }
}
