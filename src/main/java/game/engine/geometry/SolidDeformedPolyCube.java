/*
 * Builds the same mesh as the cylinder it extends, but with flat shading: all three vertices of
 * each triangle share one face normal instead of radial side normals.
 */
package game.engine.geometry;

import game.engine.spatial.LinearAlgebra4D;

public class SolidDeformedPolyCube extends SolidDeformedCylinder{

	
	/**
	 * The super constructor already calls the override below, so flat normals exist before this
	 * line. The diameter values are passed unchanged as the radius arguments.
	 */
	public SolidDeformedPolyCube(float diameter1, float diameter2, float height, int vertexCount, float textureScale_s, float textureScale_t) {
		super(diameter1, diameter2, height, vertexCount, textureScale_s, textureScale_t);
		
		this.geometryType = GeometryConstants.SOLID_DEFORMED_POLYCUBE;
	}
	
	
	@Override
	public final void updateNormals() {

		float[] normal = new float[4];
		// VERTEX_COUNT = 12n+6 is a multiple of 6 and every triangle starts at a multiple of 3, so
		// each pass covers two whole triangles. Clones keep the reused normal array from being
		// shared.
		for(int i = 0; i < VERTEX_COUNT;i+=6){
		
			LinearAlgebra4D.calculateNormal(vertices[2+i], vertices[i], vertices[1+i], normal);
			
			LinearAlgebra4D.normalizeVector(normal, normal);
			
			normals[i] = normal.clone();
			normals[i+1] = normal.clone();
			normals[i+2] = normal.clone();
					
			LinearAlgebra4D.calculateNormal(vertices[5+i], vertices[3+i], vertices[4+i], normal);
			
			LinearAlgebra4D.normalizeVector(normal, normal);
			
			normals[i+3] = normal.clone();
			normals[i+4] = normal.clone();
			normals[i+5] = normal.clone();


		}
	}


}
