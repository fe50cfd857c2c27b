/*
 * Builds the singleton vertical tool bar of in-game hero controls and forwards the user's clicks
 * into the game. The constructor registers the GameflowController as a user-input listener and
 * then builds every button. The next-turn button disables part of the bar and fires a NEXT_TURN
 * event to all registered listeners. Ability button n calls
 * SelectionController.setSpecialAbility(n). selectionChanged swaps the icons and tool tips for the
 * selected hero. Every button action ends by giving keyboard focus back to the game panel's GL
 * canvas, so the canvas, not the button, gets the next key input.
 */
package game.core.gui.component;

import game.core.gui.DescentGamePanel;
import game.engine.GameflowController;
import game.engine.PlayGroundElement;
import game.engine.SelectionController;
import game.engine.creatures.Creature;
import game.engine.creatures.CreatureFactory;
import game.engine.util.IconFactory;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * Enthält die Schaltflächen für spielinterne Aktionen der Helden
 * 
 */
public class ControllerToolBar extends JToolBar implements UserInputEventGenerator
{
	// *******************************************************************************
	// Attributes
	// *******************************************************************************

	/** Instance of ControllerToolBar - singleton. */
	private static ControllerToolBar instance = null;
	
	/**
	 * Listener list in registration order: a Vector that starts with capacity 5 and grows by 5. It
	 * is filled through addUserInputEventListener, and fireUserInputEvent casts each entry to
	 * UserInputListener.
	 */
	private Vector userInputListener = new Vector(5, 5);;

	/**
	 * Button that executes a nextTurn action. This button will be deactivated if
	 * a nextTurn action is in process.
	 */
	private JButton next_turn_button = null;

	/**
	 * selectionChanged replaces this button's icon with the selected hero's small icon. Its action
	 * only hands focus back to the GL canvas.
	 */
	private JButton toggle_hero_button = null;

	/**
	 * First of four ability buttons. selectionChanged sets button n's icon and tool tip from the
	 * hero's actionIcon_n and tool_text_n.
	 */
	private JButton use_ability_button1 = null;
	
	private JButton use_ability_button2 = null;
	
	private JButton use_ability_button3 = null;
	
	private JButton use_ability_button4 = null;
	
	public int currentHero = 0;

	// *******************************************************************************
	// Constructors
	// *******************************************************************************

	/**
	 * Private constructor. This class is designed as a singleton.
	 */
	private ControllerToolBar()
	{
		super();
		
		this.setOpaque(false);
		this.setFloatable(false);
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		// This runs before any button exists, so the GameflowController is the first listener in
		// the list and is notified first when NEXT_TURN fires.
		this.addUserInputEventListener(GameflowController.getInstance());
		this.createControllerToolBar();
	}
	
	// *******************************************************************************
	// Functions
	// *******************************************************************************

	/**
	 * Creates the Buttons used in the ToolBar.
	 */
	private void createControllerToolBar()
	{
		// Each button wraps an anonymous AbstractAction with empty text, so only the IconFactory
		// icon shows on it.
		next_turn_button = new JButton(
				new AbstractAction("", IconFactory.getFactory().getIcon(
						"next_turn_action"))
				{
					public void actionPerformed(ActionEvent arg0)
					{
						ControllerToolBar controllerToolBar = ControllerToolBar
								.getInstance();
						// Disabling the buttons before firing stops a second click from starting
						// another turn while listeners handle this one. This action never
						// re-enables them; that needs a later unlock() call.
						controllerToolBar.lock();
						// NEXT_TURN is the same event code that InformationToolBar fires for its
						// next-turn button.
						controllerToolBar.fireUserInputEvent(new UserInputEvent(UserInputEvent.NEXT_TURN));
						DescentGamePanel.getInstance().glCanvas.requestFocusInWindow();
					}
				});
		next_turn_button.setOpaque(false);
		next_turn_button.setToolTipText("next turn");

		toggle_hero_button = new JButton(
				new AbstractAction("", IconFactory.getFactory().getIcon(
						"toggle_heros_action"))
				{
					public void actionPerformed(ActionEvent arg0)
					{
						DescentGamePanel.getInstance().glCanvas.requestFocusInWindow();
					}
				});
		toggle_hero_button.setOpaque(false);
		toggle_hero_button.setToolTipText("toggle heros");
		
		use_ability_button1 = new JButton(
				new AbstractAction("", IconFactory.getFactory().getIcon(
						"ability"))
				{
					public void actionPerformed(ActionEvent arg0)
					{
						// The number 1 to 4 picks which of the hero's four abilities the
						// SelectionController uses; the next three buttons pass 2, 3 and 4.
						SelectionController.getInstance().setSpecialAbility(1);
						DescentGamePanel.getInstance().glCanvas.requestFocusInWindow();
					}
				});
		use_ability_button1.setOpaque(false);
		use_ability_button1.setToolTipText("use special ability");
		
		use_ability_button2 = new JButton(
				new AbstractAction("", IconFactory.getFactory().getIcon(
						"ability"))
				{
					public void actionPerformed(ActionEvent arg0)
					{
						SelectionController.getInstance().setSpecialAbility(2);
						DescentGamePanel.getInstance().glCanvas.requestFocusInWindow();
					}
				});
		use_ability_button2.setOpaque(false);
		use_ability_button2.setToolTipText("use special ability");
		
		use_ability_button3 = new JButton(
				new AbstractAction("", IconFactory.getFactory().getIcon(
						"ability"))
				{
					public void actionPerformed(ActionEvent arg0)
					{
						SelectionController.getInstance().setSpecialAbility(3);
						DescentGamePanel.getInstance().glCanvas.requestFocusInWindow();
					}
				});
		use_ability_button3.setOpaque(false);
		use_ability_button3.setToolTipText("use special ability");
		
		use_ability_button4 = new JButton(
				new AbstractAction("", IconFactory.getFactory().getIcon(
						"ability"))
				{
					public void actionPerformed(ActionEvent arg0)
					{
						SelectionController.getInstance().setSpecialAbility(4);
						DescentGamePanel.getInstance().glCanvas.requestFocusInWindow();
					}
				});
		use_ability_button4.setOpaque(false);
		use_ability_button4.setToolTipText("use special ability");
		
		
		// The order of the add calls is the top-to-bottom order in the Y_AXIS box: hero toggle, a
		// 30-pixel vertical gap, the four ability buttons, then next turn.
		add(toggle_hero_button);
		add(Box.createVerticalStrut(30));
		add(use_ability_button1);
		add(use_ability_button2);
		add(use_ability_button3);
		add(use_ability_button4);
		add(Box.createHorizontalStrut(10));
		add(next_turn_button);
	}

	/** Lockt die Buttons, so dass der Nutzer nicht mehrfach klicken kann. */
	void lock()
	{
		// Disables only next turn, hero toggle and the first ability button. Ability buttons 2 to
		// 4 keep their state; enableToolBar and disableToolBar control those.
		next_turn_button.setEnabled(false);
		toggle_hero_button.setEnabled(false);
		use_ability_button1.setEnabled(false);
	}

	/**
	 * Unlockt die Buttons nachdem die Aktion durchgeführt wurde.
	 */
	public void unlock()
	{
		// Re-enables exactly the three buttons that lock() disables.
		next_turn_button.setEnabled(true);
		toggle_hero_button.setEnabled(true);
		use_ability_button1.setEnabled(true);
	}
	
	public void enableToolBar(){
		// Touches only the four ability buttons. Button 1 is also changed by lock() and unlock(),
		// so whichever call runs last decides its state.
		use_ability_button1.setEnabled(true);
		use_ability_button2.setEnabled(true);
		use_ability_button3.setEnabled(true);
		use_ability_button4.setEnabled(true);
	}
	
	public void disableToolBar(){
		use_ability_button1.setEnabled(false);
		use_ability_button2.setEnabled(false);
		use_ability_button3.setEnabled(false);
		use_ability_button4.setEnabled(false);
	}

	/**
	 * Looks up the Creature for hero.creatureInfo through CreatureFactory and copies its four
	 * action icons, four tool tips and small icon onto the buttons. A null hero makes the field
	 * access throw NullPointerException.
	 */
	public final void selectionChanged(
			PlayGroundElement hero)
	{
		Creature hero_creatureData = CreatureFactory.getCreature(hero.creatureInfo);
		use_ability_button1.setIcon(IconFactory.getFactory().getIcon(
				hero_creatureData.actionIcon_1));
		use_ability_button2.setIcon(IconFactory.getFactory().getIcon(
				hero_creatureData.actionIcon_2));
		use_ability_button3.setIcon(IconFactory.getFactory().getIcon(
				hero_creatureData.actionIcon_3));
		use_ability_button4.setIcon(IconFactory.getFactory().getIcon(
				hero_creatureData.actionIcon_4));
		use_ability_button1.setToolTipText(hero_creatureData.tool_text_1);
		use_ability_button2.setToolTipText(hero_creatureData.tool_text_2);
		use_ability_button3.setToolTipText(hero_creatureData.tool_text_3);
		use_ability_button4.setToolTipText(hero_creatureData.tool_text_4);
		toggle_hero_button.setIcon(IconFactory.getFactory().getIcon(
				hero_creatureData.smallIcon));
	}

	// *******************************************************************************
	// Getters and Setters
	// *******************************************************************************

	/** Returns the instance of this ToolBar - Singleton. */
	public static ControllerToolBar getInstance()
	{
		// The first call constructs the bar, which builds the buttons and registers the
		// GameflowController. Every later call returns that same object.
		if (instance == null)
		{
			instance = new ControllerToolBar();
		}
		return instance;
	}

	// *******************************************************************************
	// Implementation of UserInputEventGenerator
	// *******************************************************************************

	/* (non-Javadoc)
	 * @see game.core.gui.component.UserInputEventGenerator#addUserInputEventListener(java.lang.Object)
	 */
	public void addUserInputEventListener(Object object)
	{
		// Accepts any Object and allows duplicates, so an object added twice is notified twice per
		// event. removeElement removes only its first occurrence.
		userInputListener.addElement(object);
	}

	/* (non-Javadoc)
	 * @see game.core.gui.component.UserInputEventGenerator#removeUserInputEventListener(java.lang.Object)
	 */
	public void removeUserInputEventListener(Object object)
	{
		userInputListener.removeElement(object);
	}

	/* (non-Javadoc)
	 * @see game.core.gui.component.UserInputEventGenerator#fireUserInputEvent(game.core.gui.component.UserInputEvent)
	 */
	public void fireUserInputEvent(UserInputEvent userInputEvent)
	{
		// Listeners are called one after another on the caller's thread, in registration order. An
		// entry that is not a UserInputListener makes the cast throw ClassCastException, and the
		// listeners after it are skipped.
		for (int i = 0; i < userInputListener.size(); i++){
			UserInputListener userInputListener =
				(UserInputListener) this.userInputListener.elementAt(i);
			userInputListener.executeUserEvent(userInputEvent);
		}
	}
}
