package game.core.gui.component;

import javax.swing.DefaultListModel;

/**
 * This class represents an extended list model. Offers several methods to
 * extract the message and the icon string of the elements.
 * 
 * 
 */
@SuppressWarnings("serial")
public class TransparentListModel extends DefaultListModel {

    /**
     * Each element is an Object array whose index 0 holds the message text.
     */
    public String getMessage(Object obj) {
        Object[] msgField = (Object[]) obj;
        return (String) msgField[0];
    }

    public String getIconName(Object obj) {
        Object[] msgField = (Object[]) obj;
        return (String) msgField[1];
    }

}
