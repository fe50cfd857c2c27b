/*
 * Builds a solid of revolution around the y axis from n segments: a side band whose ring at y=0
 * has radius1 and whose ring at y=height has radius2, plus a triangle fan cap on each ring. The
 * constructor writes one unindexed triangle list into the vertex, texture and index arrays, in a
 * fixed order: side, bottom cap, top cap. It then computes normals and fills the buffers and the
 * bounding sphere. updateNormals depends on that layout and on the two cap centres, and
 * applyTransformation keeps those centres moving with the vertices by transforming them with the
 * same matrix.
 */
package game.engine.geometry;

import game.engine.spatial.LinearAlgebra4D;
import game.engine.spatial.Transformation;

public class SolidDeformedCylinder extends Geometry{
	
	/**
	 * Centre of the bottom ring as a homogeneous point with w=1; it is the apex of every bottom
	 * cap triangle and the origin of the bottom side normals.
	 */
	protected float[] center1 = {0,0,0,1};
	/**
	 * Centre of the top ring, set by the constructor to (0, height, 0, 1); null until then.
	 */
	protected float[] center2 = null;
	
	/**
	 * Vertices in one cap fan, not counting its closing triangle: 3 per segment.
	 */
	protected int capVertexCount = 0;
	
	/**
	 * Number of segments around the axis; -1 until the constructor runs, and updateNormals uses it
	 * to find where the caps begin.
	 */
	protected int segmentCount=-1;
	
	/**
	 * Returns the live array, so a caller that changes it moves the point that updateNormals
	 * measures from.
	 */
	public float[] getCenter1() {
		return center1;
	}
	
	public float[] getCenter2() {
		return center2;
	}
	
	/**
	 * vertexCount is the segment count n, not the resulting vertex count; radius1 shapes the y=0
	 * ring, radius2 the y=height ring, textureScale_s is the s step per side segment and
	 * textureScale_t is the t span from bottom to top.
	 */
	public SolidDeformedCylinder(float radius1, float radius2, float height, int vertexCount, float textureScale_s, float textureScale_t){
		
		this.geometryType = GeometryConstants.SOLID_DEFORMED_CYLINDER;
		
		
		
		// Copies x and z from center1, so the axis is vertical and only y differs.
		center2 = new float[4];
		center2[0] = center1[0];
		center2[1] = height;
		center2[2] = center1[2];
		center2[3] = 1f;
		
		// angle starts at 2π and drops by 2π/n per segment; texture_s starts at 1 and drops by
		// textureScale_s per segment, so for n=10 and scale 1 the side s runs from 1 down to -9.
		float x1, z1,x2,z2,x3,x4,z3,z4,
							angle = (float) (Math.PI *2),
							
							step = (float) (Math.PI *2) / vertexCount,
							
							texture_s = 1,
							texture_t = 0,
							textureStep_horizontal = 1 * textureScale_s,
							textureStep_vertical = 1 * textureScale_t;
							
		
		
		
							segmentCount = vertexCount ;
		
		capVertexCount = (3*vertexCount); // vertices of one cap
		// Worked value for n=10: 60 side + 2*30 cap + 6 closing = 126. The loops below stop with
		// less than half a step left, so float rounding cannot add a step beyond n.
		vertexCount = ((6*vertexCount)+capVertexCount*2+6); // side, both caps and one closing triangle per cap
		
		// All four counts are equal because each vertex is emitted separately with its own normal
		// and texture coordinate, and the indices are simply 0..count-1.
		VERTEX_COUNT = vertexCount;
		NORMAL_COUNT = vertexCount;
		INDEX_COUNT = vertexCount;
		TEXTURE_COORD_COUNT = vertexCount;

		DIMENSION = 4;
		TEXTURE_COORD_DIM = 2;
		
		float[][] vertices = new float[VERTEX_COUNT][DIMENSION];
		float[][] normals = new float[NORMAL_COUNT][DIMENSION];
		int[] indices = new int[INDEX_COUNT];
		float[][] textureCoord = new float[TEXTURE_COORD_COUNT][TEXTURE_COORD_DIM];

		int count_vertex = 0;

	
		// Side band: each segment emits (bottom at angle, top at next angle, top at angle) and
		// (bottom at angle, bottom at next angle, top at next angle); updateNormals matches this
		// order with center1, center2, center2, center1, center1, center2.
		while(angle > step / 2){
			
			//first vertex
			x1 = radius1 * (float)Math.cos(angle); 
			z1 = radius1 * (float)Math.sin(angle);
			
			//first vertex
			x3 = radius2 * (float)Math.cos(angle); 
			z3 = radius2 * (float)Math.sin(angle);
			
			angle -= step;
			
			//seccond vertex
			x2 = radius1 * (float)Math.cos(angle); 
			z2 = radius1 * (float)Math.sin(angle); 
		
			//second vertex
			x4 = radius2 * (float)Math.cos(angle); 
			z4 = radius2 * (float)Math.sin(angle); 
		
			//first triangle x1 z1 x4 z4 x3 z3
			vertices[count_vertex][0] = x1;
			vertices[count_vertex][1] = 0;
			vertices[count_vertex][2] = z1;
			vertices[count_vertex][3] = 1;		
			textureCoord[count_vertex][0] = texture_s;
			textureCoord[count_vertex][1] = texture_t;
			
			count_vertex++;

			vertices[count_vertex][0] = x4;
			vertices[count_vertex][1] = height;
			vertices[count_vertex][2] = z4;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_s - textureStep_horizontal;
			textureCoord[count_vertex][1] = texture_t + textureStep_vertical;

			count_vertex++;
			
			vertices[count_vertex][0] = x3;
			vertices[count_vertex][1] = height;
			vertices[count_vertex][2] = z3;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_s;
			textureCoord[count_vertex][1] = texture_t + textureStep_vertical;

			count_vertex++;
		
			//seccond triangle x1 z1 x2 z2 x4 z4
			vertices[count_vertex][0] = x1;
			vertices[count_vertex][1] = 0;
			vertices[count_vertex][2] = z1;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_s;
			textureCoord[count_vertex][1] = texture_t;
		
			count_vertex++;

			vertices[count_vertex][0] = x2;
			vertices[count_vertex][1] = 0;
			vertices[count_vertex][2] = z2;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_s - textureStep_horizontal;
			textureCoord[count_vertex][1] = texture_t;
			
			count_vertex++;

			vertices[count_vertex][0] = x4;
			vertices[count_vertex][1] = height;
			vertices[count_vertex][2] = z4;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_s - textureStep_horizontal;
			textureCoord[count_vertex][1] = texture_t + textureStep_vertical;
		
			count_vertex++;
			
			
			// The next segment starts at this segment's right-edge s, so neighbouring segments
			// share s along their common edge.
			texture_s -= textureStep_horizontal;
		}
		
		texture_s = 0;
		texture_t = 0;
		angle = (float) (Math.PI *2);
		// Bottom cap at y=0 with radius1: a fan of triangles (rim at angle, center1, rim at next
		// angle).
		while(angle > step / 2){
			
			//first vertex
			x1 = radius1 * (float)Math.cos(angle); 
			z1 = radius1 * (float)Math.sin(angle);
					
			angle -= step;
			
			//seccond vertex
			x2 = radius1 * (float)Math.cos(angle); 
			z2 = radius1 * (float)Math.sin(angle); 
		
			vertices[count_vertex][0] = x1;
			vertices[count_vertex][1] = 0;
			vertices[count_vertex][2] = z1;
			vertices[count_vertex][3] = 1;		
			
			// angle has already been stepped, so angle + step recovers the first vertex's angle;
			// rim texture coordinates are the cos and sin of the angle, and the centre gets 0.5,
			// 0.5.
			textureCoord[count_vertex][0] = (float)Math.cos(angle + step);
			textureCoord[count_vertex][1] = (float)Math.sin(angle + step);
			
			count_vertex++;

			vertices[count_vertex][0] = center1[0];
			vertices[count_vertex][1] = center1[1];
			vertices[count_vertex][2] = center1[2];
			vertices[count_vertex][3] = center1[3];
			
			textureCoord[count_vertex][0] = 0.5f;
			textureCoord[count_vertex][1] = 0.5f;

			count_vertex++;
			
			vertices[count_vertex][0] = x2;
			vertices[count_vertex][1] = 0;
			vertices[count_vertex][2] = z2;
			vertices[count_vertex][3] = 1;
			

			textureCoord[count_vertex][0] = (float)Math.cos(angle);
			textureCoord[count_vertex][1] = (float)Math.sin(angle);

			
			count_vertex++;
			
			texture_t += textureStep_vertical;

		}
		
		
			
			
				//first vertex
				x1 = radius1 * (float)Math.cos(angle = step); 
				z1 = radius1 * (float)Math.sin(angle);
						
				//sec vertex
				x2 = radius1 * (float)Math.cos(angle = 0); 
				z2 = radius1 * (float)Math.sin(angle);
			
				vertices[count_vertex][0] = x1;
				vertices[count_vertex][1] = 0;
				vertices[count_vertex][2] = z1;
				vertices[count_vertex][3] = 1;		
				
				// angle is 0 here, so this yields (cos step, sin step), the angle of x1.
				textureCoord[count_vertex][0] = (float)Math.cos(angle + step);
				textureCoord[count_vertex][1] = (float)Math.sin(angle + step);
				
				count_vertex++;

				vertices[count_vertex][0] = center1[0];
				vertices[count_vertex][1] = center1[1];
				vertices[count_vertex][2] = center1[2];
				vertices[count_vertex][3] = center1[3];
				
				textureCoord[count_vertex][0] = 0.5f;
				textureCoord[count_vertex][1] = 0.5f;

				count_vertex++;
				
				vertices[count_vertex][0] = x2;
				vertices[count_vertex][1] = 0;
				vertices[count_vertex][2] = z2;
				vertices[count_vertex][3] = 1;
				

				textureCoord[count_vertex][0] = (float)Math.cos(angle);
				textureCoord[count_vertex][1] = (float)Math.sin(angle);

				
				count_vertex++;

			
		
		angle = (float) (Math.PI *2);
		
		// Top cap at y=height with radius2, in the order (rim at angle, rim at next angle,
		// center2), which is the reverse winding of the bottom cap, so a face normal taken from
		// the points in order points the other way.
		while(angle > step / 2){
			
			//first vertex
			x1 = radius2 * (float)Math.cos(angle); 
			z1 = radius2 * (float)Math.sin(angle);
					
			angle -= step;
			
			//seccond vertex
			x2 = radius2 * (float)Math.cos(angle); 
			z2 = radius2 * (float)Math.sin(angle); 
		
			vertices[count_vertex][0] = x1;
			vertices[count_vertex][1] = height;
			vertices[count_vertex][2] = z1;
			vertices[count_vertex][3] = 1;		
			
			textureCoord[count_vertex][0] = (float)Math.cos(angle + step);
			textureCoord[count_vertex][1] = (float)Math.sin(angle + step);
			
			count_vertex++;

			vertices[count_vertex][0] = x2;
			vertices[count_vertex][1] = height;
			vertices[count_vertex][2] = z2;
			vertices[count_vertex][3] = 1;
			
		
			textureCoord[count_vertex][0] = (float)Math.cos(angle);
			textureCoord[count_vertex][1] = (float)Math.sin(angle);
			
			count_vertex++;
			
			vertices[count_vertex][0] = center2[0];
			vertices[count_vertex][1] = center2[1];
			vertices[count_vertex][2] = center2[2];
			vertices[count_vertex][3] = center2[3];
			
			textureCoord[count_vertex][0] = 0.5f;
			textureCoord[count_vertex][1] = 0.5f;
			
			count_vertex++;
		}
		
			//first vertex
			x1 = radius2 * (float)Math.cos(angle = step); 
			z1 = radius2 * (float)Math.sin(angle);
					
			//sec vertex
			x2 = radius2 * (float)Math.cos(angle = 0); 
			z2 = radius2 * (float)Math.sin(angle);
			
			vertices[count_vertex][0] = x1;
			vertices[count_vertex][1] = height;
			vertices[count_vertex][2] = z1;
			vertices[count_vertex][3] = 1;		
			
			textureCoord[count_vertex][0] = (float)Math.cos(angle + step);
			textureCoord[count_vertex][1] = (float)Math.sin(angle + step);
			
			count_vertex++;

			vertices[count_vertex][0] = x2;
			vertices[count_vertex][1] = height;
			vertices[count_vertex][2] = z2;
			vertices[count_vertex][3] = 1;
			
		
			textureCoord[count_vertex][0] = (float)Math.cos(angle);
			textureCoord[count_vertex][1] = (float)Math.sin(angle);
			
			count_vertex++;
			
			vertices[count_vertex][0] = center2[0];
			vertices[count_vertex][1] = center2[1];
			vertices[count_vertex][2] = center2[2];
			vertices[count_vertex][3] = center2[3];
			
			textureCoord[count_vertex][0] = 0.5f;
			textureCoord[count_vertex][1] = 0.5f;
			
			count_vertex++;
		
		
		
		// Identity indices: the mesh is drawn as a triangle list with no shared vertices.
		for(int i =0; i < vertexCount; i++){
			indices[i] = i;
		}
		
		this.vertices = vertices;
		this.normals = normals;
		this.indices = indices;
		this.textureCoord = textureCoord;
		
		// Order matters: normals stay all zero until updateNormals runs, so it must come after the
		// vertex data is set and before createNormalBufferData copies the normals. Even here in
		// the constructor, the call goes to a subclass override if one exists.
		Geometry.createVertexBuffer(this);
		Geometry.createNormalBuffer(this);
		Geometry.createVertexBufferData(this);
		this.updateNormals();
		Geometry.createNormalBufferData(this);
		Geometry.createTextureCoordBuffer(this);
		Geometry.createTextureCoordinateBufferData(this);
		Geometry.createDataBuffer(this);
		Geometry.createDataBufferData(this);
		Geometry.updateBoundingSpere(this);
		
	}
	
	

	
	@Override
	public final void applyTransformation(){

		
		// Accumulates the pending local transform into transformationMatrix before the vertices
		// are rewritten.
		Transformation.concateTransformations(super.transformationMatrix, super.localTransformation, super.transformationMatrix);
		
		// Vertices are transformed in place, so the stored coordinates already include every
		// transform applied so far.
		for(int i = 0; i < VERTEX_COUNT; ++i){
			LinearAlgebra4D.calculateTableVectorProduct(localTransformation.compositeMatrix, vertices[i] , vertices[i]);
			
		}
		// The centres get the same matrix, so side normals measured from them stay correct after a
		// move.
		LinearAlgebra4D.calculateTableVectorProduct(localTransformation.compositeMatrix, center1, center1 );
		LinearAlgebra4D.calculateTableVectorProduct(localTransformation.compositeMatrix, center2, center2 );
		
		// Reset so that a later call does not apply the same local transform a second time.
		this.localTransformation.setIdentity();
		
		// Normals, bounding sphere and buffers are rebuilt from the moved vertices.
		updateNormals();
		updateBoundingSpere(this);
		updateBuffers(this);
		
	}
					


	@Override
	public void updateNormals() {


		int i;
		float[] normal = new float[4];
		// side vertices get normals pointing away from the cap centres
		for(i = 0; i < VERTEX_COUNT - (segmentCount *( 3)+3)*2;){
		
			LinearAlgebra4D.calculateVector(center1, vertices[i],  normal);
			LinearAlgebra4D.normalizeVector(normal, normal);
			normals[i][0] = normal[0];
			normals[i][1] = normal[1];
			normals[i][2] = normal[2];
			normals[i][3] = normal[3];
			
			LinearAlgebra4D.calculateVector(center2, vertices[++i], normal);
			LinearAlgebra4D.normalizeVector(normal, normal);
			normals[i][0] = normal[0];
			normals[i][1] = normal[1];
			normals[i][2] = normal[2];
			normals[i][3] = normal[3];
			
			LinearAlgebra4D.calculateVector(center2, vertices[++i], normal);
			LinearAlgebra4D.normalizeVector(normal, normal);
			normals[i][0] = normal[0];
			normals[i][1] = normal[1];
			normals[i][2] = normal[2];
			normals[i][3] = normal[3];
			
			
			LinearAlgebra4D.calculateVector(center1, vertices[++i], normal);
			LinearAlgebra4D.normalizeVector(normal, normal);
			normals[i][0] = normal[0];
			normals[i][1] = normal[1];
			normals[i][2] = normal[2];
			normals[i][3] = normal[3];
			
			
			LinearAlgebra4D.calculateVector(center1, vertices[++i],normal);
			LinearAlgebra4D.normalizeVector(normal, normal);
			normals[i][0] = normal[0];
			normals[i][1] = normal[1];
			normals[i][2] = normal[2];
			normals[i][3] = normal[3];
			
			
			
			LinearAlgebra4D.calculateVector(center2, vertices[++i], normal);
			LinearAlgebra4D.normalizeVector(normal, normal);
			normals[i][0] = normal[0];
			normals[i][1] = normal[1];
			normals[i][2] = normal[2];
			normals[i][3] = normal[3];
			
			++i;

		}

		// cap triangles share one face normal
		for(; i < VERTEX_COUNT;){
		
			LinearAlgebra4D.calculateNormal(vertices[i], vertices[i+1], vertices[i+2], normal);
			normals[i][0] = normal[0];
			normals[i][1] = normal[1];
			normals[i][2] = normal[2];
			normals[i][3] = normal[3];
			
			normals[i+1][0] = normal[0];
			normals[i+1][1] = normal[1];
			normals[i+1][2] = normal[2];
			normals[i+1][3] = normal[3];
			
			normals[i+2][0] = normal[0];
			normals[i+2][1] = normal[1];
			normals[i+2][2] = normal[2];
			normals[i+2][3] = normal[3];
			
			i+=3;
			
			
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
	
	
	
	public static void main(String args[]){
		
		// Builds 10 segments with both radii 2 and height 2, which gives 126 vertices.
		SolidDeformedCylinder cylinder = new SolidDeformedCylinder(2,2,2,10,1f,13f);
		Transformation t = new Transformation();
		float[] t1 = {30,30,30,1};
		t.translate(t1);
		
		
		// After passing a translation by (30,30,30), prints the four components of the bounding
		// sphere's centre and then its radius.
		cylinder.updateTransformationState(t);
		
		for(int i = 0; i < 4; ++i)
		{
			System.out.println(cylinder.boundingVolume.center[i]);
			
		}
		System.out.println(cylinder.boundingVolume.radius[0]);
		
	}
	
}
