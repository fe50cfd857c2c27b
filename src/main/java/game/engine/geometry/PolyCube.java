/*
 * A Cylinder-derived shape tagged POLY_CUBE with flat shading. updateNormals gives each run of six
 * vertices one normalized normal, copied into all six normal entries. Geometry.applyTransformation
 * calls updateNormals after moving the vertices, so this override keeps the normals current on
 * every transformation update. main exercises that path with a translation and prints the
 * resulting bounding sphere.
 */
package game.engine.geometry;

import game.engine.spatial.LinearAlgebra4D;
import game.engine.spatial.Transformation;

public class PolyCube extends Cylinder 
{
	
    /**
     * Creates a poly cube as a cylinder with the given number of edges.
     */
	public PolyCube(int edges, float width, float height, float textureWidth, float textureHeight)
	{
		super(edges,width,height, textureWidth, textureHeight);
		this.geometryType = GeometryConstants.POLY_CUBE;
	}

	/* Every six vertices form one flat face sharing a single normal */
	@Override
	public final void updateNormals()
	{
	 float[] normal =new float[4];

	 for(int i=0;i<VERTEX_COUNT; i+=6)
	 {
		 // The normal comes from vertices 3, 0 and 1 of the group, so VERTEX_COUNT must be a
		 // multiple of six; a shorter last group reads indices at or beyond VERTEX_COUNT.
		 LinearAlgebra4D.calculateNormal(vertices[3+i], vertices[0+i], vertices[1+i], normal);
		 LinearAlgebra4D.normalizeVector(normal, normal);
		 
		 normals[i+0][0] = normal[0]; normals[i+0][1] = normal[1]; normals[i+0][2] = normal[2]; normals[i+0][3] = normal[3];
		 normals[i+1][0] = normal[0]; normals[i+1][1] = normal[1]; normals[i+1][2] = normal[2]; normals[i+1][3] = normal[3];
		 normals[i+2][0] = normal[0]; normals[i+2][1] = normal[1]; normals[i+2][2] = normal[2]; normals[i+2][3] = normal[3];
		 normals[i+3][0] = normal[0]; normals[i+3][1] = normal[1]; normals[i+3][2] = normal[2]; normals[i+3][3] = normal[3];
		 normals[i+4][0] = normal[0]; normals[i+4][1] = normal[1]; normals[i+4][2] = normal[2]; normals[i+4][3] = normal[3];
		 normals[i+5][0] = normal[0]; normals[i+5][1] = normal[1]; normals[i+5][2] = normal[2]; normals[i+5][3] = normal[3];
	 }		 
	}
	
	public static void main(String[] args)
	{
	   PolyCube cube = new PolyCube(2, 2.0f,2.0f,10.0f,10.0f);
	   
	   	Transformation t = new Transformation();
		
		float[] t1 = {30,30,30,1.0f};
	    t.translate(t1);
	    // Runs Geometry's path: the translation is folded into the local transformation, the
	    // vertices are moved, and the normals, bounding sphere and buffers are rebuilt before the
	    // center and radius are printed.
	    cube.updateTransformationState(t);
	    
	    for(int i=0; i<4; i++)
	    {
	    	System.out.println(cube.boundingVolume.center[i]);
	    }
	    
	    System.out.println(cube.boundingVolume.radius[0]);
	   
	}
}
