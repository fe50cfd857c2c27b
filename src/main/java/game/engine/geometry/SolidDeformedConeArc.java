/*
 * Builds a triangle mesh for a wedge of a cone frustum swept about the z axis from angle 0 to
 * alpha. Rim points lie diameter1 from the axis on z = 0 and diameter2 from it on z = length, and
 * fan-shaped caps join each rim to a point on the axis. The constructor writes three runs of
 * triangles into flat arrays (side band, bottom fan, top fan), each closed by one extra slice,
 * gives every vertex its own index, and then passes the arrays to Geometry's buffer builders.
 * Normals are measured from the two axis points center1 and center2, which applyTransformation
 * moves together with the vertices before rebuilding normals, bounding sphere and buffers.
 */
package game.engine.geometry;

import game.engine.spatial.LinearAlgebra4D;
import game.engine.spatial.Transformation;

public class SolidDeformedConeArc extends Geometry {

	/**
	 * Axis point of the z = 0 base, where the bottom-fan triangles meet; it is transformed along
	 * with the vertices so that normals stay relative to the moved shape.
	 */
	protected float[] center1 = { 0, 0, 0, 1 };

	/**
	 * Axis point of the z = length base, built in the constructor from center1's x and y.
	 */
	protected float[] center2 = null;

	/**
	 * Number of incr steps taken from 0 before the angle reaches alpha; it sets the array sizes
	 * and the number of passes of each loop.
	 */
	protected int sliceCount = 0;

	public SolidDeformedConeArc(float diameter1, float diameter2, float length, float alpha, int vertexCount) {
		this.geometryType = GeometryConstants.SOLID_DEFORMED_CONE_ARC;

		center2 = new float[4];
		center2[0] = center1[0];
		center2[1] = center1[1];
		center2[2] = length;
		center2[3] = 1;

		// The slice angle is a full turn divided by the vertexCount argument, so that argument
		// sets the angular resolution; the real vertex count is recomputed below.
		float incr = ((float) (Math.PI * 2)) / vertexCount;
		// slices of the arc, counted with the same float steps as the upward loops below
		for (float angle = 0; angle < alpha; angle += incr)
			sliceCount++;
		// The total is 6 per side slice plus 6 for the closing side slice, then 3 per slice plus 3
		// for each cap, i.e. 12 * sliceCount + 12. With alpha = (float) (PI / 2) and an argument
		// of 4, incr equals alpha, sliceCount is 1 and 24 vertices are made.
		vertexCount = sliceCount * 6;
		vertexCount += 6;
		vertexCount = vertexCount + sliceCount * 3 * 2 + 6;

		VERTEX_COUNT = vertexCount;
		NORMAL_COUNT = vertexCount;
		INDEX_COUNT = vertexCount;
		TEXTURE_COORD_COUNT = vertexCount;

		DIMENSION = 4;
		TEXTURE_COORD_DIM = 2;

		// normals stays all zeros until updateNormals fills it after the vertex data is written.
		float[][] vertices = new float[vertexCount][DIMENSION];
		float[][] normals = new float[vertexCount][DIMENSION];
		int[] indices = new int[vertexCount];
		float[][] textureCoord = new float[vertexCount][TEXTURE_COORD_DIM];

		// Write cursor shared by all three runs; each run starts where the previous one stopped.
		int count_vertex = 0;

		float[] vertex = new float[4];

		float x1, y1, x2, y2, x3, y3, x4, y4;

		float u, v;

		u = v = 0;

		// Texture coordinates use only 0 and 1, so every triangle maps onto corners of the unit
		// texture square.
		u = v = 1;

		// the angle is advanced once per slice inside the loop body
		for (float angle = 0; angle < alpha;) {
			// (x1, y1) and (x3, y3) are the bottom and top rim points at the slice's start angle;
			// (x2, y2) and (x4, y4) are the same points at the next angle.
			x1 = diameter1 * (float) Math.cos(angle);
			y1 = diameter1 * (float) Math.sin(angle);
			x3 = diameter2 * (float) Math.cos(angle);
			y3 = diameter2 * (float) Math.sin(angle);

			angle += incr;

			x2 = diameter1 * (float) Math.cos(angle);
			y2 = diameter1 * (float) Math.sin(angle);
			x4 = diameter2 * (float) Math.cos(angle);
			y4 = diameter2 * (float) Math.sin(angle);

			// Each slice is two triangles: bottom-start, bottom-end, top-start, then top-start,
			// bottom-end, top-end. updateNormals relies on this six-slot order. vertex is reused
			// as scratch, so every stored point is a clone.
			vertex[0] = x1;
			vertex[1] = y1;
			vertex[2] = 0;
			vertex[3] = 1;
			vertices[count_vertex] = vertex.clone();
			textureCoord[count_vertex][0] = u;
			textureCoord[count_vertex][1] = 0;
			count_vertex++;

			vertex[0] = x2;
			vertex[1] = y2;
			vertex[2] = 0;
			vertex[3] = 1;
			vertices[count_vertex] = vertex.clone();
			textureCoord[count_vertex][0] = u;
			textureCoord[count_vertex][1] = v;
			count_vertex++;

			vertex[0] = x3;
			vertex[1] = y3;
			vertex[2] = length;
			vertex[3] = 1;
			vertices[count_vertex] = vertex.clone();
			textureCoord[count_vertex][0] = 0;
			textureCoord[count_vertex][1] = 0;
			count_vertex++;

			vertex[0] = x3;
			vertex[1] = y3;
			vertex[2] = length;
			vertex[3] = 1;
			vertices[count_vertex] = vertex.clone();
			textureCoord[count_vertex][0] = 0;
			textureCoord[count_vertex][1] = 0;
			count_vertex++;

			vertex[0] = x2;
			vertex[1] = y2;
			vertex[2] = 0;
			vertex[3] = 1;
			vertices[count_vertex] = vertex.clone();
			textureCoord[count_vertex][0] = v;
			textureCoord[count_vertex][1] = v;
			count_vertex++;

			vertex[0] = x4;
			vertex[1] = y4;
			vertex[2] = length;
			vertex[3] = 1;
			vertices[count_vertex] = vertex.clone();
			textureCoord[count_vertex][0] = 0;
			textureCoord[count_vertex][1] = v;
			count_vertex++;
		}

		// The closing side slice spans alpha - incr to exactly alpha, so the band's last edge lies
		// on alpha wherever the float loop stopped.
		float angle = alpha - incr;

		x1 = diameter1 * (float) Math.cos(angle);
		y1 = diameter1 * (float) Math.sin(angle);
		x3 = diameter2 * (float) Math.cos(angle);
		y3 = diameter2 * (float) Math.sin(angle);

		angle = alpha;

		x2 = diameter1 * (float) Math.cos(angle);
		y2 = diameter1 * (float) Math.sin(angle);
		x4 = diameter2 * (float) Math.cos(angle);
		y4 = diameter2 * (float) Math.sin(angle);

		vertex[0] = x1;
		vertex[1] = y1;
		vertex[2] = 0;
		vertex[3] = 1;
		vertices[count_vertex] = vertex.clone();
		textureCoord[count_vertex][0] = u;
		textureCoord[count_vertex][1] = 0;
		count_vertex++;

		vertex[0] = x2;
		vertex[1] = y2;
		vertex[2] = 0;
		vertex[3] = 1;
		vertices[count_vertex] = vertex.clone();
		textureCoord[count_vertex][0] = u;
		textureCoord[count_vertex][1] = v;
		count_vertex++;

		vertex[0] = x3;
		vertex[1] = y3;
		vertex[2] = length;
		vertex[3] = 1;
		vertices[count_vertex] = vertex.clone();
		textureCoord[count_vertex][0] = 0;
		textureCoord[count_vertex][1] = 0;
		count_vertex++;

		vertex[0] = x3;
		vertex[1] = y3;
		vertex[2] = length;
		vertex[3] = 1;
		vertices[count_vertex] = vertex.clone();
		textureCoord[count_vertex][0] = 0;
		textureCoord[count_vertex][1] = 0;
		count_vertex++;

		vertex[0] = x2;
		vertex[1] = y2;
		vertex[2] = 0;
		vertex[3] = 1;
		vertices[count_vertex] = vertex.clone();
		textureCoord[count_vertex][0] = v;
		textureCoord[count_vertex][1] = v;
		count_vertex++;

		vertex[0] = x4;
		vertex[1] = y4;
		vertex[2] = length;
		vertex[3] = 1;
		vertices[count_vertex] = vertex.clone();
		textureCoord[count_vertex][0] = 0;
		textureCoord[count_vertex][1] = v;
		count_vertex++;

		// Draw all the slices from the Bottom Base to the center

		for (angle = 0; angle < alpha;) {
			// Bottom fan triangle: the rim point at the slice start, then center1, then the rim
			// point at the next angle, all on z = 0 at distance diameter1.
			x1 = diameter1 * (float) Math.cos(angle);
			y1 = diameter1 * (float) Math.sin(angle);
			angle += incr;
			x3 = diameter1 * (float) Math.cos(angle);
			y3 = diameter1 * (float) Math.sin(angle);

			vertex[0] = x1;
			vertex[1] = y1;
			vertex[2] = 0;
			vertex[3] = 1;
			vertices[count_vertex] = vertex.clone();
			textureCoord[count_vertex][0] = 0;
			textureCoord[count_vertex][1] = 0;
			count_vertex++;

			// center1 is cloned because applyTransformation moves center1 in place; a shared array
			// would be moved a second time through this vertex.
			vertices[count_vertex] = center1.clone();
			textureCoord[count_vertex][0] = u;
			textureCoord[count_vertex][1] = 0;
			count_vertex++;

			vertex[0] = x3;
			vertex[1] = y3;
			vertex[2] = 0;
			vertex[3] = 1;
			vertices[count_vertex] = vertex.clone();
			textureCoord[count_vertex][0] = 0;
			textureCoord[count_vertex][1] = v;
			count_vertex++;
		}
		// The closing bottom triangle runs from alpha - incr to alpha, matching the side band's
		// closing slice.
		angle = alpha - incr;

		x1 = diameter1 * (float) Math.cos(angle);
		y1 = diameter1 * (float) Math.sin(angle);

		angle = alpha;
		x3 = diameter1 * (float) Math.cos(angle);
		y3 = diameter1 * (float) Math.sin(angle);

		vertex[0] = x1;
		vertex[1] = y1;
		vertex[2] = 0;
		vertex[3] = 1;
		vertices[count_vertex] = vertex.clone();
		textureCoord[count_vertex][0] = 0;
		textureCoord[count_vertex][1] = 0;
		count_vertex++;

		vertices[count_vertex] = center1.clone();
		textureCoord[count_vertex][0] = u;
		textureCoord[count_vertex][1] = 0;
		count_vertex++;

		vertex[0] = x3;
		vertex[1] = y3;
		vertex[2] = 0;
		vertex[3] = 1;
		vertices[count_vertex] = vertex.clone();
		textureCoord[count_vertex][0] = 0;
		textureCoord[count_vertex][1] = v;
		count_vertex++;

		// Draw all the slices from the Cilinder Base to the center

		// downward float steps may count one slice more or less than sliceCount; the loop fills the
		// slots left before the closing slice
		for (angle = alpha; count_vertex < vertexCount - 3;) {
			// The top fan walks down from alpha at distance diameter2 on z = length, with center2
			// as the fan point. It starts at 9 * sliceCount + 9 and adds 3 per pass, so it stops
			// at vertexCount - 3 after exactly sliceCount passes.
			x1 = diameter2 * (float) Math.cos(angle);
			y1 = diameter2 * (float) Math.sin(angle);
			angle -= incr;

			x3 = diameter2 * (float) Math.cos(angle);
			y3 = diameter2 * (float) Math.sin(angle);

			vertex[0] = x1;
			vertex[1] = y1;
			vertex[2] = length;
			vertex[3] = 1;
			vertices[count_vertex] = vertex.clone();
			textureCoord[count_vertex][0] = 0;
			textureCoord[count_vertex][1] = 0;
			count_vertex++;

			vertices[count_vertex] = center2.clone();
			textureCoord[count_vertex][0] = u;
			textureCoord[count_vertex][1] = 0;
			count_vertex++;

			vertex[0] = x3;
			vertex[1] = y3;
			vertex[2] = length;
			vertex[3] = 1;
			vertices[count_vertex] = vertex.clone();
			textureCoord[count_vertex][0] = 0;
			textureCoord[count_vertex][1] = v;
			count_vertex++;
		}
		// The last top triangle spans incr down to 0 and fills the three slots left for it.
		angle = incr;
		x1 = diameter2 * (float) Math.cos(angle);
		y1 = diameter2 * (float) Math.sin(angle);

		angle = 0;

		x3 = diameter2 * (float) Math.cos(angle);
		y3 = diameter2 * (float) Math.sin(angle);

		vertex[0] = x1;
		vertex[1] = y1;
		vertex[2] = length;
		vertex[3] = 1;
		vertices[count_vertex] = vertex.clone();
		textureCoord[count_vertex][0] = 0;
		textureCoord[count_vertex][1] = 0;
		count_vertex++;

		vertices[count_vertex] = center2.clone();
		textureCoord[count_vertex][0] = u;
		textureCoord[count_vertex][1] = 0;
		count_vertex++;

		vertex[0] = x3;
		vertex[1] = y3;
		vertex[2] = length;
		vertex[3] = 1;
		vertices[count_vertex] = vertex.clone();
		textureCoord[count_vertex][0] = 0;
		textureCoord[count_vertex][1] = v;
		count_vertex++;

		// No vertex is shared, so index i simply names vertex i.
		for (int i = 0; i < vertexCount; i++)
			indices[i] = i;

		this.vertices = vertices;
		this.normals = normals;
		this.indices = indices;
		this.textureCoord = textureCoord;

		Geometry.createVertexBuffer(this);
		Geometry.createNormalBuffer(this);

		// Vertex data is written before updateNormals and normal data after it, so the normal
		// buffer receives computed normals rather than the zeros normals was allocated with.
		Geometry.createVertexBufferData(this);
		updateNormals();
		Geometry.createNormalBufferData(this);

		Geometry.createTextureCoordBuffer(this);
		Geometry.createTextureCoordinateBufferData(this);

		Geometry.createDataBuffer(this);
		Geometry.createDataBufferData(this);

		Geometry.updateBoundingSpere(this);
	}

	@Override
	public final void applyTransformation() {
		// The local transform is first folded into the accumulated transformationMatrix, then
		// applied to every vertex in place.
		Transformation.concateTransformations(transformationMatrix, localTransformation, transformationMatrix);
		for (int i = 0; i < VERTEX_COUNT; i++) {
			LinearAlgebra4D.calculateTableVectorProduct(localTransformation.compositeMatrix, vertices[i], vertices[i]);
		}
		// Both axis points move too, and they must move before updateNormals, which measures from
		// them.
		LinearAlgebra4D.calculateTableVectorProduct(localTransformation.compositeMatrix, center1, center1);
		LinearAlgebra4D.calculateTableVectorProduct(localTransformation.compositeMatrix, center2, center2);
		// Resetting to identity stops a later call from applying the same local transform again.
		localTransformation.setIdentity();
		updateNormals();
		Geometry.updateBoundingSpere(this);
		Geometry.updateBuffers(this);
	}

	@Override
	public final void updateNormals() {

		// normal is scratch; each result is cloned so that no two slots share one array.
		float[] normal = new float[4];
		// Stepping by 6 needs VERTEX_COUNT to be a multiple of 6, which 12 * sliceCount + 12 is.
		// In the side band, slots 0, 1 and 4 of each group are z = 0 points measured from center1,
		// and slots 2, 3 and 5 are z = length points measured from center2. Each normal is the
		// normalized vector between the vertex and the axis point at its own height.
		for (int i = 0; i < VERTEX_COUNT; i += 6) {
			LinearAlgebra4D.calculateVector(center1, vertices[i], normal);
			LinearAlgebra4D.normalizeVector(normal, normal);
			normals[i] = normal.clone();

			LinearAlgebra4D.calculateVector(center1, vertices[i + 1], normal);
			LinearAlgebra4D.normalizeVector(normal, normal);
			normals[i + 1] = normal.clone();

			LinearAlgebra4D.calculateVector(center2, vertices[i + 2], normal);
			LinearAlgebra4D.normalizeVector(normal, normal);
			normals[i + 2] = normal.clone();

			LinearAlgebra4D.calculateVector(center2, vertices[i + 3], normal);
			LinearAlgebra4D.normalizeVector(normal, normal);
			normals[i + 3] = normal.clone();

			LinearAlgebra4D.calculateVector(center1, vertices[i + 4], normal);
			LinearAlgebra4D.normalizeVector(normal, normal);
			normals[i + 4] = normal.clone();

			LinearAlgebra4D.calculateVector(center2, vertices[i + 5], normal);
			LinearAlgebra4D.normalizeVector(normal, normal);
			normals[i + 5] = normal.clone();
		}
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

	public static void main(String[] args) {
		// Builds an arc with diameters 2 and 3, length 2, alpha PI and a slice divisor of 10,
		// translates it by 30 on each axis, and prints its bounding sphere center and radius.
		SolidDeformedConeArc coneArc = new SolidDeformedConeArc(2, 3, 2, (float) Math.PI, 10);
		Transformation t = new Transformation();
		float[] t1 = { 30, 30, 30, 1 };
		t.translate(t1);
		coneArc.updateTransformationState(t);
		for (int i = 0; i < 4; i++)
			System.out.println(coneArc.boundingVolume.center[i]);
		System.out.println(coneArc.boundingVolume.radius[0]);

	}
}
