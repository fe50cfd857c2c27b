/*
 * Builds a triangle mesh of an ellipsoid around the origin from a vertical and a horizontal step
 * count, with texture coordinates for each vertex, and keeps it current under transformations. The
 * constructor walks rings from the negative z pole to the positive one and emits six vertices (two
 * triangles) per quad. It then copies the result into the inherited vertex, normal and texture
 * arrays, filling each between its create and data calls. Normals come from the shared center
 * point, so applyTransformation moves vertices and center together before recomputing normals, the
 * bounding sphere and the buffers.
 */
package game.engine.geometry;

import game.engine.spatial.LinearAlgebra4D;
import game.engine.spatial.Transformation;

public class Ellipsoid extends Geometry {

	/**
	 * Homogeneous point with w = 1, starting at the origin; updateNormals measures from it and
	 * applyTransformation moves it with the vertices.
	 */
	protected float[] center = new float[] { 0F, 0F, 0F, 1F };

	public Ellipsoid(float diameter_x, float diameter_y, float diameter_z,
			int vertexCount_vertical, int vertexCount_horizontal) {
		geometryType = GeometryConstants.ELLIPSOID;
		// Four components per vertex, so every vertex below is written with w = 1.
		DIMENSION = 4;
		TEXTURE_COORD_DIM = 2;

		// The vertical angle runs over half a turn, the horizontal one over a whole turn.
		float step_vertical = (float) Math.PI / vertexCount_vertical;
		float step_horizontal = (float) (2 * Math.PI) / vertexCount_horizontal;
		// Six vertices per quad because each quad is two separate triangles; 10 by 10 steps gives
		// 600.
		int vertexCount = vertexCount_vertical * vertexCount_horizontal * 6;

		float[][] vertices = new float[vertexCount][DIMENSION];
		float[][] textureCoord = new float[vertexCount][TEXTURE_COORD_DIM];

		float texture_vertical_step = 1f / vertexCount_vertical;
		float texture_horizontal_step = 1f / vertexCount_horizontal;
		float texture_x = 0;
		float texture_y = 0;

		int currentVertex = 0;
		float angle_vertical;
		float angle_horizontal;

		// The vertical angle goes from -π/2 to π/2, so z runs from -diameter_z to +diameter_z; the
		// horizontal angle is walked downward from π to -π.
		float angle_alpha_begin = (float) (-Math.PI / 2);
		float angle_alpha_end = (float) (Math.PI / 2);
		float angle_beta_begin = (float) (-Math.PI);
		float angle_beta_end = (float) (Math.PI);

		float x1, y1, z1, x2, y2, z2, x3, y3, z3, x4, y4, z4;

		// A ring starts while more than half a step is left, so float rounding adds no ring.
		for (angle_vertical = angle_alpha_begin; angle_vertical < angle_alpha_end - step_vertical / 2; angle_vertical += step_vertical) {
			// u restarts at 1 per ring and drops one column per quad; with 10 horizontal steps the
			// inner loop makes 9 quads (u from 1 down to 0.1), and the closing quad covers 0.1 to
			// 0.
			texture_x = 1;
			// the horizontal angle is stepped once per quad, at point C; the loop leaves the last
			// quad (more than half a step spare for float rounding) to the closing quad below
			for (angle_horizontal = angle_beta_end; angle_horizontal > angle_beta_begin + 1.5f * step_horizontal;) {
				// 1. trojkat ABC
				// A
				x1 = diameter_x * (float) (Math.cos(angle_vertical) * (float) Math
						.cos(angle_horizontal));
				// Each point is (diameter_x·cos v·cos h, diameter_y·cos v·sin h, diameter_z·sin v)
				// for vertical angle v and horizontal angle h.
				y1 = diameter_y * (float) (Math.cos(angle_vertical) * (float) Math
						.sin(angle_horizontal));
				z1 = (float) (Math.sin(angle_vertical)) * diameter_z;

				// B
				angle_vertical += step_vertical;
				// B lies one vertical step above A; the angle is lowered again before D, so the
				// outer loop's own increment stays correct.
				x2 = diameter_x * (float) (Math.cos(angle_vertical) * (float) Math
						.cos(angle_horizontal));
				y2 = diameter_y * (float) (Math.cos(angle_vertical) * (float) Math
						.sin(angle_horizontal));
				z2 = (float) (Math.sin(angle_vertical)) * diameter_z;

				// C
				angle_horizontal -= step_horizontal;
				// Lowering the horizontal angle at C is the inner loop's only step, and it is not
				// undone, so the next quad's A starts at this column.
				x3 = diameter_x * (float) (Math.cos(angle_vertical) * (float) Math
						.cos(angle_horizontal));
				y3 = diameter_y * (float) (Math.cos(angle_vertical) * (float) Math
						.sin(angle_horizontal));
				z3 = (float) (Math.sin(angle_vertical)) * diameter_z;

				// 2.trojkat DAC
				// D
				angle_vertical -= step_vertical;
				// D is C's column on the lower ring, restoring angle_vertical to the ring's base.
				x4 = diameter_x * (float) (Math.cos(angle_vertical) * (float) Math
						.cos(angle_horizontal));
				y4 = diameter_y * (float) (Math.cos(angle_vertical) * (float) Math
						.sin(angle_horizontal));
				z4 = (float) (Math.sin(angle_vertical)) * diameter_z;

				// First triangle A, B, C with texture (u, v), (u, v + dv), (u - du, v + dv).
				vertices[currentVertex][0] = x1;
				vertices[currentVertex][1] = y1;
				vertices[currentVertex][2] = z1;
				vertices[currentVertex][3] = 1F;
				textureCoord[currentVertex][0] = texture_x;
				textureCoord[currentVertex][1] = texture_y;
				currentVertex++;

				vertices[currentVertex][0] = x2;
				vertices[currentVertex][1] = y2;
				vertices[currentVertex][2] = z2;
				vertices[currentVertex][3] = 1F;
				textureCoord[currentVertex][0] = texture_x;
				textureCoord[currentVertex][1] = texture_y
						+ texture_vertical_step;
				currentVertex++;

				vertices[currentVertex][0] = x3;
				vertices[currentVertex][1] = y3;
				vertices[currentVertex][2] = z3;
				vertices[currentVertex][3] = 1F;
				textureCoord[currentVertex][0] = texture_x
						- texture_horizontal_step;
				textureCoord[currentVertex][1] = texture_y
						+ texture_vertical_step;
				currentVertex++;

				// A and C are written again rather than shared, since the index list is the
				// identity and each triangle owns its three vertices.
				vertices[currentVertex][0] = x1;
				vertices[currentVertex][1] = y1;
				vertices[currentVertex][2] = z1;
				vertices[currentVertex][3] = 1F;
				textureCoord[currentVertex][0] = texture_x;
				textureCoord[currentVertex][1] = texture_y;
				currentVertex++;

				vertices[currentVertex][0] = x3;
				vertices[currentVertex][1] = y3;
				vertices[currentVertex][2] = z3;
				vertices[currentVertex][3] = 1F;
				textureCoord[currentVertex][0] = texture_x
						- texture_horizontal_step;
				textureCoord[currentVertex][1] = texture_y
						+ texture_vertical_step;
				currentVertex++;

				vertices[currentVertex][0] = x4;
				vertices[currentVertex][1] = y4;
				vertices[currentVertex][2] = z4;
				vertices[currentVertex][3] = 1F;
				textureCoord[currentVertex][0] = texture_x
						- texture_horizontal_step;
				textureCoord[currentVertex][1] = texture_y;
				currentVertex++;

				// Moves u left one column to match the horizontal step taken at C.
				texture_x -= texture_horizontal_step;
			}

			// 1. trojkat ABC
			// A
			angle_horizontal = angle_beta_begin + step_horizontal;
			// After the inner loop, one more quad is built between beta_begin + step and
			// beta_begin, in the inner loop's order A, B, C, then A, C, D.
			x1 = diameter_x * (float) (Math.cos(angle_vertical) * (float) Math
					.cos(angle_horizontal));
			// The horizontal angle is set directly rather than taken from the loop's accumulated
			// float value, so float error from the loop does not carry into the seam.
			y1 = diameter_y * (float) (Math.cos(angle_vertical) * (float) Math
					.sin(angle_horizontal));
			z1 = (float) (Math.sin(angle_vertical)) * diameter_z;

			// B
			angle_vertical += step_vertical;
			x2 = diameter_x * (float) (Math.cos(angle_vertical) * (float) Math.cos(angle_horizontal));
			y2 = diameter_y * (float) (Math.cos(angle_vertical) * (float) Math.sin(angle_horizontal));
			z2 = (float) (Math.sin(angle_vertical)) * diameter_z;

			// C
			angle_horizontal = angle_beta_begin;
			// C sits at exactly -π, the same direction as the ring's first column at π, which
			// closes the ring.
			x3 = diameter_x * (float) (Math.cos(angle_vertical) * (float) Math.cos(angle_horizontal));
			y3 = diameter_y * (float) (Math.cos(angle_vertical) * (float) Math.sin(angle_horizontal));
			z3 = (float) (Math.sin(angle_vertical)) * diameter_z;

			// 2.trojkat DAC
			// D
			angle_vertical -= step_vertical;
			x4 = diameter_x * (float) (Math.cos(angle_vertical) * (float) Math.cos(angle_horizontal));
			y4 = diameter_y * (float) (Math.cos(angle_vertical) * (float) Math.sin(angle_horizontal));
			z4 = (float) (Math.sin(angle_vertical)) * diameter_z;

			vertices[currentVertex][0] = x1;
			vertices[currentVertex][1] = y1;
			vertices[currentVertex][2] = z1;
			vertices[currentVertex][3] = 1F;
			textureCoord[currentVertex][0] = texture_x;
			textureCoord[currentVertex][1] = texture_y;
			currentVertex++;

			vertices[currentVertex][0] = x2;
			vertices[currentVertex][1] = y2;
			vertices[currentVertex][2] = z2;
			vertices[currentVertex][3] = 1F;
			textureCoord[currentVertex][0] = texture_x;
			textureCoord[currentVertex][1] = texture_y + texture_vertical_step;
			currentVertex++;

			vertices[currentVertex][0] = x3;
			vertices[currentVertex][1] = y3;
			vertices[currentVertex][2] = z3;
			vertices[currentVertex][3] = 1F;
			textureCoord[currentVertex][0] = texture_x - texture_horizontal_step;
			textureCoord[currentVertex][1] = texture_y + texture_vertical_step;
			currentVertex++;

			vertices[currentVertex][0] = x1;
			vertices[currentVertex][1] = y1;
			vertices[currentVertex][2] = z1;
			vertices[currentVertex][3] = 1F;
			textureCoord[currentVertex][0] = texture_x;
			textureCoord[currentVertex][1] = texture_y;
			currentVertex++;

			vertices[currentVertex][0] = x3;
			vertices[currentVertex][1] = y3;
			vertices[currentVertex][2] = z3;
			vertices[currentVertex][3] = 1F;
			textureCoord[currentVertex][0] = texture_x - texture_horizontal_step;
			textureCoord[currentVertex][1] = texture_y + texture_vertical_step;
			currentVertex++;

			vertices[currentVertex][0] = x4;
			vertices[currentVertex][1] = y4;
			vertices[currentVertex][2] = z4;
			vertices[currentVertex][3] = 1F;
			textureCoord[currentVertex][0] = texture_x - texture_horizontal_step;
			textureCoord[currentVertex][1] = texture_y;
			currentVertex++;

			// v goes up one row per ring, from 0 at the bottom ring toward 1 at the top.
			texture_y += texture_vertical_step;
		}

		// With M vertical and N horizontal steps, the loops give M rings of N quads, so this
		// equals 6·M·N.
		VERTEX_COUNT = currentVertex;
		NORMAL_COUNT = VERTEX_COUNT;
		INDEX_COUNT = VERTEX_COUNT;
		TEXTURE_COORD_COUNT = VERTEX_COUNT;

		// Identity indices: vertex i is drawn as index i.
		indices = new int[VERTEX_COUNT];
		for (int i = 0; i < VERTEX_COUNT; ++i) {
			indices[i] = i;
		}

		createVertexBuffer(this);
		// The field arrays are sized by the counted vertices and filled before
		// createVertexBufferData is called.
		this.vertices = new float[VERTEX_COUNT][DIMENSION];
		for (int i = 0; i < VERTEX_COUNT; ++i) {
			for (int j = 0; j < DIMENSION; ++j) {
				this.vertices[i][j] = vertices[i][j];
			}
		}
		createVertexBufferData(this);

		createNormalBuffer(this);
		// normals must exist before updateNormals, which writes into it and reads this.vertices
		// and center.
		normals = new float[VERTEX_COUNT][DIMENSION];
		updateNormals();
		createNormalBufferData(this);

		createTextureCoordBuffer(this);
		this.textureCoord = new float[TEXTURE_COORD_COUNT][TEXTURE_COORD_DIM];
		for (int i = 0; i < TEXTURE_COORD_COUNT; ++i) {
			for (int j = 0; j < TEXTURE_COORD_DIM; ++j) {
				this.textureCoord[i][j] = textureCoord[i][j];
			}
		}
		createTextureCoordinateBufferData(this);

		createDataBuffer(this);
		createDataBufferData(this);

		// The bounding sphere is computed last, after all vertex data is in place.
		updateBoundingSpere(this);

	}

	// each normal is the normalized vector from the center to the vertex
	@Override
	public final void updateNormals() {

		// One scratch vector is reused for every vertex; the clone below keeps each normals entry
		// from pointing at that same array.
		float[] normal = new float[4];
		for (int i = 0; i < VERTEX_COUNT; i++) {
			LinearAlgebra4D.calculateVector(center, vertices[i], normal);
			LinearAlgebra4D.normalizeVector(normal, normal);
			normals[i] = normal.clone();
		}
	}

	@Override
	public void executeStaticState() {
	}

	@Override
	public void executeDynamicState() {
	}

	/**
	 * Returns the field itself, so a caller changing it also changes the point updateNormals
	 * measures from.
	 */
	public float[] getCenter() {
		return center;
	}

	@Override
	public void applyTransformation() {
		// The local transformation is folded into the accumulated transformationMatrix before it
		// is applied to the stored geometry.
		Transformation.concateTransformations(transformationMatrix,
				localTransformation, transformationMatrix);

		// Vertices are rewritten in place, so each applied transformation stays in the stored
		// geometry.
		for (int i = 0; i < VERTEX_COUNT; i++) {
			LinearAlgebra4D.calculateTableVectorProduct(
					localTransformation.compositeMatrix, vertices[i],
					vertices[i]);
		}

		// The center is moved with the vertices; otherwise, after a translation, normals would
		// still be measured from the old center.
		LinearAlgebra4D.calculateTableVectorProduct(
				localTransformation.compositeMatrix, center, center);

		// The local transformation is reset once applied, then normals, bounding sphere and
		// buffers are rebuilt in that order from the moved vertices and center.
		localTransformation.setIdentity();
		updateNormals();
		updateBoundingSpere(this);
		updateBuffers(this);

	}
	
	@Override
	public void calculateTexCoord() {
		
	}

	public static void main(String[] args) {
		// A 10 by 10 mesh (600 vertices) is translated by (30, 30, 30), then the bounding volume's
		// center and radius are printed.
		Ellipsoid ellipsoid = new Ellipsoid(2F, 2F, 2F, 10, 10);

		Transformation t = new Transformation();
		float[] t1 = { 30f, 30f, 30f, 1f };
		t.translate(t1);
		ellipsoid.updateTransformationState(t);

		for (int i = 0; i < 4; i++) {
			System.out.println(ellipsoid.boundingVolume.center[i]);
		}

		System.out.println(ellipsoid.boundingVolume.radius[0]);

	}

}
