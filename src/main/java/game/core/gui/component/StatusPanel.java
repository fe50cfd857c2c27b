package game.core.gui.component;

import game.engine.PlayGroundElement;
import game.engine.creatures.Creature;
import game.engine.creatures.CreatureFactory;
import game.engine.util.IconFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.Border;

/**
 * This class represents the status panel. It displays the status of the
 * selected creatures. And a Box that contains the the system massages.
 * 
 * 
 */
@SuppressWarnings( { "serial", "unchecked" })
public class StatusPanel extends JPanel {

    /* the instance of the status panel */
    private static StatusPanel instance = null;

    // the hero icon panel
    private JLabel label_hero = new JLabel();

    // define lowered bevel border
    private Border border = BorderFactory.createLoweredBevelBorder();;

    // One shared raised border is used by every trait label and the status label, so changing it
    // changes all of them.
    private Border raisedBorder = BorderFactory.createRaisedBevelBorder();
    
    // the hero's attributes
    private JLabel label_melee = null;

    private JLabel label_ranged = null;

    private JLabel label_magic = null;
    
    private JLabel label_wounds = null;

    public JLabel label_status = null;
    
    private JLabel label_name = null;

    // The text fields for showing the hero values
    private JTextField textField_wounds = null;

    private JTextField textField_armor = null;

    private JTextField textField_points = null;

    private JTextField textField_melee = null;

    private JTextField textField_range = null;

    // the system message box
    public TransparentList messageTable = new TransparentList();

    private static final String OBJECT = "object";

    private static final String MESSAGE = "message";

    private static final String TARGET = "target";

    /**
     * Creates a new instance of StatusPanel
     */
    private StatusPanel() {

        // set a layout for this panel
        this.setLayout(new BorderLayout());

        // disable opaque
        this.setOpaque(false);

        // 10 pixels north border
        this.add(Box.createVerticalStrut(10), BorderLayout.NORTH);

        // adding content to the center area
        this.add(this.createContentPanel(), BorderLayout.CENTER);

        // 10 pixels horizontal offset
        this.add(Box.createHorizontalStrut(10), BorderLayout.WEST);
        // Struts of 10 pixels on all four sides keep the content away from the panel's edge.
        this.add(Box.createHorizontalStrut(10), BorderLayout.EAST);

        // 10 pixels south border
        this.add(Box.createVerticalStrut(10), BorderLayout.SOUTH);
    }

    /**
     * Creates the content of the panel. Create a label with the hero icon and
     * the attributes of the current hero. Create a list box that contains
     * messages and user information.
     */
    private JPanel createContentPanel() {

        // one panel contains the hero icon, the hero attributes, and the messages
        JPanel contentPanel = new JPanel();

        // set a layout for the panel
        contentPanel.setLayout(new BorderLayout());

        // disable opaque
        contentPanel.setOpaque(false);

        // add hero icon :west
        contentPanel.add(this.createHeroPanel(), BorderLayout.WEST);

        // add the hero attributes :center
        contentPanel.add(this.createTraitPanel(), BorderLayout.CENTER);

        // add the message list :east
        contentPanel.add(this.createActionPanel(), BorderLayout.EAST);

        // The hero icon sits west, the traits fill the center, and the message list sits east.
        // Only the center grows when the panel is resized.
        return contentPanel;
    }

    /**
     * * Creates the hero face. * * @return The formatted panel.
     */
    private JPanel createHeroPanel() {

        // create a panel used to contain the hero icon :west
        JPanel heroPanel = new JPanel();

        // set a horizontal layout for the panel
        heroPanel.setLayout(new BoxLayout(heroPanel, BoxLayout.X_AXIS));

        // disable opaque
        heroPanel.setOpaque(false);

        // add a border
        label_hero.setBorder(border);

        /* set the default icon */
        ImageIcon icon = IconFactory.getFactory().getIcon("entry");
        // The "entry" icon is shown until setValues replaces it with the selected creature's icon.
        label_hero.setIcon(icon);

        // add a label
        heroPanel.add(label_hero);

        return heroPanel;
    }

    /**
     * * Creates the traits of the hero face. * * @return The formatted panel.
     */
    private JPanel createTraitPanel() {

        // create a panel used to contain the traits :center
        JPanel traitPanel = new JPanel();

        // no layout manager, the components are positioned absolutely
        traitPanel.setLayout(null);

        // disable opaque
        traitPanel.setOpaque(false);

        // add a border
        traitPanel.setBorder(border);
        // Without a layout manager the panel has no size of its own: it is given the room its
        // three rows of traits need.
        traitPanel.setPreferredSize(new Dimension(525, 190));

        /* wounds trait */
        label_wounds = new JLabel();
        // set the default icon
        ImageIcon icon_wounds = IconFactory.getFactory().getIcon("wounds");
        label_wounds.setIcon(icon_wounds);
        label_wounds.setText("  wounds: ");
        label_wounds.setForeground(Color.ORANGE);
        // The trait panel has no layout manager, so every child needs explicit bounds or it is
        // never painted. Labels take the left column (x 5) or the middle column (x 200), and their
        // values follow at x 140 or x 315.
        label_wounds.setBounds(5, 5, 120, 50);
        label_wounds.setBorder(raisedBorder);

        /* set the wounds text field */
        textField_wounds = new JTextField();
        // The 20-pixel field is placed a little lower than its 50-pixel label so it lines up with
        // the label's icon and text.
        textField_wounds.setBounds(140, 23, 50, 20);
        textField_wounds.setOpaque(false);
        textField_wounds.setEditable(false);
        textField_wounds.setForeground(Color.WHITE);

        /* set action points trait */
        JLabel label_points = new JLabel();
        // set the default icon
        ImageIcon icon_points = IconFactory.getFactory().getIcon("points_action");
        label_points.setIcon(icon_points);
        label_points.setText("fatigue:");
        label_points.setForeground(Color.ORANGE);
        label_points.setBounds(200, 7, 110, 50);
        label_points.setBorder(raisedBorder);

        /* set the action text field */
        textField_points = new JTextField();
        textField_points.setBounds(315, 20, 50, 20);
        textField_points.setOpaque(false);
        textField_points.setEditable(false);
        textField_points.setForeground(Color.WHITE);

        /* armor trait */
        JLabel label_armor = new JLabel();
        // set the default icon
        ImageIcon icon_armor = IconFactory.getFactory().getIcon("armor");
        label_armor.setIcon(icon_armor);
        label_armor.setText("  armor:");
        label_armor.setForeground(Color.ORANGE);
        label_armor.setBounds(5, 70, 110, 50);
        label_armor.setBorder(raisedBorder);

        /* set the armor text field */
        textField_armor = new JTextField();
        // The armor row starts at y 70, 65 pixels below the wounds row. The melee and range rows
        // follow at y 135.
        textField_armor.setBounds(140, 85, 50, 20);
        textField_armor.setOpaque(false);
        textField_armor.setEditable(false);
        textField_armor.setForeground(Color.WHITE);

        /* add wounds trait */
        traitPanel.add(label_wounds);
        traitPanel.add(textField_wounds);

        /* add armor trait */
        traitPanel.add(label_armor);
        traitPanel.add(textField_armor);

        /* add action points */
        traitPanel.add(label_points);
        traitPanel.add(textField_points);

        /* melee trait */
        /* set the melee label */
        label_melee = new JLabel();
        // set the default icon
        ImageIcon icon_melee = IconFactory.getFactory().getIcon("melee_icon");
        label_melee.setIcon(icon_melee);
        label_melee.setText("melee: ");
        label_melee.setForeground(Color.ORANGE);
        label_melee.setBounds(5, 135, 110, 50);
        label_melee.setBorder(raisedBorder);
        
        /* set melee text field */
        textField_melee = new JTextField();
        textField_melee.setBounds(140, 155, 50, 20);
        textField_melee.setOpaque(false);
        textField_melee.setEditable(false);
        textField_melee.setForeground(Color.WHITE);

        /* ranged trait */
        /* set ranged label */
        label_ranged = new JLabel();
        ImageIcon range_icon = IconFactory.getFactory().getIcon("range_icon");
        label_ranged.setIcon(range_icon);
        label_ranged.setText("range: ");
        label_ranged.setForeground(Color.ORANGE);
        label_ranged.setBounds(200, 135, 110, 50);
        label_ranged.setBorder(raisedBorder);
        
        /* set the range text field */
        textField_range = new JTextField();
        textField_range.setBounds(315, 155, 50, 20);
        textField_range.setOpaque(false);
        textField_range.setEditable(false);
        textField_range.setForeground(Color.WHITE);
        
        /* add melee trait */
        traitPanel.add(label_melee);
        traitPanel.add(textField_melee);
        
        /* add ranged trait */
        traitPanel.add(label_ranged);
        traitPanel.add(textField_range);

        /* set the name */
        label_name = new JLabel();
        label_name.setText("  name: ");
        label_name.setForeground(Color.ORANGE);
        // The name and status labels sit in a third column at x 390, to the right of the value
        // fields at x 315 plus 50 pixels.
        label_name.setBounds(390, 5, 130, 50);
        label_name.setBorder(raisedBorder);

        /* status box */
        label_status = new JLabel();
        label_status.setForeground(Color.ORANGE);
        label_status.setBounds(390, 135, 130, 50);
        label_status.setBorder(raisedBorder);
        // setName only stores a component name and does not draw text. This label shows just the
        // action icon that setValues sets.
        label_status.setName(" status: ");
        traitPanel.add(label_name);
        traitPanel.add(label_status);

        return traitPanel;
    }

    /**
     * * Creates the message list of the hero face. * * @return The formatted panel.
     */
    private JPanel createActionPanel() {

        // create a panel used to contain the message list :east
        JPanel actionPanel = new JPanel();

        // set a layout for the panel
        actionPanel.setLayout(new BorderLayout());

        // disable opaque
        actionPanel.setOpaque(false);

        // add a border
        actionPanel.setBorder(border);

        // Disabling the list stops the user from selecting messages; it is for display only.
        messageTable.setEnabled(false);

        JScrollPane tableScroll = new JScrollPane(messageTable);
        // The scroll pane is fixed at 250 by 100 pixels, so long or many messages scroll instead
        // of widening the panel.
        tableScroll.setMaximumSize(new Dimension(250,100));
        tableScroll.setPreferredSize(new Dimension(250,100));
        tableScroll.setOpaque(false);

        actionPanel.add(tableScroll, BorderLayout.EAST);

        return actionPanel;
    }

    /**
     * Adds a new message to the list
     */
    public final void addNewMessage(ImageIcon icon, String message) {

        // the list elements
        Object[] messageField = new Object[2];

        // create a new model element
        messageField[0] = message;
        // The order matters: the renderer reads index 0 as the text and index 1 as an ImageIcon.
        messageField[1] = icon;

        // The cast holds because TransparentList installs a TransparentListModel, which is a
        // DefaultListModel. Messages are appended, so the newest one is last.
        DefaultListModel listModel = (DefaultListModel) messageTable.getModel();
        listModel.addElement(messageField);
    }

    /**
     * Shows the values of the given play ground element
     */
    public final void setValues(PlayGroundElement element) {

        // get the creature from the element
        Creature creature = CreatureFactory.getCreature(element.creatureInfo);

        // set the label icon
        label_hero.setIcon(creature.icon);
        // set the melee trait
        textField_melee.setText(creature.melee_trait + "");

        // set the ranged trait
        textField_range.setText(creature.ranged_trait + "");
        
        // set the armor trait
        textField_armor.setText(creature.armor + "");
        
        // set the points trait
        textField_points.setText(creature.speed_trait + ""); 
        
        // set the wounds trait
        textField_wounds.setText(element.wounds + "");
        // The leading spaces indent the name inside the raised border.
        label_name.setText("   "+creature.name);
        
        // set the status icon
        label_status.setIcon(null);
        // The icon is cleared first, so any action value other than 1 to 4 leaves the status label
        // empty. Values 1 to 4 choose the matching action icon of the creature.
        if(element.action == 1){
            label_status.setIcon(IconFactory.getFactory().getIcon(creature.actionIcon_1));
        }
        if(element.action == 2){
            label_status.setIcon(IconFactory.getFactory().getIcon(creature.actionIcon_2));
        }
        if(element.action == 3){
            label_status.setIcon(IconFactory.getFactory().getIcon(creature.actionIcon_3));
        }
        if(element.action == 4){
            label_status.setIcon(IconFactory.getFactory().getIcon(creature.actionIcon_4));
        }
    }

    /**
     * Get the instance of the StatusPanel pattern
     */
    public static StatusPanel getInstance() {
        // The single panel is created lazily on the first call. Every later call returns that same
        // instance.
        if (StatusPanel.instance == null) {
            StatusPanel.instance = new StatusPanel();
        }

        return StatusPanel.instance;
    }

}
