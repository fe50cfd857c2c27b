package game.core.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import game.Game;
import game.core.gui.component.ControllerToolBar;
import game.core.gui.component.DrawableGLEventListener;
import game.core.gui.component.StatusPanel;
import game.engine.GameflowController;
import game.engine.Node;
import game.engine.PlayGround;
import game.engine.PlayGroundElement;
import game.engine.SelectionController;
import game.engine.creatures.Creature;
import game.engine.creatures.CreatureFactory;
import game.engine.geometry.Geometry;
import game.engine.renderer.Renderer;
import game.engine.util.IconFactory;

import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

import org.junit.Test;

public class SelectHeroTest {

	/** The texts of the status panel's labels and value fields, in the order they were added. */
	private static List<String> statusTexts() {
		List<String> texts = new ArrayList<>();
		collect(StatusPanel.getInstance(), texts);
		return texts;
	}

	/**
	 * Walks the tree depth first in add order, so a label's value field follows it in the list.
	 */
	private static void collect(Container container, List<String> texts) {
		for (Component component : container.getComponents()) {
			if (component instanceof JTextComponent) {
				texts.add(((JTextComponent) component).getText());
				// no value field is cut off by the panel
				assertEquals(component.getHeight(), ((JTextComponent) component).getVisibleRect().height);
			} else if (component instanceof JLabel) {
				texts.add(((JLabel) component).getText());
			} else if (component instanceof Container) {
				collect((Container) component, texts);
			}
		}
	}

	/** Clicks the 3D view where its camera shows the point (x, y, z). */
	private static void click(Component view, double x, double y, double z) throws Exception {
		Renderer renderer = renderer(view);
		float[] eye = renderer.camera.eyePoint;
		float[] lookAt = renderer.camera.lookAtPoint;
		// f is the unit viewing direction, from the eye to the look-at point.
		double[] f = unit(lookAt[0] - eye[0], lookAt[1] - eye[1], lookAt[2] - eye[2]);
		// side and up of the view, as gluLookAt takes them with the up vector (0, 1, 0)
		double[] s = unit(-f[2], 0, f[0]);
		// u is s cross f, written out for s[1] == 0.
		double[] u = {-s[2] * f[1], s[2] * f[0] - s[0] * f[2], s[0] * f[1]};
		double[] d = {x - eye[0], y - eye[1], z - eye[2]};
		// depth is the distance of the point along the viewing direction.
		double depth = d[0] * f[0] + d[1] * f[1] + d[2] * f[2];
		// Assumes a vertical field of view of 65 degrees; the tangent of its half is the view's
		// half height at depth 1.
		double tan = Math.tan(Math.toRadians(65 / 2.0));
		double aspect = (double) renderer.width / renderer.height;
		// Projects to pixels: x grows to the right along s; y grows downward, hence 1 minus the
		// share along u. s has no y part.
		click(view, (int) Math.round(view.getWidth() / 2.0 * (1 + (d[0] * s[0] + d[2] * s[2]) / (depth * tan * aspect))),
				(int) Math.round(view.getHeight() / 2.0 * (1 - (d[0] * u[0] + d[1] * u[1] + d[2] * u[2]) / (depth * tan))));
	}

	/** Clicks the 3D view at the pixel as a player does, and waits until the pick is drawn and what it queued is done. */
	private static void click(Component view, int x, int y) throws Exception {
		Game.onEdt(() -> view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
				InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1)));
		// A click first draws a pick pass; being back in RENDER_MODE means the pick was drawn.
		Game.waitFor(() -> renderer(view).renderMode == Renderer.RENDER_MODE && GameflowController.getInstance().queue.isEmpty());
	}

	private static Renderer renderer(Component view) {
		// The view's first key listener is the GL event listener, which owns the renderer.
		return ((DrawableGLEventListener) view.getKeyListeners()[0]).getRenderer();
	}

	/**
	 * Recurses through child nodes; every selectable geometry must map, by its selection id, to
	 * the hero node.
	 */
	private static void assertPartsPick(Node node, Node hero) {
		for (Object child : node.childList) {
			if (child instanceof Node) {
				assertPartsPick((Node) child, hero);
			} else if (((Geometry) child).isSelectable) {
				assertSame(hero, SelectionController.getInstance().idSpatialMapper.get(((Geometry) child).selectionID));
			}
		}
	}

	/**
	 * Scales to length 1; a zero vector gives NaN components.
	 */
	private static double[] unit(double x, double y, double z) {
		double length = Math.sqrt(x * x + y * y + z * z);
		return new double[] {x / length, y / length, z / length};
	}

	@Test
	public void aMonsterBeforeAnyHeroShowsItsValuesAndAHeroShowsItsOwnAndItsPlates() throws Exception {
		Game.newGame();
		// Column 20, row 15: one of the gate's two cells.
		Node gate = Game.at(20, 15);
		Game.select(gate.selectionID);
		Game.onEdt(() -> {
			List<String> texts = statusTexts();
			// 50 is the gate's wounds; names are shown after three spaces.
			assertTrue(texts.toString(), texts.contains("50"));
			assertTrue(texts.toString(), texts.contains("   Gate"));
		});

		Node worrior = Game.hero(0);
		Game.select(worrior.selectionID);
		Game.onEdt(() -> {
			Creature creature = CreatureFactory.getCreature(9);
			List<String> texts = statusTexts();
			// wounds, fatigue, armor, melee, range and name, each beside its label
			assertEquals("20", texts.get(texts.indexOf("  wounds: ") + 1));
			// The fatigue field shows the creature's speed trait.
			assertEquals("" + creature.speed_trait, texts.get(texts.indexOf("fatigue:") + 1));
			assertEquals("" + creature.armor, texts.get(texts.indexOf("  armor:") + 1));
			assertEquals("" + creature.melee_trait, texts.get(texts.indexOf("melee: ") + 1));
			assertEquals("" + creature.ranged_trait, texts.get(texts.indexOf("range: ") + 1));
			assertTrue(texts.contains("   " + creature.name));

			// the ability bar: the hero's small icon, then its four abilities
			Component[] bar = ControllerToolBar.getInstance().getComponents();
			assertSame(IconFactory.getFactory().getIcon(creature.smallIcon), ((AbstractButton) bar[0]).getIcon());
			String[] tips = {creature.tool_text_1, creature.tool_text_2, creature.tool_text_3, creature.tool_text_4};
			String[] icons = {creature.actionIcon_1, creature.actionIcon_2, creature.actionIcon_3, creature.actionIcon_4};
			for (int i = 0; i < 4; i++) {
				AbstractButton button = (AbstractButton) bar[2 + i];
				assertEquals(tips[i], button.getToolTipText());
				assertSame(IconFactory.getFactory().getIcon(icons[i]), button.getIcon());
				assertTrue(button.isEnabled());
			}

			// its plates: free cells within its speed that a way leads to, drawn in the scene
			PlayGroundElement element = worrior.playGroundelement;
			Node plates = element.moveMap;
			assertNotNull(plates);
			assertNotNull(plates.parent);
			assertTrue(plates.childList.size() > 10);
			for (Object child : plates.childList) {
				PlayGroundElement plate = ((Geometry) child).playGroundelement;
				assertEquals(PlayGround.FREE, PlayGround.getInstance().playGround[plate.posZ][plate.posX]);
				// Plates lie within the speed's Manhattan distance; a path length above 0 means a
				// way leads there.
				assertTrue(Math.abs(plate.posX - element.posX) + Math.abs(plate.posZ - element.posZ) <= creature.speed_trait);
				assertTrue(PlayGround.pathLength(element.posX, element.posZ, plate.posX, plate.posZ) > 0);
			}
		});

		// each part of a hero that a click can pick stands for that hero
		Game.onEdt(() -> {
			for (Object hero : GameflowController.getInstance().heroList) {
				assertPartsPick((Node) hero, (Node) hero);
			}
		});

		// a click on a hero's chest picks it; a click on the empty sky then picks nothing, not the
		// hero picked before
		Game.waitFor(() -> KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() != null);
		Component view = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
		PlayGroundElement ranger = Game.hero(1).playGroundelement;
		// Aims just under one unit above the hero's base, at its chest.
		click(view, ranger.posX, ranger.posY + 0.95, ranger.posZ);
		assertSame(Game.hero(1), SelectionController.getInstance().formerSelectedHero);
		Game.select(worrior.selectionID);
		// Two pixels below the top edge, at the middle, only sky is shown.
		click(view, view.getWidth() / 2, 2);
		assertSame(worrior, SelectionController.getInstance().formerSelectedHero);
	}
}
