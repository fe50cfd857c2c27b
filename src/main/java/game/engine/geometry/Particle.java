/*
 * A Cube tagged PARTICLE that also carries its own location and speed vectors plus a lifetime and
 * decay; lifeTime alone decides whether it is alive, and kill zeroes it.
 */
package game.engine.geometry;

public class Particle extends Cube 
{
	
	public static final int LOCATION_X = 0;
	public static final int LOCATION_Y = 1;
	public static final int LOCATION_Z = 2;
	
	public static final int SPEED_X = 0;
	public static final int SPEED_Y = 1;
	public static final int SPEED_Z = 2;
	
	
	public float lifeTime = 0.0f;
	public float decay = 0.0f;
	/**
	 * Four components with a trailing 1.0; the LOCATION_ and SPEED_ constants address only indices
	 * 0 to 2, and a direction of 3 reaches that trailing component.
	 */
	public float[] location = {0.0f,0.0f,0.0f,1.0f};
	public float[] speed = {0.0f,0.0f,0.0f,1.0f};

	public Particle(float[][] vertices, float[][] normals, int[] indices, float[][] textCoord)
	{
		
		super(vertices, indices, textCoord);
	    this.geometryType = GeometryConstants.PARTICLE;
	}
	
	public Particle(float width, float height, 
			   float depth, float textureWidth, float textureHeight)
	{
		super(width, height, depth, textureWidth, textureHeight);
	    this.geometryType = GeometryConstants.PARTICLE;
	}
	
	public float getLocation(int direction)
	{
		return this.location[direction];
	}
	
	public float getSpeed(int direction)
	{
		return this.speed[direction];
	}
	
	public void setSpeed(int direction, float speed)
	{
		this.speed[direction] = speed;
	}
	
	/**
	 * A zero or negative lifeTime both count as dead.
	 */
	public boolean isAlive()
	{
	 if (this.lifeTime > 0.0f)
	    return (true);

	  return (false);
	}
	
	public void kill()
	{
	  this.lifeTime = 0.0f;
	}

	public float getDecay() 
	{
		return decay;
	}

	public void setDecay(float decay) 
	{
		this.decay = decay;
	}

	public float getLifeTime() 
	{
		return lifeTime;
	}

	public void setLifeTime(float lifeTime) 
	{
		this.lifeTime = lifeTime;
	}
}
