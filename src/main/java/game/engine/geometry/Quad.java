/*
 * Builds a flat four-vertex patch whose points have four homogeneous components (x, y, z, w) and
 * two-component texture coordinates. The no-argument constructor fills in a unit square in the z =
 * 0 plane, and the other constructor takes the caller's arrays. Both set the counts first, then
 * run Geometry's buffer builders in the same order, ending with the bounding sphere update.
 * updateNormals gives all four corners one shared normal taken from the first three vertices.
 */
package game.engine.geometry;

import game.engine.spatial.LinearAlgebra4D;
import game.engine.spatial.Transformation;

public class Quad extends Geometry {

	public Quad() {

		this.geometryType = GeometryConstants.QUAD;

		VERTEX_COUNT = 4;
		NORMAL_COUNT = 4;
		INDEX_COUNT = 4;
		TEXTURE_COORD_COUNT = 4;

		DIMENSION = 4;
		TEXTURE_COORD_DIM = 2;

		createDefaultVertices(this);
		createDefaultNormals(this);
		createDefaultIndices(this);
		createDefaultTextureCoord(this);

		Geometry.createVertexBuffer(this);
		Geometry.createVertexBufferData(this);
		Geometry.createNormalBuffer(this);
		Geometry.createNormalBufferData(this);
		Geometry.createTextureCoordBuffer(this);
		Geometry.createTextureCoordinateBufferData(this);
		Geometry.createDataBuffer(this);
		Geometry.createDataBufferData(this);
		Geometry.updateBoundingSpere(this);
	}

	public Quad(float[][] vertices, float[][] normals, int[] indices, float[][] textureCoord) {
		this.geometryType = GeometryConstants.QUAD;

		VERTEX_COUNT = 4;
		NORMAL_COUNT = 4;
		INDEX_COUNT = 4;
		TEXTURE_COORD_COUNT = 4;
		DIMENSION = 4;
		TEXTURE_COORD_DIM = 2;

		// The arrays are stored as given; nothing checks that they hold four entries of the sizes
		// set above.
		this.vertices = vertices;
		this.normals = normals;
		this.indices = indices;
		this.textureCoord = textureCoord;
		Geometry.createVertexBuffer(this);
		Geometry.createVertexBufferData(this);
		Geometry.createNormalBuffer(this);
		Geometry.createNormalBufferData(this);
		Geometry.createTextureCoordBuffer(this);
		Geometry.createTextureCoordinateBufferData(this);

		Geometry.createDataBuffer(this);
		Geometry.createDataBufferData(this);
		Geometry.updateBoundingSpere(this);
	}

	private final static void createDefaultVertices(Quad polygon) {
		// Corners run (0,0), (1,0), (1,1), (0,1), all with z = 0 and w = 1.
		float[][] temp = { { 0, 0, 0, 1 }, { 1, 0, 0, 1 }, { 1, 1, 0, 1 }, { 0, 1, 0, 1 } };
		polygon.vertices = temp;
	}

	private final static void createDefaultNormals(Quad polygon) {
		float[][] temp = { { 0, 0, -1, 1 }, { 0, 0, -1, 1 }, { 0, 0, -1, 1 }, { 0, 0, -1, 1 } };
		polygon.normals = temp;
	}

	private final static void createDefaultIndices(Quad polygon) {
		// Slot 0 keeps Java's default 0, which gives indices 0, 1, 2, 3.
		int[] temp = new int[4];
		temp[1] = 1;
		temp[2] = 2;
		temp[3] = 3;
		polygon.indices = temp;
	}

	private final static void createDefaultTextureCoord(Quad polygon) {
		// Each texture coordinate equals its corner's x and y, so the square maps one-to-one onto
		// the texture.
		float[][] temp = { { 0, 0 }, { 1, 0 }, { 1, 1 }, { 0, 1 } };
		polygon.textureCoord = temp;
	}

	@Override
	public final void updateNormals() {

		float[] v1 = new float[4];
		float[] v2 = new float[4];
		float[] n = new float[4];
		LinearAlgebra4D.calculateVector(vertices[0], vertices[2], v1);
		LinearAlgebra4D.calculateVector(vertices[0], vertices[1], v2);
		// One vector spans the diagonal 0 to 2 and the other the edge 0 to 1. For the default
		// square these are (1,1,0) and (1,0,0) in either subtraction direction, and with the usual
		// cross product they give (0,0,-1), which matches the default normals.
		LinearAlgebra4D.calculateVectorCrossProduct(v1, v2, n);
		LinearAlgebra4D.normalizeVector(n, n); // normalize the vector
		// Each corner gets its own copy, so a later write to one normal leaves the others
		// unchanged.
		normals[0] = n.clone();
		normals[1] = n.clone();
		normals[2] = n.clone();
		normals[3] = n.clone();
	}

	@Override
	public void executeStaticState() {
	}

	@Override
	public void executeDynamicState() {
	}

	@Override
	public void calculateTexCoord() {
	}

	/**
	 * Translates an ellipsoid by (30, 30, 30), then prints the four components of its bounding
	 * sphere center and the radius.
	 */
	public static void main(String[] args) {
		Ellipsoid ellipsoid = new Ellipsoid(2, 2, 2, 10, 10);
		Transformation t = new Transformation();
		float[] t1 = { 30, 30, 30, 1 };
		t.translate(t1);
		ellipsoid.updateTransformationState(t);
		for (int i = 0; i < 4; i++)
			System.out.println(ellipsoid.boundingVolume.center[i]);
		System.out.println(ellipsoid.boundingVolume.radius[0]);
	}
}
