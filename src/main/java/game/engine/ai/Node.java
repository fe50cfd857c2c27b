package game.engine.ai;

import java.util.Vector;

/**
 * the Node class.
 */
public class Node 
{

	/** the x-component of a node (position in 2D coordinate system). */
	public int x;

	/** the z-component of a node (position in 2D coordinate system). */
	public int z;

	/** the f-value. */
	int f;

	/** the g-value. */
	int g;

	/** the h-value. */
	int h;

	/** the children_count. */
	int childrenCount = 0;

	/** the nodeID. */
	int nodeID;

	/** the pointer to its parent node. */
	public Node parent = null;

	/** the pointer to its next neighbour node. */
	Node next = null;

	/** the children. */
	Vector children = new Vector(8, 8);

	/**
	 * Node constructor.
	 * 
	 * @param x the x-component of position
	 * @param z the z-component of position
	 */
	public Node(int x, int z) 
	{
		// The cost fields, nodeID and list links are filled in by the path finder, not here.
		this.x = x;
		this.z = z;
	}
}
