/*
 * Starts a game and takes the focused component as the 3D view. It types digit keys on that view
 * and reads the renderer's camera to check that 8 and 5 step the eye and the look-at point along
 * z, that the eye's z is held within 3..37, and that 4 and 6 turn the view.
 */
package game.core.gui.component;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import game.Game;
import game.engine.renderer.Camera;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;

import org.junit.Test;

public class LookAroundTest {

	private Component view;

	/**
	 * Sends a KEY_TYPED event straight to the view on the event thread; such an event carries only
	 * the character, so its key code is VK_UNDEFINED.
	 */
	private void type(char key) throws Exception {
		Game.onEdt(() -> view.dispatchEvent(new KeyEvent(view, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0,
				KeyEvent.VK_UNDEFINED, key)));
	}

	@Test
	public void keysOnTheFocusedViewMoveAndTurnTheCamera() throws Exception {
		Game.newGame();
		Game.waitFor(() -> KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() != null);
		view = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
		Camera camera = ((DrawableGLEventListener) view.getKeyListeners()[0]).getRenderer().camera;
		// The arrays are cloned so that the later comparisons still have the start values if the
		// camera changes its arrays in place.
		float[] eye = camera.eyePoint.clone();
		float[] lookAt = camera.lookAtPoint.clone();

		type('8');
		assertEquals(eye[2] + 1, camera.eyePoint[2], 1e-4);
		assertEquals(lookAt[2] + 1, camera.lookAtPoint[2], 1e-4);
		type('5');
		assertArrayEquals(eye, camera.eyePoint, 1e-4f);
		assertArrayEquals(lookAt, camera.lookAtPoint, 1e-4f);

		// the eye stops before it leaves 3..37
		for (int i = 0; i < 40; i++) {
			type('8');
		}
		assertEquals(37, camera.eyePoint[2], 1e-3);
		for (int i = 0; i < 40; i++) {
			type('5');
		}
		assertEquals(3, camera.eyePoint[2], 1e-3);

		// 4 turns the look-at point 15 degrees around the eye, 6 turns it back
		float[] before = camera.lookAtPoint.clone();
		type('4');
		double turned = Math.atan2(camera.lookAtPoint[0] - camera.eyePoint[0], camera.lookAtPoint[2] - camera.eyePoint[2])
				- Math.atan2(before[0] - camera.eyePoint[0], before[2] - camera.eyePoint[2]);
		assertEquals(15, Math.abs(Math.toDegrees(turned)), 1e-2);
		type('6');
		assertArrayEquals(before, camera.lookAtPoint, 1e-3f);
		// a step forward now follows the view
		float x = camera.eyePoint[0];
		type('4');
		type('8');
		assertTrue(Math.abs(camera.eyePoint[0] - x) > 0.2);
	}
}
