package game.core.gui;

import game.engine.GUIEvent;
import game.engine.GUIEventListener;
import game.engine.util.IconFactory;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.DisplayMode;
import java.awt.Toolkit;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;

/** 
* This Class contain the main JFrame <br> 
* The {@link IconFactory} will call for get 
* the Logo for the main JFrame.<br> 
* The content pane has a BorderLayout 
* and contains the card panel with all screens
* 
*/
public class MainFrame extends JFrame {
	
	
	
	/**
	 * Wildcard value for width, height and depth in the display mode search.
	 */
	private static final int DONT_CARE = -1;
	private static final int WIDTH = 1024;
	private static final int HEIGHT = 768;
	
	private static MainFrame instance = null;
	
	private IconFactory iconFactory  = IconFactory.getFactory();	
	public final CardLayout CARD_LAYOUT = new CardLayout();
	public final JPanel CONTENT_PANEL = new JPanel();
	/**
	 * Nothing in MainFrame adds to this list, so fireGUIEvent currently notifies no one.
	 */
	private Vector guiEventListenerList = new Vector(1, 10);
				
	/**
	 * These stay -1 until centerWindow runs; the constructor sets them before any panel reads
	 * them.
	 */
	private int width = DONT_CARE,height = DONT_CARE;
		
	private MainFrame(){
		// The window title is a fixed string.
		super("Descent: Journeys in the Dark");
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE); 
		
		//Calling only the Toolkit method for getting the DefaultScreenSize; 
		//always the Resolution is this
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		
		
		
		// Sized to the full screen, so the later clamp in centerWindow does not change it.
		this.setSize((int)d.getWidth(),(int)d.getHeight());
		//setting an Icon for the JFrame; use the iconFactory					
		ImageIcon title_icon = iconFactory.getIcon("title_icon");
		this.setIconImage(title_icon.getImage());
		
		//here will calculate for center the position. 
		centerWindow();
		// Fixed size keeps the panels' precomputed image sizes and bounds valid.
		this.setResizable(false);
		
	}
	/**
	 * Add the panels to the CONTENT_PANEL <br>
	 * and add the CONTENT_PANEL in the ContentPane
	 */
	public void createLayout(){
		//set the card layout
		this.CONTENT_PANEL.setLayout(CARD_LAYOUT);
		//add in this Panel the MainPanel, LoadGamePanel, LoadingPanel, DescentGamePanel
		this.CONTENT_PANEL.add(MainPanel.getInstance(), MainPanel.PANEL_ID); //mainpanel
		// The order of add sets the card order; first shows MainPanel.
		this.CONTENT_PANEL.add(LoadGamePanel.getInstance(), LoadGamePanel.PANEL_ID); //LoadPanel
		this.CONTENT_PANEL.add(LoadingPanel.getInstance(), LoadingPanel.PANEL_ID); //LoadingPanel
		this.CONTENT_PANEL.add(DescentGamePanel.getInstance(),DescentGamePanel.PANEL_ID);//descentGamePanel	
		//the layout of the mainframe will build
		Container container = this.getContentPane();
		// The frame must already be sized, because the panels read its width and height while
		// being created.
		container.setLayout(new BorderLayout());
		container.add(CONTENT_PANEL, BorderLayout.CENTER);
		// Shows the first card added, which is the main panel.
		CARD_LAYOUT.first(CONTENT_PANEL);
	}
	
	private void centerWindow(){
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = this.getSize();
		// Clamps the frame to the screen so the offset below can never be negative.
		if(frameSize.width > screenSize.width)
			frameSize.width = screenSize.width;
		if(frameSize.height > screenSize.height)
			frameSize.height =  screenSize.height;
		
		// Stores the size that panels use for layout and background scaling.
		width = frameSize.width;
		height = frameSize.height;
		//zum Mittel des Bildschirms positionieren
		this.setLocation((screenSize.width - frameSize.width) >> 1, (screenSize.height - frameSize.height) >> 1);
	}
	
			
	/**
	 * triggers all GUIListeners avaible in this 
	 * @param event
	 */
	public void fireGUIEvent(GUIEvent event){
		// Listeners are called in the order they were added to the list.
		for(int i = 0; i<this.guiEventListenerList.size(); i++){
			GUIEventListener guiEventListener = (GUIEventListener) this.guiEventListenerList.elementAt(i);
			guiEventListener.executeGUIEvent(event);
		}
	}
	/**
	 * Callers switch screens with the card layout by passing CONTENT_PANEL and a PANEL_ID.
	 */
	public CardLayout getLayoutManager(){
		return CARD_LAYOUT;
	}
	
	public int getMainFrameHeight(){
		return height;
	}
	public int getMainFrameWidth(){
		return width;
	}
	
	/** 
	* Only one instance of the MainFrame call by
	* static member getInstance; 
	* 
	*/
	public static MainFrame getInstance(){
		// Lazy singleton without locking; use it from one thread.
		if(instance == null){
			instance = new MainFrame();
		}
		return instance;
	}
	/**
	 * Main-function calls the static method getInstance
	 */
	public static void main(String[] args){
		MainFrame mainFrame = MainFrame.getInstance();
		// The frame must exist and be sized before createLayout, because the panels query its
		// size.
		mainFrame.createLayout();
		mainFrame.setVisible(true);
	}
	
	/**
	 * 
	 * @param displays The display modes from Hardware
	 * @param width	   Specify the width of the display mode
	 * @param height   Specify the height of the display mode
	 * @param bit   The bit depth of the display mode; the colordeph
	 * @param refreshRate  The refresh of display
	 * @return the best matching display mode, or null if none is found
	 */
	private static DisplayMode findDisplayMode(DisplayMode[] displays,int width, int height, int bit, int refreshRate){
		
		// The criteria are relaxed step by step until a mode matches; the result is null only for
		// an empty array.
		DisplayMode ndMode = findDisplayModeInternal(displays, width, height, bit, refreshRate);
		
		if(ndMode == null)
			ndMode = findDisplayModeInternal(displays, width, height, DONT_CARE, DONT_CARE);
		
		if(ndMode == null)
			ndMode = findDisplayModeInternal(displays, width, DONT_CARE, DONT_CARE, DONT_CARE);
		
		// With every criterion at DONT_CARE, any mode in the array qualifies.
		if(ndMode == null)
			ndMode = findDisplayModeInternal(displays, DONT_CARE, DONT_CARE, DONT_CARE, DONT_CARE);
		
		return ndMode;
	}
	/**
	 * Find most matching displayMode
	 *
	 *
	 */
	private static DisplayMode findDisplayModeInternal(DisplayMode[] displayModes,
														int iWidth, int iHeight,
														int iBitDepth, int iRefreshRate
														){
		DisplayMode displayModeToUse = null;
		
		for(int i = 0;i<displayModes.length; i++){
			DisplayMode displayMode = displayModes[i];
			
			// The refresh rate is never compared, and the last matching mode in the array wins.
			if((iWidth == DONT_CARE || displayMode.getWidth() == iWidth) && 
			   (iHeight == DONT_CARE || displayMode.getHeight() == iHeight) &&
			   (iBitDepth == DONT_CARE || displayMode.getBitDepth() == iBitDepth) 
				
			   ){
				displayModeToUse = displayMode;
			}		
		}			
		return displayModeToUse;		
	}	
}
