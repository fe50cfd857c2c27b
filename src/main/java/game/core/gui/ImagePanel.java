/*
 * Panel whose background is an icon looked up by name through IconFactory, scaled once at
 * construction to the main frame's size and painted at the top-left inside the border.
 */
package game.core.gui;

import game.engine.util.IconFactory;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class ImagePanel extends JPanel {
		
	
	private IconFactory imageFactory = IconFactory.getFactory();
	
	public static final String PANEL_ID = "mainpanel";
	/**ID string of the icon*/
	private String iconName = null;
	/**The background image*/
	private ImageIcon icon = null;
	
	/** 
	 * Setzt den Hintergrund der Panels 
	 *   
	 *@param iconName
	 */
	public ImagePanel(String iconName) {
		this.iconName = iconName;
		createIcon();
	}
	
	private void createIcon(){
		icon = imageFactory.getIcon(iconName);
		// The size is read once here, so a later change to the frame size does not rescale the
		// image.
		Image scaled = icon.getImage().getScaledInstance(
				MainFrame.getInstance().getMainFrameWidth(),
				MainFrame.getInstance().getMainFrameHeight(),
				Image.SCALE_SMOOTH);
		icon.setImage(scaled);
		
	}

	@Override
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		Insets insets = getInsets();
		// Drawing after super keeps the icon above the cleared background.
		icon.paintIcon(this, g, insets.left, insets.top);
	}	
}
