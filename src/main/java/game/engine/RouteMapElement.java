package game.engine;

/**
 * One step of a route map: the cell, the kind of step, its speed and its direction.
 */
public class RouteMapElement {

	/**
	 * All fields start at -1, or 0 for speed, until the step is filled in.
	 */
	public int posX = -1;

	public int posZ = -1;

	/** 1 is a movement step. */
	public int type = -1;

	public float speed = 0;

	/** 0 is -z, 1 is +z, 2 is -x and 3 is +x. */
	public int direction = -1;
}
