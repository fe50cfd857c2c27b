/*
 * Shared int constants: the axis indices X, Y and Z, the type codes that a Geometry stores in
 * geometryType and returns from getGeometricType, and three color IDs.
 */
package game.engine.geometry;

public interface GeometryConstants
{
	
	/* Coordinate notation basic constants */
	public static final int X = 0;
	public static final int Y = 1;
	public static final int Z = 2;
	
	/* Geometry types */
	public static final int POLYPOINT = 0;
	public static final int POLYLINE_SEGMENTS = 1;
	public static final int POLYLINE_OPEN = 2;
	public static final int POLYLINE_CLOSED = 3;
	public static final int TRIMESH = 4;
	public static final int POLYGON = 5;
	public static final int QUAD = 6;
	public static final int TRIANGLE = 7;
	public static final int CUBE = 8;
	public static final int PARTICLE = 9;
	public static final int CYLINDER = 10;
	public static final int POLY_CUBE = 11;
	public static final int PYRAMID = 12;
	public static final int ICOSAHEDRON = 13;
	/**
	 * CONE reuses ICOSAHEDRON's value 13, so a geometryType of 13 cannot tell the two apart; the
	 * numbering then goes on at 14.
	 */
	public static final int CONE = ICOSAHEDRON;
	public static final int SOLID_DEFORMED_CYLINDER  = 14;	
	public static final int SOLID_DEFORMED_POLYCUBE  = 15;
	public static final int ARC  = 16;
	public static final int DEFORMED_CONE_ARC  = 17;
	public static final int SOLID_DEFORMED_CONE_ARC  = 18;
	public static final int ELLIPSOID = 19;
	public static final int ELLIPSOID_ARC = 20;
	public static final int SOLID_POLY_CUBE = 21;
	public static final int CIRCLE = 22;
	
	
	/** IDs for each color */
	static final int RED = 0;
	/**
	 * RED, GREEN and BLUE take the values 0, 1 and 2, the same as X, Y and Z, so comparing these
	 * ints cannot tell a color ID from an axis ID.
	 */
	static final int GREEN = 1;
	static final int BLUE = 2;
	
}
