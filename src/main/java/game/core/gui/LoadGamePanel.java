package game.core.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class LoadGamePanel extends ImagePanel{

	private static LoadGamePanel instance  = null;
	public static final String PANEL_ID = "LoadPanel";
	public static final String ICON_ID =  "load_game";
	
	
	// Variable having Height and Width of the Panels
	private int width = MainFrame.getInstance().getMainFrameWidth();
	private int height = MainFrame.getInstance().getMainFrameHeight();
	//Variable having Border of the JButton
	private Border border = BorderFactory.createRaisedBevelBorder();
	private Border loweredBorder = BorderFactory.createLoweredBevelBorder();
	
	//Buttons of the Panel and their Actions
	private JButton load_Button = null, cancel_Button = null;
			
	
	/**
	 * The Instance constructor of LoadGamePanel.<br>
	 *
	 *@param name
	 *Background Image of the Panel
	 */
	private LoadGamePanel(String name) {
		super(name);
		createPanel();
	}
	
	/**
	 * Arrangement of the Panels .<br>
	 * Call of the Instance Methods of JButton
	 */
	private void createPanel(){
		// Absolute positioning; children need explicit bounds.
		this.setLayout(null);
		this.add(createLoadGamePanel());
	}
	
	private JPanel createLoadGamePanel(){
		JPanel loadGamePanel = new JPanel();
		// For example, a width of 1024 gives x 412, width 542, and for a height of 768 a height of
		// 384.
		loadGamePanel.setBounds(width/2-100, 20, width/2+30, height/2);
		loadGamePanel.setOpaque(false);
		
		JList profilList = new JList();
		profilList.setBounds(10,10,300, 300);
		profilList.setOpaque(false);
		profilList.setBorder(loweredBorder);
		
		load_Button = new ImageButton("load_game_button");
		load_Button.setBounds(10, 350, 120, 30);
		load_Button.setBorder(border);
		
		load_Button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Load switches to the loading card; cancel returns to the main card.
				MainFrame
						.getInstance()
						.getLayoutManager()
						.show(MainFrame.getInstance().CONTENT_PANEL,
								LoadingPanel.PANEL_ID);
			}
		});
		
		
		cancel_Button = new ImageButton("cancel_button");
		cancel_Button.setBounds(150, 350, 120, 30);
		cancel_Button.setBorder(border);
		
		cancel_Button.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent arg0){
				MainFrame.getInstance().getLayoutManager().show(MainFrame.getInstance().CONTENT_PANEL, MainPanel.PANEL_ID);
			}
		});
		
		// Null layout, so the children keep the explicit bounds set above.
		loadGamePanel.setLayout(null);
		loadGamePanel.add(profilList);
		loadGamePanel.add(load_Button);
		loadGamePanel.add(cancel_Button);
		
		return loadGamePanel;
	}
	
	
	public static LoadGamePanel getInstance(){
		if(instance == null){
			instance =  new LoadGamePanel(ICON_ID);
		}
		return instance;
	}
}
