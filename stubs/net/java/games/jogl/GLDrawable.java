/*
 * Stand-in for the old JOGL API (net.java.games.jogl): only the members this game calls,
 * handed on to JOGL 2 (com.jogamp.opengl).
 */
package net.java.games.jogl;

public interface GLDrawable {

	GL getGL();

	GLU getGLU();
}
