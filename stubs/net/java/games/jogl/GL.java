/*
 * Stand-in for the old JOGL API (net.java.games.jogl): only the members this game calls,
 * handed on to JOGL 2 (com.jogamp.opengl). The old binding read every buffer from index 0 and
 * took arrays without offsets, so buffers are handed on as rewound views and arrays at offset 0.
 */
package net.java.games.jogl;

import java.nio.Buffer;
import java.nio.IntBuffer;

import com.jogamp.opengl.GL2;

public class GL {

	public static final int GL_AMBIENT = GL2.GL_AMBIENT;
	public static final int GL_BACK = GL2.GL_BACK;
	public static final int GL_BLEND = GL2.GL_BLEND;
	public static final int GL_CCW = GL2.GL_CCW;
	public static final int GL_COLOR_BUFFER_BIT = GL2.GL_COLOR_BUFFER_BIT;
	public static final int GL_COLOR_SUM = GL2.GL_COLOR_SUM;
	public static final int GL_CULL_FACE = GL2.GL_CULL_FACE;
	public static final int GL_DEPTH_BUFFER_BIT = GL2.GL_DEPTH_BUFFER_BIT;
	public static final int GL_DEPTH_TEST = GL2.GL_DEPTH_TEST;
	public static final int GL_DIFFUSE = GL2.GL_DIFFUSE;
	public static final int GL_EMISSION = GL2.GL_EMISSION;
	public static final int GL_EXP2 = GL2.GL_EXP2;
	public static final int GL_FLOAT = GL2.GL_FLOAT;
	public static final int GL_FOG = GL2.GL_FOG;
	public static final int GL_FOG_COLOR = GL2.GL_FOG_COLOR;
	public static final int GL_FOG_DENSITY = GL2.GL_FOG_DENSITY;
	public static final int GL_FOG_END = GL2.GL_FOG_END;
	public static final int GL_FOG_MODE = GL2.GL_FOG_MODE;
	public static final int GL_FOG_START = GL2.GL_FOG_START;
	public static final int GL_FRONT = GL2.GL_FRONT;
	public static final int GL_LIGHT0 = GL2.GL_LIGHT0;
	public static final int GL_LIGHTING = GL2.GL_LIGHTING;
	public static final int GL_LIGHT_MODEL_COLOR_CONTROL = GL2.GL_LIGHT_MODEL_COLOR_CONTROL;
	public static final int GL_LINEAR = GL2.GL_LINEAR;
	public static final int GL_LINEAR_MIPMAP_LINEAR = GL2.GL_LINEAR_MIPMAP_LINEAR;
	public static final int GL_LINE_SMOOTH = GL2.GL_LINE_SMOOTH;
	public static final int GL_LINE_SMOOTH_HINT = GL2.GL_LINE_SMOOTH_HINT;
	public static final int GL_MAX_TEXTURE_MAX_ANISOTROPY_EXT = GL2.GL_MAX_TEXTURE_MAX_ANISOTROPY_EXT;
	public static final int GL_MODELVIEW = GL2.GL_MODELVIEW;
	public static final int GL_MODELVIEW_MATRIX = GL2.GL_MODELVIEW_MATRIX;
	public static final int GL_MODULATE = GL2.GL_MODULATE;
	public static final int GL_NICEST = GL2.GL_NICEST;
	public static final int GL_NORMAL_ARRAY = GL2.GL_NORMAL_ARRAY;
	public static final int GL_ONE_MINUS_SRC_ALPHA = GL2.GL_ONE_MINUS_SRC_ALPHA;
	public static final int GL_POSITION = GL2.GL_POSITION;
	public static final int GL_PROJECTION = GL2.GL_PROJECTION;
	public static final int GL_PROJECTION_MATRIX = GL2.GL_PROJECTION_MATRIX;
	public static final int GL_RENDER = GL2.GL_RENDER;
	public static final int GL_REPEAT = GL2.GL_REPEAT;
	public static final int GL_RGB = GL2.GL_RGB;
	public static final int GL_RGB8 = GL2.GL_RGB8;
	public static final int GL_SELECT = GL2.GL_SELECT;
	public static final int GL_SEPARATE_SPECULAR_COLOR = GL2.GL_SEPARATE_SPECULAR_COLOR;
	public static final int GL_SHININESS = GL2.GL_SHININESS;
	public static final int GL_SMOOTH = GL2.GL_SMOOTH;
	public static final int GL_SPECULAR = GL2.GL_SPECULAR;
	public static final int GL_SRC_ALPHA = GL2.GL_SRC_ALPHA;
	public static final int GL_TEXTURE_2D = GL2.GL_TEXTURE_2D;
	public static final int GL_TEXTURE_COORD_ARRAY = GL2.GL_TEXTURE_COORD_ARRAY;
	public static final int GL_TEXTURE_ENV = GL2.GL_TEXTURE_ENV;
	public static final int GL_TEXTURE_ENV_MODE = GL2.GL_TEXTURE_ENV_MODE;
	public static final int GL_TEXTURE_MAG_FILTER = GL2.GL_TEXTURE_MAG_FILTER;
	public static final int GL_TEXTURE_MAX_ANISOTROPY_EXT = GL2.GL_TEXTURE_MAX_ANISOTROPY_EXT;
	public static final int GL_TEXTURE_MIN_FILTER = GL2.GL_TEXTURE_MIN_FILTER;
	public static final int GL_TEXTURE_WRAP_S = GL2.GL_TEXTURE_WRAP_S;
	public static final int GL_TEXTURE_WRAP_T = GL2.GL_TEXTURE_WRAP_T;
	public static final int GL_TRIANGLES = GL2.GL_TRIANGLES;
	public static final int GL_UNSIGNED_BYTE = GL2.GL_UNSIGNED_BYTE;
	public static final int GL_VERTEX_ARRAY = GL2.GL_VERTEX_ARRAY;
	public static final int GL_VIEWPORT = GL2.GL_VIEWPORT;

	private final GL2 gl;

	GL(GL2 gl) {
		this.gl = gl;
	}

	public void glEnable(int cap) { gl.glEnable(cap); }
	public void glCullFace(int mode) { gl.glCullFace(mode); }
	public void glFrontFace(int mode) { gl.glFrontFace(mode); }
	public void glShadeModel(int mode) { gl.glShadeModel(mode); }
	public void glHint(int target, int mode) { gl.glHint(target, mode); }
	public void glBlendFunc(int sfactor, int dfactor) { gl.glBlendFunc(sfactor, dfactor); }
	public void glEnableClientState(int array) { gl.glEnableClientState(array); }
	public void glLightfv(int light, int pname, float[] params) { gl.glLightfv(light, pname, params, 0); }
	public void glLightModeli(int pname, int param) { gl.glLightModeli(pname, param); }
	public void glFogi(int pname, int param) { gl.glFogi(pname, param); }
	public void glFogf(int pname, float param) { gl.glFogf(pname, param); }
	public void glFogfv(int pname, float[] params) { gl.glFogfv(pname, params, 0); }
	public void glTexEnvi(int target, int pname, int param) { gl.glTexEnvi(target, pname, param); }
	public void glTexParameteri(int target, int pname, int param) { gl.glTexParameteri(target, pname, param); }
	public void glTexParameterf(int target, int pname, float param) { gl.glTexParameterf(target, pname, param); }
	public void glMatrixMode(int mode) { gl.glMatrixMode(mode); }
	public void glLoadIdentity() { gl.glLoadIdentity(); }
	public void glPushMatrix() { gl.glPushMatrix(); }
	public void glPopMatrix() { gl.glPopMatrix(); }
	public void glGetFloatv(int pname, float[] params) { gl.glGetFloatv(pname, params, 0); }
	public void glGetIntegerv(int pname, int[] params) { gl.glGetIntegerv(pname, params, 0); }
	public void glSelectBuffer(int size, IntBuffer buffer) { gl.glSelectBuffer(size, buffer.duplicate().rewind()); }
	public int glRenderMode(int mode) { return gl.glRenderMode(mode); }
	public void glInitNames() { gl.glInitNames(); }
	public void glPushName(int name) { gl.glPushName(name); }
	public void glPopName() { gl.glPopName(); }
	public void glClear(int mask) { gl.glClear(mask); }
	public void glClearColor(float red, float green, float blue, float alpha) { gl.glClearColor(red, green, blue, alpha); }
	public void glClearDepth(double depth) { gl.glClearDepth(depth); }
	public void glBindTexture(int target, int texture) { gl.glBindTexture(target, texture); }
	public void glGenTextures(int n, int[] textures) { gl.glGenTextures(n, textures, 0); }
	public void glDeleteTextures(int n, int[] textures) { gl.glDeleteTextures(n, textures, 0); }
	public void glGenBuffers(int n, int[] buffers) { gl.glGenBuffers(n, buffers, 0); }
	public void glVertexPointer(int size, int type, int stride, Buffer pointer) { gl.glVertexPointer(size, type, stride, pointer.duplicate().rewind()); }
	public void glTexCoordPointer(int size, int type, int stride, Buffer pointer) { gl.glTexCoordPointer(size, type, stride, pointer.duplicate().rewind()); }
	public void glNormalPointer(int type, int stride, Buffer pointer) { gl.glNormalPointer(type, stride, pointer.duplicate().rewind()); }
	public void glMaterialfv(int face, int pname, float[] params) { gl.glMaterialfv(face, pname, params, 0); }
	public void glMaterialf(int face, int pname, float param) { gl.glMaterialf(face, pname, param); }
	public void glBegin(int mode) { gl.glBegin(mode); }
	public void glArrayElement(int i) { gl.glArrayElement(i); }
	public void glEnd() { gl.glEnd(); }
}
