package game.engine;

/**
 * This is an GameModelEvent. It contains a type.
 * 
 * 
 */
public class GameModelEvent {

    /* The desired types of a GameModel event */
    public static final int CREATE_PROFIL_LIST = 0;

    /* the type of the GameModel event */
    private int type = -1;

    /**
     * Creates a new instance of GameModelEvent
     */
    public GameModelEvent(int type) {
        this.type = type;
    }

    /**
     * Gets the type of the GameModel event
     */
    public int getType() {
        // Type codes start at 0, so -1 marks an event whose type was never assigned.
        return this.type;
    }
}
