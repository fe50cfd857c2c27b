package game.engine.geometry;

import game.engine.Routemap;
import game.engine.renderer.Renderer;
import game.engine.renderer.TextureController;
import game.engine.spatial.LinearAlgebra4D;
import game.engine.spatial.Spatial;
import game.engine.spatial.Transformation;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * In computer graphics 3D computer models are composed of geometry data. 
 * 
 * The core data elements representing 3D objects are vertices and polygons.
 * 
 * Vertices are points in Euclidean space. They represent the location of an
 * interesting point in the model space.
 * 
 * Polygons represent Areas on the surface of the model with same properties 
 * such as color, shading, texture, ... and bounded by line segments whose
 * endpoints are vertices.
 * 
 * Geometry manipulation means to access and modify polygon and vertex 
 * properties. The primary properties are :
 *    1. The position of vertices in space: X, Y, Z
 * 
 * Each geometry holds its vertex, normal and texture coordinate arrays, the
 * buffers handed to the renderer, its material factors and a bounding sphere.
 */

public abstract class Geometry extends Spatial
{
	
	/* The array handle */
    private int bufferID = -1;
    /**
     * Byte widths of the buffer elements.
     */
    public static final int SIZEOF_FLOAT = 4;
    public static final int SIZEOF_INT = 4;

	/**
	 * The counts must match the used lengths of the arrays below, because every buffer loop runs
	 * to a count, not to the array length.
	 */
	public int VERTEX_COUNT = 0;				// Detailed vertex count of polygon
    public int NORMAL_COUNT = 0;
    public int INDEX_COUNT = 0;
    public int TEXTURE_COORD_COUNT = 0;
    public int TEXTURE_COORD_DIM = 0;
    /**
     * Components per vertex; vertex and data buffers are sized by it, so each vertex array must
     * hold exactly this many floats or put overflows.
     */
    public int DIMENSION = 0;					// Detailed number of parameters per vertex
	public float[][] vertices = null;			// Vertex array of polygon
	public float[][] normals = null;				// Normal array of polygon
	public float[][] textureCoord = null;
	public int[] indices = null;				// Index array of polygon
	
	public FloatBuffer dataBuffer = null;	    // Data buffer of polygon
	public FloatBuffer vertexBuffer = null;	    // Vertex buffer of polygon
	public FloatBuffer normalBuffer = null;
	public FloatBuffer textureCoordinateBuffer = null;
	
	public IntBuffer indexBuffer = null;
    
	/**
	 * One of the GeometryConstants geometry types, set by each subclass constructor; -1 means not
	 * yet set.
	 */
	public int geometryType = -1;				// Defines the dataPoint layout
	
	public Routemap routeMap = null;
	
	public boolean isSelectable = false;
	public boolean isShadow = false;
	public boolean isShadowPlane = false;
	
	public float[] ambientFactor = new float[4];
	public float[] diffuseFactor = new float[4];
	public float[] specularFactor = new float[4];
	
	public float shinessFactor = 0.0f;
	public float emmisionFactor = 0.0f;
	
	private String textureID = null;
	public BoundingVolume boundingVolume = new BoundingVolume();
	
	
	/**
	 * Copies the first four components, so material must have at least four entries; the passed
	 * array is not kept.
	 */
	public void  setAmbientFactor(float[] material)
	{
		ambientFactor[0] = material[0];
		ambientFactor[1] = material[1];
		ambientFactor[2] = material[2];
		ambientFactor[3] = material[3];
	}

	public void  setDiffuseFactor(float[] material)
	{
		diffuseFactor[0] = material[0];
		diffuseFactor[1] = material[1];
		diffuseFactor[2] = material[2];
		diffuseFactor[3] = material[3];
	}

	public void  setSpecularFactor(float[] material)
	{
		specularFactor[0] = material[0];
		specularFactor[1] = material[1];
		specularFactor[2] = material[2];
		specularFactor[3] = material[3];
	}

    /**
     * Recalculate the normals from the current vertices.
     */
    public abstract void updateNormals();

    public abstract void calculateTexCoord();
    /**
     * Process any work that needs to be done in the static state before rendering.
     */
    public abstract void executeStaticState();


    /**
     * Process any work that needs to be done in the dynamic state before rendering.
     */
    public abstract void executeDynamicState();
	
    
    public final int getGeometricType()
    {	    	
    	return this.geometryType;
    }
  	 
    /**
     * Draw this shape to the specified rendering context.
     */
    @Override
    public final void draw(Renderer renderer, boolean skipFrustumCulling)
    {
         // Frustum culling is left to the renderer; skipFrustumCulling is not used here.
         renderer.draw(this); 
    }
    

    /**
     * Order matters: vertices are baked with the local composite matrix, then the local
     * transformation is reset so the next call does not apply it twice, and normals, bounding
     * sphere and buffers are derived from the new vertices.
     */
    public void applyTransformation()
    {

    	/* 1. concatenate transform matrices up to COS and env*/
    	Transformation.concateTransformations(transformationMatrix, localTransformation, transformationMatrix);	
    	/* 2. transform vertices */
		for(int i=0; i< VERTEX_COUNT; i++)
		{
			/* Transform the vertex in place by the local composite matrix */   			
			LinearAlgebra4D.calculateTableVectorProduct(localTransformation.compositeMatrix, vertices[i], vertices[i]);   		
		}
		
		/* 3. reset cos information to identity*/
		localTransformation.setIdentity();
		
		/* 4. Update normals */ 
		this.updateNormals();
		
		/* 5. bounding sphere must be updated on vertex updates */
		this.updateBoundingSpere(this);
		
		/* 6. update the buffers */
		this.updateBuffers(this);
    }

    /**
     * The world transformation is folded into the local one first, so applyTransformation bakes
     * both into the vertices.
     */
    @Override
	public final void updateTransformationState(Transformation newWorldTransformation)
    {	
    	/* I. build the overall world transformation */
    	Transformation.concateTransformations(newWorldTransformation, localTransformation, localTransformation);	
    	// Only clears the parameter; the caller's Transformation is untouched.
    	newWorldTransformation = null;

        /*  Call applyTransformation to update the local transformation matrix */	                                     
        this.applyTransformation();
	}
    
	
	/**
	 * Lets the TextureController create the texture and keeps its ID.
	 */
	public final void setTextureID(String textureID) 
	{	
	    // 1. Create the texture.
		TextureController textureController = TextureController.getInstance();
		// The texture is created before the ID is stored, so getTextureID only returns IDs passed
		// to the controller.
		textureController.createTexture(textureID);
	    
		// 2. Keep the texture ID.
		this.textureID = textureID;
	}
	
	
	public final String getTextureID() 
	{	
	   return(textureID);
	}
	
	
	protected final static void createDataBuffer(Geometry polygon)
	{
		// Holds vertex, normal and texture coordinate data back to back; three times the vertex
		// block, e.g. 24 vertices of dimension 4 give 288 floats.
		FloatBuffer dataBuffer = newFloatBuffer(3*polygon.VERTEX_COUNT*polygon.DIMENSION);
		polygon.dataBuffer = dataBuffer;			
	}
	
	/**
	 * Order is fixed: vertices, then normals, then texture coordinates. Each put reads its source
	 * from its position to its limit, so each source is flipped first to what was written into it.
	 */
	protected final static void createDataBufferData(Geometry polygon)
	{
		polygon.dataBuffer.clear();
		polygon.dataBuffer.put(polygon.vertexBuffer.flip());
		polygon.dataBuffer.put(polygon.normalBuffer.flip());
		polygon.dataBuffer.put(polygon.textureCoordinateBuffer.flip());
	}
	
	protected final static void createVertexBuffer(Geometry polygon)
	{
		FloatBuffer vertexBuffer = newFloatBuffer(polygon.VERTEX_COUNT*polygon.DIMENSION);
		polygon.vertexBuffer = vertexBuffer;		
	}
	
	protected final static void createVertexBufferData(Geometry polygon)
	{
		polygon.vertexBuffer.clear();
		for(int i=0;i<polygon.VERTEX_COUNT;i++)
		{
			polygon.vertexBuffer.put(polygon.vertices[i]);
		}				
	}
	
	protected final static void createNormalBuffer(Geometry polygon)
	{
		// Three floats per normal, as createNormalBufferData writes them, whatever DIMENSION is.
		FloatBuffer normalBuffer = newFloatBuffer(polygon.NORMAL_COUNT*3);
		polygon.normalBuffer = normalBuffer;
				
	}
	
	protected final static void createNormalBufferData(Geometry polygon)
	{
	    // only the x, y, z components of each normal are stored
		polygon.normalBuffer.clear();
		for(int i=0;i<polygon.NORMAL_COUNT;i++)
		{
			for(int j=0;j<3;j++)
				polygon.normalBuffer.put(polygon.normals[i][j]);
		}		
	}
    
	
    protected final static void createTextureCoordBuffer(Geometry polygon)
    {
    	FloatBuffer textureCoordinateBuffer = newFloatBuffer(polygon.TEXTURE_COORD_COUNT*polygon.TEXTURE_COORD_DIM);
    	polygon.textureCoordinateBuffer = textureCoordinateBuffer;

    }
    
    
	protected final static void createTextureCoordinateBufferData(Geometry polygon)
	{
	   polygon.textureCoordinateBuffer.clear();
		   
	   for(int i=0;i<polygon.TEXTURE_COORD_COUNT;i++)
	   {
	     polygon.textureCoordinateBuffer.put(polygon.textureCoord[i]);
	   }	
	
	}
	

    
    /**
     * Texture coordinates are not refilled here, so the data buffer reuses whatever
     * textureCoordinateBuffer holds.
     */
    public final static void updateBuffers(Geometry polygon)
    {
		createVertexBufferData(polygon);	
		createNormalBufferData(polygon);
		createDataBufferData(polygon);
    }
	    
	  
	    private static final IntBuffer newIntBuffer(int numElements)
		{
			ByteBuffer bb = newByteBuffer(numElements*SIZEOF_INT);
			return bb.asIntBuffer();
		}
		
		/**
		 * Direct buffer in native byte order, as native rendering APIs read it; numElements counts
		 * floats, not bytes.
		 */
		private static final FloatBuffer newFloatBuffer(int numElements)
		{
			ByteBuffer bb = newByteBuffer(numElements*SIZEOF_FLOAT);
			return bb.asFloatBuffer();		
		}
		
		private static final ByteBuffer newByteBuffer(int byteCount)
		{
			ByteBuffer bb = ByteBuffer.allocateDirect(byteCount);
			bb.order(ByteOrder.nativeOrder());
			
			return bb;
		}	    			    

	    public int getBufferID()
	    {
	        return (bufferID);
	    }

	    /* Does nothing. */
	    public void setBufferID(int[] anIntArray)
	    {
	        
	    }
	    
	    /**
	     * <pre>
	     * Find two most distant points in a point cloud 
	     * and set up a corresponding bounding sphere.
	     * 
	     * - scan the pointcloud fiding points min[X], max[X]
	     * - use the vertices that are greatest distance appart. 
	     * </pre> 
	     */
	    private static final void calculateMostSeparatedBoundingPoints(Geometry polygon, int[] minMax)
	    {
	    	float[] temp1 = new float[4];
	    	float[] temp2 = new float[4];
	    	float[]	temp3 = new float[4];
	    	float	dist2X[] = new float[1];
	    	float   dist2Y[] = new float[1];
	    	float	dist2Z[] = new float[1];
	    	
	    	int minX=0; 
	    	int maxX=0;
	    	int minY=0;
	    	int maxY=0;
	    	int minZ=0;
	    	int maxZ=0;
	    	
	    	/* First, for each axis, find the points of the pointcloud 
	    	 * that have the smallest and largest x,y,or z value
	    	 **/
	    	for (int i = 0; i <polygon.VERTEX_COUNT; i++)
	    	{
	    		if (polygon.vertices[i][0] < polygon.vertices[minX][0]) 
	    			minX = i;	    	    
	    	    if (polygon.vertices[i][0] > polygon.vertices[maxX][0]) 
	    	    	maxX = i;
	    	    if (polygon.vertices[i][1] < polygon.vertices[minY][1]) 
	    	    	minY = i; 
	    	    if (polygon.vertices[i][1] > polygon.vertices[maxY][1]) 
	    	    	maxY = i;
	    	    if (polygon.vertices[i][2] < polygon.vertices[minZ][2]) 
	    	    	minZ = i; 
	    	    if (polygon.vertices[i][2] > polygon.vertices[maxZ][2]) 
	    	    	maxZ = i;
	    	}
	    	
	    		LinearAlgebra4D.substractVectorVector(polygon.vertices[minX], polygon.vertices[maxX], temp1);
	    		LinearAlgebra4D.substractVectorVector(polygon.vertices[minY], polygon.vertices[maxY], temp2);
	    		LinearAlgebra4D.substractVectorVector(polygon.vertices[minZ], polygon.vertices[maxZ], temp3);
	    	
	    		LinearAlgebra4D.calculateVectorDotProduct(temp1, temp1, dist2X);
	    		LinearAlgebra4D.calculateVectorDotProduct(temp2, temp2, dist2Y);
	    		LinearAlgebra4D.calculateVectorDotProduct(temp3, temp3, dist2Z);
	 	    	
	    	// Pick the pair of most distant points 
	    	// along one of the Cartesian axes
	    	minMax[0] = minX;
	    	// X is the default; Y or Z replace it only when strictly longer than both others, so
	    	// ties keep the earlier axis.
	    	minMax[1] = maxX;
	    	
	    	if (dist2Y[0] > dist2X[0] && dist2Y[0] > dist2Z[0])
	    	{
	    		minMax[0] = minY;
	    		minMax[1] = maxY;
	    	}
	    	
	    	if( dist2Z[0] > dist2X[0] && dist2Z[0] > dist2Y[0])
	    	{
	    		minMax[0] = minZ;
	    		minMax[1] = maxZ;
	    	}
	    }
	    
	    /* ====================================================================
	     * Set up an initial bounding sphere from the two most separated points
	     */
	    private final static void boundingShereFromDistantPoints(Geometry polygon)
	    {
	    	int[] minMax = new int[2];
	    	calculateMostSeparatedBoundingPoints(polygon, minMax);
	    	/* set up sphere center as midpoint of these points */
	    	LinearAlgebra4D.calculatePointVectorSum(polygon.vertices[minMax[0]], polygon.vertices[minMax[1]], polygon.boundingVolume.center);	
	    	// Center is the midpoint: (a+b)*0.5. For points (0,0,0) and (4,0,0) the center is
	    	// (2,0,0) and the radius 2.
	    	LinearAlgebra4D.scaleVector(polygon.boundingVolume.center, 0.5f, polygon.boundingVolume.center);
	    	/* Radius is the distance between the center and the maxima point */
	    	float[] temp = new float[4];
	    	LinearAlgebra4D.substractVectorVector(polygon.boundingVolume.center, polygon.vertices[minMax[1]], temp);
	    	// Radius is stored in a one-element array and set to the squared distance first, then
	    	// replaced by its square root.
	    	LinearAlgebra4D.calculateVectorDotProduct(temp, temp, polygon.boundingVolume.radius);
	    	polygon.boundingVolume.radius[0] = (float) Math.sqrt(polygon.boundingVolume.radius[0]);
	    }
	    
	    /* Grow the bounding sphere just enough to include the vertex */
	    private final static void boundingSphereOfSphereAndPoints(Geometry polygon, float[] vertex)
	    {
	    	float[] temp = new float[4];
	    	float[] dist = new float[1];
	    	LinearAlgebra4D.substractVectorVector(polygon.boundingVolume.center, vertex, temp);
	    	LinearAlgebra4D.calculateVectorDotProduct(temp, temp, dist);
	    	
	    	// Squared distances are compared to avoid a square root for points already inside.
	    	if(dist[0]> polygon.boundingVolume.radius[0]*polygon.boundingVolume.radius[0])
	    	{
	    		float d = (float) Math.sqrt(dist[0]);
	    		// The new sphere spans from the far side of the old one to the point: radius 2,
	    		// point at distance 6 gives radius 4, and the center moves by 2 toward the point.
	    		float newRadius = (polygon.boundingVolume.radius[0]+d)*0.5f;
	    		// k is the fraction of the center-to-point offset the center shifts; d is larger
	    		// than the radius here, so never zero.
	    		float k = (newRadius-polygon.boundingVolume.radius[0])/d;
	    		polygon.boundingVolume.radius[0] = newRadius;
	    		LinearAlgebra4D.scaleVector(temp, k, temp);
	    		LinearAlgebra4D.calculatePointVectorSum(polygon.boundingVolume.center, temp, polygon.boundingVolume.center);
	    	}
	    	
	    }
	    
		/**
		 * A single pass, so the sphere contains every vertex but is not necessarily the smallest
		 * one.
		 */
		public static void updateBoundingSpere(Geometry geometry)
		{
	    	/* Compute An Initial Bounding Shere using points of maximum extension */
	    	boundingShereFromDistantPoints(geometry);
	    	
	    	/* Grow bounding shere to include all points */
	    	for(int i=0;i<geometry.VERTEX_COUNT;i++)
	    	{
	    		/* If point p(i) is outside then incrementally grow the sphere to include p(i) */
	    		boundingSphereOfSphereAndPoints(geometry, geometry.vertices[i]);
	    	}
		}
	      
}
