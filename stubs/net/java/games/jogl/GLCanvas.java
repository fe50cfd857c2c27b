/*
 * Stand-in for the old JOGL API (net.java.games.jogl): only the members this game calls,
 * handed on to JOGL 2 (com.jogamp.opengl).
 */
package net.java.games.jogl;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;

import com.jogamp.opengl.GLAutoDrawable;

/**
 * A component holding JOGL 2's canvas: the old canvas was itself the GLDrawable, while JOGL 2's
 * has a getGL() of its own type. Key and mouse listeners, focus requests and repaints go to the
 * held canvas, which fills this one.
 */
public class GLCanvas extends Container implements GLDrawable {

	/**
	 * Only key and mouse listeners reach the held canvas. Other listeners, such as mouse motion,
	 * attach to this container, unlike the old GLCanvas, which was itself the AWT Canvas it drew
	 * on.
	 */
	private final com.jogamp.opengl.awt.GLCanvas canvas;

	private final GLU glu = new GLU();

	GLCanvas(GLCapabilities capabilities) {
		canvas = new com.jogamp.opengl.awt.GLCanvas(capabilities.capabilities);
		setLayout(new BorderLayout());
		add(canvas, BorderLayout.CENTER);
	}

	public GL getGL() {
		return new GL(canvas.getGL().getGL2());
	}

	public GLU getGLU() {
		return glu;
	}

	public void addGLEventListener(final GLEventListener listener) {
		canvas.addGLEventListener(new com.jogamp.opengl.GLEventListener() {
			public void init(GLAutoDrawable drawable) {
				listener.init(GLCanvas.this);
			}

			public void display(GLAutoDrawable drawable) {
				listener.display(GLCanvas.this);
			}

			public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height) {
				listener.reshape(GLCanvas.this, x, y, width, height);
			}

			public void dispose(GLAutoDrawable drawable) {
			}
		});
	}

	public synchronized void addKeyListener(KeyListener listener) {
		canvas.addKeyListener(listener);
	}

	public synchronized void addMouseListener(MouseListener listener) {
		canvas.addMouseListener(listener);
	}

	public boolean requestFocusInWindow() {
		return canvas.requestFocusInWindow();
	}

	public void repaint() {
		canvas.repaint();
	}
}
