package game.core.gui.component;

import game.core.IconProperties;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * Enthält die Schaltfläche für spielinterne Aktionen wie NextTurn
 *  
 */
public class InformationToolBar extends JToolBar implements
		UserInputEventGenerator
{
	// *******************************************************************************
	// Attributes
	// *******************************************************************************

	/**
	 * ClassLoader to pick up the icon images of the different actions.
	 */
	private ClassLoader cl = getClass().getClassLoader();

	/** Instance of IconProperties - singleton. */
	private IconProperties iconProp = IconProperties.getInstance();

	/** Instance of InformationToolBar - singleton. */
	private static InformationToolBar instance = null;

	/** Vector of Objects that are registered as UserInputEventListener. */
	private Vector userInputListener = new Vector(5, 5);

	/**
	 * Button that executes a nextTurn action. This button will be deactivated if
	 * a nextTurn action is in process.
	 */
	JButton next_turn_Button = null;

	// *******************************************************************************
	// Constructors
	// *******************************************************************************

	/**
	 * Private constructor. This class is designed as a singleton.
	 */
	private InformationToolBar()
	{
		// Unlike ControllerToolBar, this toolbar registers no listener of its own, so firing does
		// nothing until something calls addUserInputEventListener.
		super();
		
		this.setOpaque(false);
		this.setFloatable(false);
		this.createInformationToolBar();
	}

	// *******************************************************************************
	// Functions
	// *******************************************************************************

	/**
	 * Creates the Buttons used in the ToolBar.
	 */
	private void createInformationToolBar()
	{
		// getResource returns null if the property names no resource on the class path. In that
		// case the ImageIcon constructor throws and the toolbar cannot be created.
		next_turn_Button = new JButton(new AbstractAction("",
				new ImageIcon(cl.getResource(iconProp
						.getProperty("next_turn"))))
		{
			public void actionPerformed(ActionEvent arg0)
			{
				InformationToolBar informationToolBar = InformationToolBar
						.getInstance();
				// The button is disabled only while the listeners run synchronously. If a listener
				// throws, unlock() is skipped and the button stays disabled.
				informationToolBar.lock();
				informationToolBar.fireUserInputEvent(new UserInputEvent(UserInputEvent.NEXT_TURN));
				informationToolBar.unlock();
			}
		});

		this.add(Box.createVerticalStrut(20));
	}

	/** Lockt die Buttons, so dass der Nutzer nicht mehrfach klicken kann. */
	private void lock()
	{
		next_turn_Button.setEnabled(false);
	}

	/**
	 * Unlockt die Buttons nachdem die Aktion durchgeführt wurde.
	 */
	private void unlock()
	{
		next_turn_Button.setEnabled(true);
	}

	// *******************************************************************************
	// Getters and Setters
	// *******************************************************************************

	/** Returns the instance of this ToolBar - Singleton. */
	public static InformationToolBar getInstance()
	{
		// Created lazily on the first call.
		if (instance == null)
		{
			instance = new InformationToolBar();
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
	userInputListener.addElement(object);
}

/*
 * (non-Javadoc)
 * 
 * @see
 * game.core.gui.component.UserInputEventGenerator#removeUserInputEventListener
 * (java.lang.Object)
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
	// Notifies in registration order. Every registered object must implement UserInputListener or
	// a ClassCastException is thrown here.
	for (int i = 0; i < userInputListener.size(); i++)
	{
		UserInputListener userInputListener = (UserInputListener) this.userInputListener
				.elementAt(i);
		userInputListener.executeUserEvent(userInputEvent);
	}
}
}
