/*
 * Builds the singleton vertical tool bar that offers load, save and quit. The load and save
 * actions only return keyboard focus to the game panel's GL canvas. The quit action hides and
 * disposes the main frame and then ends the JVM. The bar keeps a user-input listener list that
 * adds, removes and fires like the other tool bars, but its own actions fire no event.
 */
package game.core.gui.component;

import game.core.IconProperties;
import game.core.gui.DescentGamePanel;
import game.core.gui.MainFrame;
import game.engine.util.IconFactory;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * Enthaelt die Schaltflaechen fuer Load, Save und quit
 * 
 *  
 */
public class OptionToolBar extends JToolBar implements
		UserInputEventGenerator
{
	// *******************************************************************************
	// Attributes
	// *******************************************************************************

	private ClassLoader cl = getClass().getClassLoader();

	/** Instance of IconProperties - singleton. */
	private IconProperties iconProp = IconProperties.getInstance();

	/** Instance of OptionToolBar - singleton. */
	private static OptionToolBar instance = null;

	/**
	 * Listener list that starts with capacity 5 and grows by 5. It is filled only through
	 * addUserInputEventListener, and fireUserInputEvent casts each entry to UserInputListener.
	 */
	private Vector userInputListener = new Vector(5, 5);

	/**
	 * Button for the load action.
	 */
	JButton load_button = null;
	
	JButton save_button = null;
	
	JButton quit_button = null;
	/**
	 * Private, so getInstance is the only way to build the bar. Y_AXIS stacks the buttons
	 * vertically in the order createOptionToolBar adds them.
	 */
	private OptionToolBar()
	{
		super();
		
		this.setOpaque(false);
		this.setFloatable(false);
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		this.createOptionToolBar();
	}
	
	// *******************************************************************************
	// Functions
	// *******************************************************************************

	/**
	 * Creates the Buttons used in the ToolBar.
	 */
	private void createOptionToolBar()
	{
		// The action has an empty label and the load_action icon. It loads nothing itself; it only
		// gives back to the canvas the focus that the button click took.
		load_button = new JButton(new AbstractAction("",
				IconFactory.getFactory().getIcon(
						"load_action"))
		{
			public void actionPerformed(ActionEvent arg0)
			{
				DescentGamePanel.getInstance().glCanvas.requestFocusInWindow();
			}
		});

		load_button.setOpaque(false);
		// setIcon after construction replaces the icon taken from the action. Save and quit do the
		// same to show their own save_action and quit_action icons instead of the load_action icon
		// their actions were given.
		ImageIcon load_icon = IconFactory.getFactory().getIcon("load_action");
		load_button.setIcon(load_icon);
		load_button.setToolTipText("load game");
		
		save_button = new JButton(new AbstractAction("",
				IconFactory.getFactory().getIcon(
						"load_action"))
				{
			public void actionPerformed(ActionEvent arg0)
			{
				DescentGamePanel.getInstance().glCanvas.requestFocusInWindow();
			}
		});
		
		save_button.setOpaque(false);
		ImageIcon save_icon = IconFactory.getFactory().getIcon("save_action");
		save_button.setIcon(save_icon);
		save_button.setToolTipText("save game");
		
		quit_button = new JButton(new AbstractAction("",
				IconFactory.getFactory().getIcon(
						"load_action"))
				{
			public void actionPerformed(ActionEvent arg0)
			{
				// Hides and disposes the main frame before System.exit(0) ends the process with
				// status 0.
				MainFrame.getInstance().setVisible(false);
				MainFrame.getInstance().dispose();
				System.exit(0);
			}
		});
		
		quit_button.setOpaque(false);
		ImageIcon quit_icon = IconFactory.getFactory().getIcon("quit_action");
		quit_button.setIcon(quit_icon);
		quit_button.setToolTipText("quit_game");
		
		// Top-to-bottom order: load, save, a strut, then quit.
		add(load_button);
		add(save_button);
		add(Box.createHorizontalStrut(10));
		add(quit_button);
	}

	/** Lockt die Buttons, so dass der Nutzer nicht mehrfach klicken kann. */
	private void lock()
	{
		// Affects only load_button; unlock() enables it again.
		load_button.setEnabled(false);
	}

	/**
	 * Unlockt die Buttons nachdem die Aktion durchgeführt wurde.
	 */
	private void unlock()
	{
		load_button.setEnabled(true);
	}

	// *******************************************************************************
	// Getters and Setters
	// *******************************************************************************

	/** Returns the instance of this ToolBar - Singleton. */
	public static OptionToolBar getInstance()
	{
		// The first call builds the bar and its buttons, and every later call returns that same
		// object.
		if (instance == null)
		{
			instance = new OptionToolBar();
		}
		return instance;
	}

	// *******************************************************************************
	// Implementation of UserInputEventGenerator
	// *******************************************************************************

	/*
	 * (non-Javadoc)
	 * 
	 * @see game.core.gui.component.UserInputEventGenerator#addUserInputEventListener(java.lang.Object)
	 */
	public void addUserInputEventListener(Object object)
	{
		// Accepts any Object and allows duplicates, so an object added twice is notified twice.
		// removeElement removes only its first occurrence.
		userInputListener.addElement(object);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see game.core.gui.component.UserInputEventGenerator#removeUserInputEventListener(java.lang.Object)
	 */
	public void removeUserInputEventListener(Object object)
	{
		userInputListener.removeElement(object);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see game.core.gui.component.UserInputEventGenerator#fireUserInputEvent(game.core.gui.component.UserInputEvent)
	 */
	public void fireUserInputEvent(UserInputEvent userInputEvent)
	{
		// Listeners are called one after another on the caller's thread, in registration order. An
		// entry that is not a UserInputListener throws ClassCastException at the cast, and the
		// listeners after it are skipped.
		for (int i = 0; i < userInputListener.size(); i++) {
			UserInputListener userInputListener = (UserInputListener) this.userInputListener
					.elementAt(i);
			userInputListener.executeUserEvent(userInputEvent);
		}
	}
}
