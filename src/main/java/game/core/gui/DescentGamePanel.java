package game.core.gui;

import game.core.gui.component.ControllerToolBar;
import game.core.gui.component.DrawableGLEventListener;
import game.core.gui.component.InformationToolBar;
import game.core.gui.component.OptionToolBar;
import game.core.gui.component.StatusPanel;
import game.engine.GameflowController;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;

import net.java.games.jogl.GLCanvas;
import net.java.games.jogl.GLCapabilities;
import net.java.games.jogl.GLDrawableFactory;

/**
 * Game screen: tool bars on four sides and the GL canvas in the centre, kept as a single shared
 * instance.
 */
public class DescentGamePanel extends ImagePanel {

	private static DescentGamePanel instance = null;
	public final static String PANEL_ID = "descentGamePanel";
	public final static String ICON_ID = "game_background";
	/**
	 * Canvas for the GL rendering. <br> The instance of DrawableGLEventListener is 
	 * added to it as KeyListener, MouseListener and GLEventListener. 
	 */
	public GLCanvas glCanvas = null;
	private Border border = BorderFactory.createLoweredBevelBorder();
	
	
	/** 
	 * An ImageIcon will be set on the Panel.
	 *   
	 *@param iconName
	 */
	private DescentGamePanel(String iconName){
		// The background is scaled to the MainFrame size, so MainFrame must already exist and be
		// sized.
		super(iconName);
		createPanel();
	}
	
	/** 
	 * For every Panel created a Layout. <br> This createPanel()  created the
	 * Layout of the game surface 
	 */
	public void createPanel(){
		this.setLayout(new BorderLayout());
		// Each tool bar is a singleton, so this panel takes ownership of that one shared
		// component.
		this.add(InformationToolBar.getInstance(), BorderLayout.NORTH);
		this.add(ControllerToolBar.getInstance(), BorderLayout.EAST);
		this.add(OptionToolBar.getInstance(), BorderLayout.WEST);
		this.add(StatusPanel.getInstance(), BorderLayout.SOUTH);
		
		JPanel panel_canvas = new JPanel();
		panel_canvas.setLayout(new BorderLayout());
		//The capabilities for the GLcanvas
		GLCapabilities glCaps = new GLCapabilities();
		//The GLcanvas is created by the GLDrawableFactory
		this.glCanvas = GLDrawableFactory.getFactory().createGLCanvas(glCaps);
		//initialise the game flow controller before the listener is created
		GameflowController.getInstance();
		// The listener is built after GameflowController.getInstance, as the inline comment
		// requires.
		DrawableGLEventListener glEventListener  = new DrawableGLEventListener();
		glCanvas.addKeyListener(glEventListener);
		glCanvas.addMouseListener(glEventListener);
		glCanvas.addGLEventListener(glEventListener);
		// The listener receives the canvas only after it is registered for key, mouse and GL
		// events.
		glEventListener.setGlc(this.glCanvas);
		panel_canvas.add(glCanvas, BorderLayout.CENTER);
		panel_canvas.setBorder(border);
		this.add(panel_canvas, BorderLayout.CENTER);
	}
	/** 
	 * This singleton instance of DescentGamePanel will return.  
	 */
	public static DescentGamePanel getInstance(){
		// Built on first call; the panel, canvas and listener are created only once.
		if(instance == null){
			instance = new DescentGamePanel(ICON_ID);
		}
		return instance;
	}
}
