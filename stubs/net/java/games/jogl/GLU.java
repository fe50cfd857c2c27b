/*
 * Stand-in for the old JOGL API (net.java.games.jogl): only the members this game calls,
 * handed on to JOGL 2 (com.jogamp.opengl).
 */
package net.java.games.jogl;

import java.nio.Buffer;

import com.jogamp.opengl.glu.gl2.GLUgl2;

public class GLU {

	private final GLUgl2 glu = new GLUgl2();

	public void gluPerspective(double fovy, double aspect, double zNear, double zFar) {
		glu.gluPerspective(fovy, aspect, zNear, zFar);
	}

	public void gluLookAt(double eyeX, double eyeY, double eyeZ, double centerX, double centerY, double centerZ,
			double upX, double upY, double upZ) {
		glu.gluLookAt(eyeX, eyeY, eyeZ, centerX, centerY, centerZ, upX, upY, upZ);
	}

	public void gluPickMatrix(double x, double y, double width, double height, int[] viewport) {
		glu.gluPickMatrix(x, y, width, height, viewport, 0);
	}

	/** The old binding read the data from index 0, so a rewound view is handed on. */
	public int gluBuild2DMipmaps(int target, int internalFormat, int width, int height, int format, int type, Buffer data) {
		return glu.gluBuild2DMipmaps(target, internalFormat, width, height, format, type, data.duplicate().rewind());
	}
}
