/*
 * Shows a see-through list whose model must stay a TransparentListModel, because
 * TransparentRenderer casts the model to that type.
 */
package game.core.gui.component;

import javax.swing.JList;

public class TransparentList extends JList {

    public TransparentList() {
        super();

        this.setModel(new TransparentListModel());

        this.setCellRenderer(new TransparentRenderer());

        this.setOpaque(false);
    }

}
