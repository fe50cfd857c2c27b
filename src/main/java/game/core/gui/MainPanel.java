package game.core.gui;

import game.engine.GameflowController;
import game.engine.util.IconFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.border.Border;

/**Main Panel of the UI for Descent Journey to the Dark*/

public class MainPanel extends ImagePanel{
	/**The singleton instance of MainPanel*/
	private static MainPanel instance = null;
	/**Instance of the Resourcemanager*/
	private IconFactory imageFactory = IconFactory.getFactory();
	/*Variable having Border of the JButtons*/
	private Border border = BorderFactory.createRaisedBevelBorder();
	/**
	 * ID for the mainPanel
	 */
	public static final String PANEL_ID = "mainpanel";
	/**
	 * The background of the panel 
	 */
	public static final String ICON_ID = "main_back";
	
	//Buttons of the Panel and their Actions
	public JButton new_Button = new JButton(), load_Button = new JButton(),
				   option_Button = new JButton();
		
	
	/**
	 * The Instance constructor of MainPanel.<br>
	 *
	 *@param name
	 *Background Image of the Panel
	 */
	private MainPanel(String name) {
		super(name);
		createPanel();
	}
	
	/**
	 * Arrangement of the Panels .<br>
	 * Call of the Instance Methods of JButton
	 */
	private void createPanel(){
		this.setLayout(null);
		// Read from the already sized frame; the button positions depend on them.
		int width = MainFrame.getInstance().getMainFrameWidth();
		int height = MainFrame.getInstance().getMainFrameHeight();
		
		//instance of the ImageFactory 
		IconFactory.getFactory().getIcon("selected_button");
		//new Button
		new_Button = new ImageButton("new_game_button");
		//The new game button is placed right of the centre, at a third of the height
		new_Button.setBounds((int)((width/2)*1.3), height/3, 120, 30);
		//raised bevel border of the buttons
		new_Button.setBorder(border);
		//Action on starting the game
		new_Button.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent arg0){ 
				// Builds the playground before switching cards, so the game screen shows prepared
				// state.
				GameflowController.getInstance().createPlayGround(1);
				MainFrame.getInstance().getLayoutManager().show(MainFrame.getInstance().CONTENT_PANEL, DescentGamePanel.PANEL_ID);
				//try to set the focus for the game
				DescentGamePanel.getInstance().glCanvas.requestFocusInWindow();
			}
		});
		
		load_Button = new ImageButton("load_game_button");
		// Stacked 40 pixels apart below the new game button.
		load_Button.setBounds((int)((width/2)*1.3), height/3+40, 120, 30);
		load_Button.setBorder(border);
		
		load_Button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				MainFrame
						.getInstance()
						.getLayoutManager()
						.show(MainFrame.getInstance().CONTENT_PANEL,
								LoadGamePanel.PANEL_ID);
			}

		});
		
		// Options currently switches to the game screen as well.
		option_Button = new ImageButton("options_button");
		option_Button.setBounds((int)((width/2)*1.3), (height/3)+80, 120, 30);
		option_Button.setBorder(border);
		
		option_Button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				MainFrame
						.getInstance()
						.getLayoutManager()
						.show(MainFrame.getInstance().CONTENT_PANEL,
								DescentGamePanel.PANEL_ID);
			}
		});
		
		// Only new_Button is added, so the load and options buttons stay invisible.
		this.add(new_Button);
		
	}
	
	//Creating Main Panel
	public static MainPanel getInstance(){
		
		// Built once on the first call; later calls return the same panel.
		if(instance == null){
			instance = new MainPanel(ICON_ID);
		}
		return instance;
	}
}
