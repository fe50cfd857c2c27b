/*
 * Stand-in for the old JOGL API (net.java.games.jogl): only the members this game calls,
 * handed on to JOGL 2 (com.jogamp.opengl).
 */
package net.java.games.jogl;

public class GLDrawableFactory {

	private static final GLDrawableFactory factory = new GLDrawableFactory();

	public static GLDrawableFactory getFactory() {
		return factory;
	}

	public GLCanvas createGLCanvas(GLCapabilities capabilities) {
		return new GLCanvas(capabilities);
	}
}
