package game.core.gui;

import game.engine.util.IconFactory;

import javax.swing.JButton;

/**
 * JButton showing the icon that the IconFactory gives for the icon name.
 */
public class ImageButton extends JButton {

	/**
	 * The icon is looked up once, when the button is built, and kept on it.
	 */
	public ImageButton(String iconName) {
		super(IconFactory.getFactory().getIcon(iconName));
	}
}
