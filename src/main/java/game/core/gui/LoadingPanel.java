package game.core.gui;

import game.engine.GUIEvent;
import game.engine.GUIEventListener;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.Border;

/**
 *
 *This Class extends the {@link ImagePanel} and shows a progressbar <br>
 *to show the progress of load from a saved session
 * 
 */
public class LoadingPanel extends ImagePanel{
	/**The singleton instance of loadingPanel*/
	private static LoadingPanel instance = null;
	/**Id of the panel*/
	public final static String PANEL_ID = "LoadingPanel";
	/**The Background icon of the panel*/
	public final static String ICON_ID = "loading_game";
	/**The border of the progressbar*/
	private Border border = BorderFactory.createLoweredBevelBorder();
	/**
	 * Starts with capacity 1 and grows in steps of 10; Vector methods are synchronized.
	 */
	private Vector guiEventListenerList = new Vector(1, 10); 
	private JTextField description = new JTextField();
	
		
	private LoadingPanel(String iconName){
		super(iconName);
		createPanel();
	}
	
	/**
	 * Creates a singleton instance of {@link LoadingPanel}
	 * @return the singleton LoadingPanel
	 */
	public static LoadingPanel getInstance(){
		if(instance == null){
			instance =  new LoadingPanel(ICON_ID);
		}
		return instance;
	}
	
	private void createPanel(){
		
		this.setLayout(new BorderLayout());
		// The scroll pane wraps the description field but is not added, so only the progress panel
		// shows.
		JScrollPane textScroll = new JScrollPane(description);
		textScroll.setOpaque(false);
		description.setOpaque(false);
		this.add(createProgressPanel(), BorderLayout.SOUTH);
	}

	private JPanel createProgressPanel(){
		// insert progressbar			
		JPanel progressPanel = new JPanel();
		progressPanel.setOpaque(false);

		JProgressBar progressBar = new JProgressBar();
		progressBar.setBorder(border);
		progressBar.setOpaque(false);

		// JPanel defaults to FlowLayout, so these BorderLayout constraints only order the struts
		// and the bar in one row.
		progressPanel.add(Box.createVerticalStrut(10), BorderLayout.NORTH);
		progressPanel.add(Box.createHorizontalStrut(10), BorderLayout.WEST);
		progressPanel.add(progressBar, BorderLayout.CENTER);
		progressPanel.add(Box.createHorizontalStrut(10), BorderLayout.EAST);
		progressPanel.add(Box.createVerticalStrut(10), BorderLayout.SOUTH);
		return progressPanel;
	}
	
	/**
	 * Empty body; calling it has no effect.
	 */
	public void loadSession(String name){
		
		
	}
	
	
	
	// method for guiEvents
	public void addGUIEventListener(GUIEventListener guiEventListener){
		// Duplicates are not filtered, so the same listener added twice is notified twice.
		this.guiEventListenerList.addElement(guiEventListener);
	}
	
	/**
	 * Removing a guiEventListener
	 * @param guiEventListener
	 */
	public void removeGUIEventListener(GUIEventListener guiEventListener){
		// Removes only the first equal entry.
		this.guiEventListenerList.removeElement(guiEventListener);
	}
	
	/**
	 * Fires the actions for a GUI Event
	 * @param event
	 */
	public void fireGUIEvent(GUIEvent event){
		// Notified in the order added; an exception from one listener stops the rest.
		for(int i = 0; i<this.guiEventListenerList.size(); i++){
			GUIEventListener guiEventListener = (GUIEventListener) this.guiEventListenerList.elementAt(i);
			guiEventListener.executeGUIEvent(event);
		}
	}
}
