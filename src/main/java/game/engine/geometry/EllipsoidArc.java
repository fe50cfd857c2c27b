/*
 * Builds a triangle mesh for a patch of an ellipsoid surface, bounded by a vertical and a
 * horizontal angle range, and keeps it tied to a movable center point. The constructor walks a
 * grid of angle cells, writes each cell as two triangles with texture coordinates, then writes the
 * same grid again with reversed winding, so the patch gets a second, opposite-facing layer. The
 * written slots become an identity index list and the vertex, normal, texture and data buffers,
 * made through inherited helpers. updateNormals aims each normal along the line between the shared
 * center and its vertex, one way for the first layer and the other way for the second.
 * applyTransformation moves vertices and center together, then recomputes normals, bounding sphere
 * and buffers.
 */
package game.engine.geometry;

import game.engine.spatial.LinearAlgebra4D;
import game.engine.spatial.Transformation;

/**
 * Geometry whose vertices carry four components and whose normals depend on the center field, so
 * center and vertices must always be transformed together.
 */
public class EllipsoidArc extends Geometry{
	

	/**
	 * Homogeneous point with w = 1 that normals are measured from; applyTransformation multiplies
	 * it by the same matrix as the vertices, so the normals keep their relation to the moved mesh.
	 */
	protected float[] center = {0.0f, 0.0f, 0.0f, 1.0f};
	
	/**
	 * Each diameter scales one axis: x = dx·cos(v)·cos(h), y = dy·cos(v)·sin(h), z = dz·sin(v),
	 * with v the vertical and h the horizontal angle. v runs upward from alpha begin, and h runs
	 * downward from beta end. If alpha begin is not below alpha end, no row is written and every
	 * count ends up zero.
	 */
	public EllipsoidArc(
			float diameter_x,
			float diameter_y,
			float diameter_z,
			float angle_alpha_begin, //in Bogenmaß
			float angle_alpha_end,
			float angle_beta_begin,
			float angle_beta_end,
			int vertexCount_vertical,
			int vertexCount_horizontal
			) {
		
		
		this.geometryType = GeometryConstants.ELLIPSOID_ARC;
		// Four components per vertex; every written vertex sets the fourth to 1, so the mesh is
		// stored as homogeneous points.
		this.DIMENSION = 4;
		this.TEXTURE_COORD_DIM = 2;
		
		
		
		// Both steps divide a full turn, not the requested arc, by the count. With 10 horizontal
		// and an arc from 0 to π, the step is about 0.628 and the arc gets five columns.
		float step_vertical = (float) (2 * Math.PI) / vertexCount_vertical;
		float step_horizontal = (float) (2 * Math.PI) / vertexCount_horizontal;
		
		// Six vertices per quad and two passes give 12 per grid cell. A row holds at most
		// vertexCount_horizontal quads, its closing quad included, and float rounding can add a
		// row: with 10 × 10 that is 1320 slots. The arrays are cut to the written count below.
		int vertexCount = (vertexCount_vertical + 1) * vertexCount_horizontal * 6 * 2;	
		// Slots past the final currentVertex stay zero and are dropped when the arrays are copied
		// into the fields.
		float[][] vertices = new float[vertexCount][DIMENSION];
		float[][] textureCoord = new float[vertexCount][TEXTURE_COORD_DIM];
		
		// The texture steps likewise split the unit range per full turn, so an arc of π spans u
		// from 1 down to about 0.5.
		float texture_vertical_step = 1.0f / vertexCount_vertical;
		float texture_horizontal_step = 1.0f / vertexCount_horizontal;
		
		float texture_x = 0.0f;
		float texture_y = 0.0f;
		
	
	
		// Corners of the current cell, reused for every quad: 1 at (v, h), 2 at (v + step, h), 3
		// at (v + step, h − step), 4 at (v, h − step).
		float x1,y1,z1;
		float x2,y2,z2;
		float x3,y3,z3;
		float x4,y4,z4;


			// Next free slot, shared by both passes so the second pass writes straight after the
			// first.
			int currentVertex = 0;
			// First pass, one row per vertical step. Only a row's start is checked against alpha
			// end, so its upper edge at start + step can lie past alpha end.
			for (float angle_vertical = angle_alpha_begin; angle_vertical < angle_alpha_end; angle_vertical += step_vertical) {
				// u restarts at 1 each row and falls one texture step per quad, in step with h
				// falling from beta end.
				texture_x = 1.0f;
				float angle_horizontal = angle_beta_end;
				// Example with beta from 0 to π and step 0.628: the threshold is 0.942, so quads
				// start at 3.14, 2.51, 1.885 and 1.257. The loop stops at 0.628, and the closing
				// quad covers 0.628 down to 0. If the arc is shorter than 1.5 steps, the loop is
				// skipped and only the closing quad is written.
				while (angle_horizontal > angle_beta_begin + 1.5f * step_horizontal) {

					// first triangle
					x1 = diameter_x * (float) (Math.cos(angle_vertical) * (float) Math.cos(angle_horizontal));
					y1 = diameter_y * (float) (Math.cos(angle_vertical) * (float) Math.sin(angle_horizontal));
					z1 = diameter_z * (float) Math.sin(angle_vertical);
					
					// The for counter is raised one step for the upper edge and lowered again
					// before corner 4, so the for loop's own increment is the only intended net
					// change per row.
					angle_vertical = angle_vertical + step_vertical;
					x2 = diameter_x * (float) (Math.cos(angle_vertical) * (float) Math.cos(angle_horizontal));
					y2 = diameter_y * (float) (Math.cos(angle_vertical) * (float) Math.sin(angle_horizontal));
					z2 = diameter_z * (float) Math.sin(angle_vertical);
					
					angle_horizontal = angle_horizontal - step_horizontal;
					x3 = diameter_x * (float) (Math.cos(angle_vertical) * (float) Math.cos(angle_horizontal));
					y3 = diameter_y * (float) (Math.cos(angle_vertical) * (float) Math.sin(angle_horizontal));
					z3 = diameter_z * (float) Math.sin(angle_vertical);
					
					angle_vertical = angle_vertical - step_vertical;
					x4 = diameter_x * (float) (Math.cos(angle_vertical) * (float) Math.cos(angle_horizontal));
					y4 = diameter_y * (float) (Math.cos(angle_vertical) * (float) Math.sin(angle_horizontal));
					z4 = diameter_z * (float) Math.sin(angle_vertical);
					
					
					
					// Triangles 1-2-3 and 1-3-4 split the quad along its 1–3 diagonal. Texture
					// coordinates follow the corners: 1 at (u, t), 2 at (u, t + step), 3 at (u −
					// step, t + step), 4 at (u − step, t).
					vertices[currentVertex][0] = x1;
					vertices[currentVertex][1] = y1;
					vertices[currentVertex][2] = z1;
					vertices[currentVertex][3] = 1;
					
				
					textureCoord[currentVertex][0] = texture_x;
					textureCoord[currentVertex][1] = texture_y;		
					
					currentVertex++;
					
					vertices[currentVertex][0] = x2;
					vertices[currentVertex][1] = y2;
					vertices[currentVertex][2] = z2;
					vertices[currentVertex][3] = 1;
					
					textureCoord[currentVertex][0] = texture_x;
					textureCoord[currentVertex][1] = texture_y + texture_vertical_step;	
					
					currentVertex++;
					
					vertices[currentVertex][0] = x3;
					vertices[currentVertex][1] = y3;
					vertices[currentVertex][2] = z3;
					vertices[currentVertex][3] = 1;
					
					textureCoord[currentVertex][0] = texture_x - texture_horizontal_step;
					textureCoord[currentVertex][1] = texture_y + texture_vertical_step;
					
					currentVertex++;
					
					// second triangle
					
					
					vertices[currentVertex][0] = x1;
					vertices[currentVertex][1] = y1;
					vertices[currentVertex][2] = z1;
					vertices[currentVertex][3] = 1;
					
					textureCoord[currentVertex][0] = texture_x;
					textureCoord[currentVertex][1] = texture_y;	
					
					currentVertex++;
					
					vertices[currentVertex][0] = x3;
					vertices[currentVertex][1] = y3;
					vertices[currentVertex][2] = z3;
					vertices[currentVertex][3] = 1;
					
					textureCoord[currentVertex][0] = texture_x - texture_horizontal_step;
					textureCoord[currentVertex][1] = texture_y + texture_vertical_step;	
					
					currentVertex++;
					
					vertices[currentVertex][0] = x4;
					vertices[currentVertex][1] = y4;
					vertices[currentVertex][2] = z4;
					vertices[currentVertex][3] = 1;
					
					textureCoord[currentVertex][0] = texture_x - texture_horizontal_step;
					textureCoord[currentVertex][1] = texture_y;	
					
					currentVertex++;
					
					// Moves u to the next column, which starts at the current quad's lower h edge.
					texture_x = texture_x - texture_horizontal_step;
			}
			
			// Closing quad of the row, from angle_beta_begin + step down to angle_beta_begin. It
			// covers the strip that the while loop stops short of: the loop runs only while more
			// than that strip and half a step (spare for float rounding) are left.
			angle_horizontal = angle_beta_begin + step_horizontal;
			x1 = diameter_x * (float) (Math.cos(angle_vertical) * (float) Math.cos(angle_horizontal));
			y1 = diameter_y * (float) (Math.cos(angle_vertical) * (float) Math.sin(angle_horizontal));
			z1 = diameter_z * (float) Math.sin(angle_vertical);
			
			angle_vertical = angle_vertical + step_vertical;
			x2 = diameter_x * (float) (Math.cos(angle_vertical) * (float) Math.cos(angle_horizontal));
			y2 = diameter_y * (float) (Math.cos(angle_vertical) * (float) Math.sin(angle_horizontal));
			z2 = diameter_z * (float) Math.sin(angle_vertical);
			
			angle_horizontal = angle_beta_begin;
			x3 = diameter_x * (float) (Math.cos(angle_vertical) * (float) Math.cos(angle_horizontal));
			y3 = diameter_y * (float) (Math.cos(angle_vertical) * (float) Math.sin(angle_horizontal));
			z3 = diameter_z * (float) Math.sin(angle_vertical);
			
			angle_vertical = angle_vertical - step_vertical;
			x4 = diameter_x * (float) (Math.cos(angle_vertical) * (float) Math.cos(angle_horizontal));
			y4 = diameter_y * (float) (Math.cos(angle_vertical) * (float) Math.sin(angle_horizontal));
			z4 = diameter_z * (float) Math.sin(angle_vertical);
			
			// Written in the order 1-2-3 and 1-3-4, as the while loop of this pass.
			vertices[currentVertex][0] = x1;
			vertices[currentVertex][1] = y1;
			vertices[currentVertex][2] = z1;
			vertices[currentVertex][3] = 1;
			
			textureCoord[currentVertex][0] = texture_x;
			textureCoord[currentVertex][1] = texture_y;		
			
			currentVertex++;
			
			vertices[currentVertex][0] = x2;
			vertices[currentVertex][1] = y2;
			vertices[currentVertex][2] = z2;
			vertices[currentVertex][3] = 1;
					
			textureCoord[currentVertex][0] = texture_x;
			textureCoord[currentVertex][1] = texture_y + texture_vertical_step;	
					
			currentVertex++;
			
			vertices[currentVertex][0] = x3;
			vertices[currentVertex][1] = y3;
			vertices[currentVertex][2] = z3;
			vertices[currentVertex][3] = 1;
			
			textureCoord[currentVertex][0] = texture_x - texture_horizontal_step;
			textureCoord[currentVertex][1] = texture_y + texture_vertical_step;			
			
			currentVertex++;
					
			vertices[currentVertex][0] = x1;
			vertices[currentVertex][1] = y1;
			vertices[currentVertex][2] = z1;
			vertices[currentVertex][3] = 1;
			
			textureCoord[currentVertex][0] = texture_x;
			textureCoord[currentVertex][1] = texture_y;				
			
			currentVertex++;
			
			vertices[currentVertex][0] = x3;
			vertices[currentVertex][1] = y3;
			vertices[currentVertex][2] = z3;
			vertices[currentVertex][3] = 1;
			
			textureCoord[currentVertex][0] = texture_x - texture_horizontal_step;
			textureCoord[currentVertex][1] = texture_y + texture_vertical_step;			
					
			currentVertex++;
			
			vertices[currentVertex][0] = x4;
			vertices[currentVertex][1] = y4;
			vertices[currentVertex][2] = z4;
			vertices[currentVertex][3] = 1;
					
			textureCoord[currentVertex][0] = texture_x - texture_horizontal_step;
			textureCoord[currentVertex][1] = texture_y;					
			
			currentVertex++;
			
			// The next row starts one vertical texture step higher, matching its v edge one
			// vertical step up.
			texture_y = texture_y + texture_vertical_step;
			
			}
			

			// Second pass over the same grid, with identical loop bounds and arithmetic, so it
			// writes as many vertices as the first pass. updateNormals relies on that to split the
			// buffer exactly in half.
			for (float angle_vertical = angle_alpha_begin; angle_vertical < angle_alpha_end; angle_vertical += step_vertical) {
				texture_x = 1.0f;
				float angle_horizontal = angle_beta_end;
				while (angle_horizontal > angle_beta_begin + 1.5f * step_horizontal) {
			
					// first triangle
					x1 = diameter_x * (float) (Math.cos(angle_vertical) * (float) Math.cos(angle_horizontal));
					y1 = diameter_y * (float) (Math.cos(angle_vertical) * (float) Math.sin(angle_horizontal));
					z1 = diameter_z * (float) Math.sin(angle_vertical);
					
					angle_vertical = angle_vertical + step_vertical;
					x2 = diameter_x * (float) (Math.cos(angle_vertical) * (float) Math.cos(angle_horizontal));
					y2 = diameter_y * (float) (Math.cos(angle_vertical) * (float) Math.sin(angle_horizontal));
					z2 = diameter_z * (float) Math.sin(angle_vertical);
					
					angle_horizontal = angle_horizontal - step_horizontal;
					x3 = diameter_x * (float) (Math.cos(angle_vertical) * (float) Math.cos(angle_horizontal));
					y3 = diameter_y * (float) (Math.cos(angle_vertical) * (float) Math.sin(angle_horizontal));
					z3 = diameter_z * (float) Math.sin(angle_vertical);
					
					angle_vertical = angle_vertical - step_vertical;
					x4 = diameter_x * (float) (Math.cos(angle_vertical) * (float) Math.cos(angle_horizontal));
					y4 = diameter_y * (float) (Math.cos(angle_vertical) * (float) Math.sin(angle_horizontal));
					z4 = diameter_z * (float) Math.sin(angle_vertical);
					
					
					
					vertices[currentVertex][0] = x1;
					vertices[currentVertex][1] = y1;
					vertices[currentVertex][2] = z1;
					vertices[currentVertex][3] = 1;
					
				
					textureCoord[currentVertex][0] = texture_x;
					textureCoord[currentVertex][1] = texture_y;		
					
					currentVertex++;
					
					// The order 1-3-2 instead of 1-2-3 reverses the winding of the first triangle,
					// so this layer faces the other way.
					vertices[currentVertex][0] = x3;
					vertices[currentVertex][1] = y3;
					vertices[currentVertex][2] = z3;
					vertices[currentVertex][3] = 1;
					
					textureCoord[currentVertex][0] = texture_x - texture_horizontal_step;
					textureCoord[currentVertex][1] = texture_y + texture_vertical_step;
					
					currentVertex++;
					
					vertices[currentVertex][0] = x2;
					vertices[currentVertex][1] = y2;
					vertices[currentVertex][2] = z2;
					vertices[currentVertex][3] = 1;
					
					textureCoord[currentVertex][0] = texture_x;
					textureCoord[currentVertex][1] = texture_y + texture_vertical_step;	
					
					currentVertex++;
					
					// second triangle					
					
					vertices[currentVertex][0] = x1;
					vertices[currentVertex][1] = y1;
					vertices[currentVertex][2] = z1;
					vertices[currentVertex][3] = 1;
					
					textureCoord[currentVertex][0] = texture_x;
					textureCoord[currentVertex][1] = texture_y;	
					
					currentVertex++;
					
					// The order 1-4-3 reverses the first pass's 1-3-4 for the second triangle.
					vertices[currentVertex][0] = x4;
					vertices[currentVertex][1] = y4;
					vertices[currentVertex][2] = z4;
					vertices[currentVertex][3] = 1;
					
					textureCoord[currentVertex][0] = texture_x - texture_horizontal_step;
					textureCoord[currentVertex][1] = texture_y;	
					
					currentVertex++;
					
					vertices[currentVertex][0] = x3;
					vertices[currentVertex][1] = y3;
					vertices[currentVertex][2] = z3;
					vertices[currentVertex][3] = 1;
					
					textureCoord[currentVertex][0] = texture_x - texture_horizontal_step;
					textureCoord[currentVertex][1] = texture_y + texture_vertical_step;	
					
					currentVertex++;
					
					texture_x = texture_x - texture_horizontal_step;
			}
			
			// Closing quad of the row, computed as in the first pass but written below with the
			// reversed winding.
			angle_horizontal = angle_beta_begin + step_horizontal;
			x1 = diameter_x * (float) (Math.cos(angle_vertical) * (float) Math.cos(angle_horizontal));
			y1 = diameter_y * (float) (Math.cos(angle_vertical) * (float) Math.sin(angle_horizontal));
			z1 = diameter_z * (float) Math.sin(angle_vertical);
			
			angle_vertical = angle_vertical + step_vertical;
			x2 = diameter_x * (float) (Math.cos(angle_vertical) * (float) Math.cos(angle_horizontal));
			y2 = diameter_y * (float) (Math.cos(angle_vertical) * (float) Math.sin(angle_horizontal));
			z2 = diameter_z * (float) Math.sin(angle_vertical);
			
			angle_horizontal = angle_beta_begin;
			x3 = diameter_x * (float) (Math.cos(angle_vertical) * (float) Math.cos(angle_horizontal));
			y3 = diameter_y * (float) (Math.cos(angle_vertical) * (float) Math.sin(angle_horizontal));
			z3 = diameter_z * (float) Math.sin(angle_vertical);
			
			angle_vertical = angle_vertical - step_vertical;
			x4 = diameter_x * (float) (Math.cos(angle_vertical) * (float) Math.cos(angle_horizontal));
			y4 = diameter_y * (float) (Math.cos(angle_vertical) * (float) Math.sin(angle_horizontal));
			z4 = diameter_z * (float) Math.sin(angle_vertical);
			
			vertices[currentVertex][0] = x1;
			vertices[currentVertex][1] = y1;
			vertices[currentVertex][2] = z1;
			vertices[currentVertex][3] = 1;
			
			textureCoord[currentVertex][0] = texture_x;
			textureCoord[currentVertex][1] = texture_y;		
			
			currentVertex++;
			
			vertices[currentVertex][0] = x3;
			vertices[currentVertex][1] = y3;
			vertices[currentVertex][2] = z3;
			vertices[currentVertex][3] = 1;
			
			textureCoord[currentVertex][0] = texture_x - texture_horizontal_step;
			textureCoord[currentVertex][1] = texture_y + texture_vertical_step;			
			
			currentVertex++;
			
			vertices[currentVertex][0] = x2;
			vertices[currentVertex][1] = y2;
			vertices[currentVertex][2] = z2;
			vertices[currentVertex][3] = 1;
					
			textureCoord[currentVertex][0] = texture_x;
			textureCoord[currentVertex][1] = texture_y + texture_vertical_step;	
					
			currentVertex++;
					
			vertices[currentVertex][0] = x1;
			vertices[currentVertex][1] = y1;
			vertices[currentVertex][2] = z1;
			vertices[currentVertex][3] = 1;
			
			textureCoord[currentVertex][0] = texture_x;
			textureCoord[currentVertex][1] = texture_y;				
			
			currentVertex++;
			
			vertices[currentVertex][0] = x4;
			vertices[currentVertex][1] = y4;
			vertices[currentVertex][2] = z4;
			vertices[currentVertex][3] = 1;
					
			textureCoord[currentVertex][0] = texture_x - texture_horizontal_step;
			textureCoord[currentVertex][1] = texture_y;					
			
			currentVertex++;
			
			vertices[currentVertex][0] = x3;
			vertices[currentVertex][1] = y3;
			vertices[currentVertex][2] = z3;
			vertices[currentVertex][3] = 1;
			
			textureCoord[currentVertex][0] = texture_x - texture_horizontal_step;
			textureCoord[currentVertex][1] = texture_y + texture_vertical_step;			
					
			currentVertex++;
			
			texture_y = texture_y + texture_vertical_step;
			
			}
		 
		// vertexCount becomes the number of slots actually written. All counts and the identity
		// index list below use this value.
		vertexCount = currentVertex;
		
		// create index Information
		VERTEX_COUNT = vertexCount;
		// Normals, indices and texture coordinates correspond one to one with vertices, so all
		// counts share the written total.
		NORMAL_COUNT = vertexCount;
		INDEX_COUNT = vertexCount;
		TEXTURE_COORD_COUNT = vertexCount;
		indices = new int[VERTEX_COUNT];

		// Each triangle holds its own copies of shared corners, so the index list is just 0 to n −
		// 1 with no reuse.
		for (int i = 0; i < VERTEX_COUNT; i++) {
			indices[i] = i;
		}
		
		// create vertices
		createVertexBuffer(this);
		
		// The local vertices array shadows this field. Only the first VERTEX_COUNT rows are
		// copied, for example 600 used slots out of the 1320 allocated for a 10 × 10 grid with ten
		// rows.
		this.vertices = new float[VERTEX_COUNT][DIMENSION];
		
		for (int i = 0; i < VERTEX_COUNT; i++) {
			for (int j = 0; j < DIMENSION; j++) {
				this.vertices[i][j] = vertices[i][j]; 
			}
		}
		
		createVertexBufferData(this);
		
		// create normals
		createNormalBuffer(this);
		
		// updateNormals reads this.vertices and writes into normals, so both the vertex copy above
		// and this allocation must come before the call.
		normals = new float[VERTEX_COUNT][DIMENSION];
		updateNormals();
		
		createNormalBufferData(this);
		
		// create Texturecoordinates
		createTextureCoordBuffer(this);
		
		// Same trimming copy as for the vertices; the local textureCoord shadows the field.
		this.textureCoord = new float[TEXTURE_COORD_COUNT][TEXTURE_COORD_DIM];
		
		for (int i = 0; i < TEXTURE_COORD_COUNT; i++) {
			for (int j = 0; j < TEXTURE_COORD_DIM; j++) {
				this.textureCoord[i][j] = textureCoord[i][j]; 
			}
		}		
		
		
		createTextureCoordinateBufferData(this);
		
		createDataBuffer(this);
		createDataBufferData(this);
	
		// create bounding sphere
		updateBoundingSpere(this);
		
	}
	
	/**
	 * Each vertex in the first half, the first pass, gets the normalized vector from
	 * calculateVector(center, vertex). The second half, the reversed-winding pass, passes the same
	 * two points in swapped order, so its normals point the opposite way along the line. For
	 * VERTEX_COUNT 600, indices 0 to 299 take the first form and 300 to 599 the second.
	 */
	@Override
	public final void updateNormals() {
		float[] normal = new float[4];
		int i;

		for (i = 0; i < VERTEX_COUNT/2; i++) {

			LinearAlgebra4D.calculateVector(center, vertices[i], normal);
			LinearAlgebra4D.normalizeVector(normal, normal);
			for (int j = 0; j < DIMENSION; j++) {
				normals[i][j] = normal[j];
			}
		}
		
		for (; i < VERTEX_COUNT; i++) {

			LinearAlgebra4D.calculateVector(vertices[i], center, normal);
			LinearAlgebra4D.normalizeVector(normal, normal);
			for (int j = 0; j < DIMENSION; j++) {
				normals[i][j] = normal[j];
			}
		}
		
	}
	
	/**
	 * Folds the pending local transform into the accumulated transformationMatrix, then applies it
	 * to every vertex and to the center. It resets the local transform to identity, so the next
	 * call applies only new changes and never reapplies this one. The center must be moved before
	 * updateNormals, which measures from it; the bounding sphere and buffers are refreshed last
	 * from the moved data.
	 */
	@Override
	public final void applyTransformation() {
		Transformation.concateTransformations(this.transformationMatrix, this.localTransformation,
				this.transformationMatrix);

		// apply TransMatrix to vertices
		for (int i = 0; i < VERTEX_COUNT; i++) {
			LinearAlgebra4D.calculateTableVectorProduct(this.localTransformation.compositeMatrix,
					this.vertices[i], this.vertices[i]);
		}
		
		LinearAlgebra4D.calculateTableVectorProduct(localTransformation.compositeMatrix, center, center);

		this.localTransformation.setIdentity();

		updateNormals();
		updateBoundingSpere(this);
		updateBuffers(this);
	}

	@Override
	public void executeStaticState() {

	}

	@Override
	public void executeDynamicState() {

	}

	@Override
	public void calculateTexCoord() {
		// no action
	}
	
	
	/**
	 * Builds an arc with all diameters 2, vertical range −π to π and horizontal range 0 to π on a
	 * 10 × 10 grid. It passes a translation of 30 on each axis to updateTransformationState and
	 * prints the bounding volume's four center components and its first radius entry.
	 */
	public static void main(String args[]) {
		
		EllipsoidArc ellipsoidArc = new EllipsoidArc(2.0f, 2.0f, 2.0f,(float) -Math.PI, (float) Math.PI, 0,
				(float) Math.PI, 10, 10);
	
		Transformation t = new Transformation();
		float[] t1 = {30.0f, 30.0f, 30.0f, 1.0f};
		t.translate(t1);
		
		ellipsoidArc.updateTransformationState(t);
		
		for (int i = 0; i < 4; i++) {
			System.out.println(ellipsoidArc.boundingVolume.center[i]);
		}
		
		System.out.println(ellipsoidArc.boundingVolume.radius[0]);
		
	}


}
