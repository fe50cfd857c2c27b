/*
 * Stand-in for the old JOGL API (net.java.games.jogl): only the members this game calls,
 * handed on to JOGL 2 (com.jogamp.opengl).
 */
package net.java.games.jogl;

import java.util.EventListener;

public interface GLEventListener extends EventListener {

	void init(GLDrawable drawable);

	void display(GLDrawable drawable);

	void reshape(GLDrawable drawable, int x, int y, int width, int height);

	void displayChanged(GLDrawable drawable, boolean modeChanged, boolean deviceChanged);
}
