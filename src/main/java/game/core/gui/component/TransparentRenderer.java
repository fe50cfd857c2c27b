package game.core.gui.component;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.border.Border;

/**
 * Renderer for a transparent list. Each element is shown as a label with
 * its message text and icon.
 * 
 * 
 */
@SuppressWarnings("unchecked")
public class TransparentRenderer extends JLabel implements ListCellRenderer {

	private Border lineBorder = BorderFactory.createLineBorder(Color.ORANGE, 2);
	
	private Border emptyBorder = BorderFactory.createEmptyBorder(2, 2, 2, 2);

	public TransparentRenderer() {
		this.setOpaque(false);
	}

	/**
	 * The element is read back from the model at index, in the layout {text, icon}. A null icon
	 * simply shows the text alone.
	 */
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

		// cast the list model
		TransparentListModel listModel = (TransparentListModel) list.getModel();

		// get the element at index
		Object[] object = (Object[]) listModel.getElementAt(index);

		// set the text
		this.setText((String) object[0]);
		
		// set the icon
		this.setIcon((ImageIcon) object[1]);

		// set the color
		if (isSelected) {
			// Selected rows are drawn in red and the others in black. The same label is reused for
			// every row, so both branches must set the color.
			this.setForeground(Color.RED);
		} else {
			this.setForeground(Color.BLACK);
		}

		// check focus
		if (cellHasFocus) {
			// The focused row gets a 2-pixel orange line. The others get an empty 2-pixel border
			// of the same width, so the text does not shift when focus moves.
			this.setBorder(this.lineBorder);
		} else {
			this.setBorder(this.emptyBorder);
		}

		return this;
	}
}
