/*
 * Stand-in for the old JOGL API (net.java.games.jogl): only the members this game calls,
 * handed on to JOGL 2 (com.jogamp.opengl).
 */
package net.java.games.jogl;

import com.jogamp.opengl.GLProfile;

public class GLCapabilities {

	final com.jogamp.opengl.GLCapabilities capabilities =
			new com.jogamp.opengl.GLCapabilities(GLProfile.get(GLProfile.GL2));
}
