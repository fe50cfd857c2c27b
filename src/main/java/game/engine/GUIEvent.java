package game.engine;

/**
 * This is an GUIEvent. It contains a type.
 * 
 * 
 */
public class GUIEvent {

    /* The desired types of a GUI event */
    public static final int GET_PROFIL_LIST = 1;

    /**
     * A LOAD_LEVEL event also carries the session name, set through setLoadSessionName.
     */
    public static final int LOAD_LEVEL = 2;

    /* the type of the GUI event */
    private int type = -1;
    
    /* loaded session name, if a level should be loaded */
    private String loadSessionName = null;

    /**
     * Creates a new instance of GUIEvent
     */
    public GUIEvent(int type) {
        // The type is fixed at construction. It should be one of the constants above.
        this.type = type;
    }

    /**
     * Gets the type of the GUI event
     */
    public int getType() {
        return this.type;
    }

    /**
     * @return the loadSessionName
     */
    public String getLoadSessionName() {
        // This returns null unless a name has been set, which is the case for events other than
        // LOAD_LEVEL.
        return loadSessionName;
    }

    /**
     * @param loadSessionName the loadSessionName to set
     */
    public void setLoadSessionName(String loadSessionName) {
        this.loadSessionName = loadSessionName;
    }

}
