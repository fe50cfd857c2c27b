package game.engine.ai;

import java.util.Stack;

/**
 * the AbstractPathFinder class.
 */
public abstract class AbstractPathFinder 
{

	/** the state if process starts first time. */
	public static final int START_OPEN = 0;

	/** the state if a node is deleted from open list. */
	public static final int DELETE_FROM_OPEN_LIST = 1;

	/** the state if a node is added to close list. */
	public static final int ADD_TO_CLOSED_LIST = 2;

	/** the state if a node is added to open list. */
	public static final int ADD_TO_OPEN_LIST = 3;

	/** the pointer to root node of open list. */
	private Node openListRoot = null;

	/** the pointer to root node of close list. */
	private Node closeListRoot = null;

	/** the current Node. */
	public Node currentNode = null;

	/** the stack. */
	private Stack stack = new Stack();

	/** the source x-component. */
	public int path_sx;

	/** the source z-component. */
	public int path_sz;

	/** the destination x-component. */
	public int path_dx;

	/** the destination z-component. */
	public int path_dz;

	/** the target ID. */
	public int target_ID;

	/** the rows. */
	public int rows;

	/** the data. */
	public Object data = null;

	/**
	 * calculates the cost for a childNode.
	 * 
	 * @param parent the parent
	 * @param child the child
	 * @param state the state
	 * @param data the data to get the cost
	 * @return the int
	 */
	public abstract int calculateCost(Node parent, Node child, int state, Object data);

	/**
	 * notifies a node when a child is added.
	 * 
	 * @param parent the parent
	 * @param child the child
	 * @param state the state
	 * @param data the data
	 */
	public abstract void notifyChild(Node parent, Node child, int state, Object data);

	/**
	 * notifies a node if the list order is changed.
	 * 
	 * @param node_A the first node
	 * @param node_B the second node
	 * @param state the state
	 * @param data the data to check the list order for all nodes
	 */
	public abstract void notifyList(Node node_A, Node node_B, int state, Object data);

	/**
	 * checks if a childNode is valid.
	 * 
	 * @param parent the parent
	 * @param child the child
	 * @param state the state
	 * @param data the data
	 * @return true, if is child valid
	 */
	public abstract boolean isChildValid(Node parent, Node child, int state, Object data);

	/**
	 * clearNodes method.
	 * (deallocates all nodes in open and close list)
	 */
	private final void clearNodes() 
	{
		// Drops both list heads so no node from an earlier search survives into the next one.
		Node temp;

		if (closeListRoot != null) 
		{
			closeListRoot = null;
		}

		temp = null;

		if (openListRoot != null) 
		{
			while (openListRoot != null) 
			{
				temp = openListRoot.next;
				openListRoot = null;
				openListRoot = temp;
			}
		}

		if (closeListRoot != null) 
		{
			while (closeListRoot != null) 
			{
				temp = closeListRoot.next;
				closeListRoot = null;
				closeListRoot = temp;
			}
		}
	}

	/**
	 * generatePath method.
	 * (generates a path from a source to destination on a map)
	 * 
	 * @param sx x-component of source
	 * @param sz z-component of source
	 * @param dx destination x-component
	 * @param dz destination z-component
	 * @return true, if path is generated
	 */
	public final boolean generatePath(int sx, int sz, int dx, int dz) 
	{
		// step() returns 0 while the search goes on, 1 when the target is reached and -1 when the
		// open list runs empty.
		int retval = 0;

		stepInitialize(sx, sz, dx, dz);

		while (retval == 0) 
		{
			retval = step();
		}

		// On success currentNode is the target node, and the path is read by following parent
		// links back to the source.
		if (retval == - 1 || currentNode == null) 
		{
			currentNode = null;
			return false;
		}
		else 
		{
			return true;
		}
	}

	/**
	 * stepInitialize method.
	 * (prepares the source and destination for further operations on the nodes)
	 * 
	 * @param sx x-component of source
	 * @param sz z-component of source
	 * @param dx x-component of destination
	 * @param dz z-component of destination
	 */
	private final void stepInitialize(int sx, int sz, int dx, int dz) 
	{
		clearNodes();
		path_sx = sx;
		path_sz = sz;
		path_dx = dx;
		path_dz = dz;
		// IDs are x * rows + z. For example, with rows = 7, (4, 4) gives 32. IDs stay distinct
		// only while z lies in [0, rows).
		target_ID = evaluateID(dx, dz);
		Node temp = new Node(sx, sz);
		temp.g = 0;
		// Manhattan distance. For example, from (1, 2) to (4, 4) the value is 3 + 2 = 5.
		temp.h = Math.abs(dx - sx) + Math.abs(dz - sz);
		temp.f = temp.g + temp.h;
		temp.nodeID = evaluateID(sx, sz);
		// The source becomes the only open node; the lists were emptied by clearNodes above.
		openListRoot = temp;
		notifyList(null, openListRoot, START_OPEN, data);
		notifyChild(null, temp, START_OPEN, data);
	}

	/**
	 * step method.
	 * (does one iteration)
	 * 
	 * @return -1, 0, or 1
	 */
	private final int step() 
	{
		// getBest has already moved this node to the closed list before the target test.
		currentNode = getBest();

		if (currentNode == null) 
		{
			return - 1;
		}
		if (currentNode.nodeID == target_ID) 
		{
			return 1;
		}

		createChildren(currentNode);
		return 0;
	}

	/**
	 * getBest method.
	 * (returns the best node from open list by means of the cost value and places it on the closed list)
	 * 
	 * @return the node
	 */
	private final Node getBest()
	{
		Node best = null;
		Node formerCloseListRoot = null;

		if (openListRoot == null) 
		{
			return null;
		}

		// The open list is kept sorted by ascending f, so its head is the cheapest node. It is
		// unlinked and pushed onto the front of the closed list.
		best = openListRoot;
		formerCloseListRoot = closeListRoot;
		openListRoot = best.next;
		notifyList(null, best, DELETE_FROM_OPEN_LIST, data);
		closeListRoot = best;
		closeListRoot.next = formerCloseListRoot;
		notifyList(null, closeListRoot, ADD_TO_CLOSED_LIST, data);
		return best;
	}

	/**
	 * createChildren method.
	 * (create possible children of a node)
	 * 
	 * @param node the node
	 */
	private final void createChildren(Node node) 
	{
		// One scratch node is reused for all four neighbours. linkChild only reads its x and z and
		// creates its own Node, so overwriting the scratch node is harmless. The order is z+1,
		// x+1, z-1, x-1, and no diagonal neighbours are produced.
		Node childNode = new Node( - 1, - 1);
		int x = node.x;
		int z = node.z;
		childNode.x = x;
		childNode.z = z + 1;

		if (isChildValid(node, childNode, START_OPEN, data)) 
		{
			linkChild(node, childNode);
		}

		childNode.x = x + 1;
		childNode.z = z;

		if (isChildValid(node, childNode, START_OPEN, data)) 
		{
			linkChild(node, childNode);
		}

		childNode.x = x;
		childNode.z = z - 1;

		if (isChildValid(node, childNode, START_OPEN, data)) 
		{
			linkChild(node, childNode);
		}

		childNode.x = x - 1;
		childNode.z = z;

		if (isChildValid(node, childNode, START_OPEN, data)) 
		{
			linkChild(node, childNode);
		}
	}

	/**
	 * linkChild method.
	 * (links a child to a parent node)
	 * 
	 * @param parentNode the parent node
	 * @param childNode the child node
	 */
	private final void linkChild(Node parentNode, Node childNode) 
	{
		Node returnNode = null;

		int x = childNode.x;
		int z = childNode.z;

		// Cost so far to the child through this parent.
		int g = parentNode.g + calculateCost(parentNode, childNode, START_OPEN, data);
		int id = evaluateID(x, z);

		// Already open: record it as a child, and re-parent it only if this route is strictly
		// cheaper; its lower f then moves it forward in the sorted open list.
		if ((returnNode = checkList(openListRoot, id)) != null) 
		{
			parentNode.children.addElement(returnNode);
			parentNode.childrenCount++;

			if (g < returnNode.g) 
			{
				returnNode.parent = parentNode;
				returnNode.g = g;
				returnNode.f = g + returnNode.h;
				Node previous = openListRoot;
				if (previous == returnNode) 
				{
					openListRoot = returnNode.next;
				}
				else 
				{
					while (previous.next != returnNode) 
					{
						previous = previous.next;
					}
					previous.next = returnNode.next;
				}
				returnNode.next = null;
				addToOpen(returnNode);
				notifyChild(parentNode, returnNode, 1, data);
			}
			else 
			{
				notifyChild(parentNode, returnNode, 2, data);
			}
		}
		else if ((returnNode = checkList(closeListRoot, id)) != null) 
		{
			parentNode.children.addElement(returnNode);
			parentNode.childrenCount++;

			if (g < returnNode.g) 
			{
				returnNode.parent = parentNode;
				returnNode.g = g;
				returnNode.f = g + returnNode.h;
				notifyChild(parentNode, returnNode, 3, data);
				updateParents(returnNode);
			}
			else 
			{
				notifyChild(parentNode, returnNode, 4, data);
			}
		}
		else 
		{
			// Unseen position: create it and insert it by f into the open list.
			Node newNode = new Node(x, z);
			newNode.parent = parentNode;
			newNode.g = g;
			newNode.h = Math.abs(x - path_dx) + Math.abs(z - path_dz);
			newNode.f = newNode.g + newNode.h;
			newNode.nodeID = evaluateID(x, z);
			addToOpen(newNode);
			parentNode.children.addElement(newNode);
			parentNode.childrenCount++;
			notifyChild(parentNode, newNode, 5, data);
		}
	}

	/**
	 * checkList method.
	 * (checks if a node is in open or close list)
	 * 
	 * @param listRoot the root pointer of list to be checked
	 * @param nodeID the target nodeID
	 * @return node, if found
	 */
	private final Node checkList(Node listRoot, int nodeID) 
	{
		// Linear scan through the singly linked list, following next pointers.
		while (listRoot != null) 
		{
			if (listRoot.nodeID == nodeID) 
			{
				return listRoot;
			}

			listRoot = listRoot.next;
		}
		return null;
	}

	/**
	 * addToOpen method.
	 * (adds a node to open list)
	 * 
	 * @param addNode the added node
	 */
	private final void addToOpen(Node addNode) 
	{
		Node current = openListRoot;
		Node previous = null;

		// Empty list: the node becomes the sole head.
		if (openListRoot == null) 
		{
			openListRoot = addNode;
			openListRoot.next = null;
			notifyList(null, addNode, START_OPEN, data);
			return;
		}

		while (true) 
		{
			// Reached the tail without finding a larger f, so the node is appended last.
			if (current == null) 
			{
				previous.next = addNode;
				notifyList(previous, addNode, ADD_TO_OPEN_LIST, data);
				break;
			}
			else if (addNode.f <= current.f) 
			{
				if (previous != null) 
				{
					previous.next = addNode;
					addNode.next = current;
					notifyList(previous, addNode, ADD_TO_OPEN_LIST, data);
					break;
				}
				else 
				{
					// The new node has the smallest f, so it becomes the new head.
					previous = openListRoot;
					openListRoot = addNode;
					openListRoot.next = previous;
					notifyList(previous, addNode, START_OPEN, data);
					break;
				}
			}
			else 
			{
				previous = current;
				current = current.next;
			}
		}
	}

	/**
	 * updateParents method.
	 * (propagates the lowered cost of a node to its children and their descendants)
	 * 
	 * @param parent the parent node
	 */
	private final void updateParents(Node parent) 
	{
		// First pass: children improved at their step cost. Descendants are then handled
		// depth-first through the shared stack until no child gets cheaper.
		int g = parent.g;
		int c = parent.childrenCount;
		Node child = null;

		for (int i = 0; i < c; i++) 
		{
			child = (Node)parent.children.elementAt(i);

			if (g + calculateCost(parent, child, START_OPEN, data) < child.g) 
			{
				child.g = g + calculateCost(parent, child, START_OPEN, data);
				child.f = child.g + child.h;
				child.parent = parent;
				stack.push(child);
			}
		}

		Node tempParent = null;

		while (!stack.empty()) 
		{
			tempParent = (Node)stack.pop();
			c = tempParent.childrenCount;

			for (int i = 0; i < c; i++) 
			{
				child = (Node)tempParent.children.elementAt(i);

				if (tempParent.g + calculateCost(tempParent, child, START_OPEN, data) < child.g) 
				{
					child.g = tempParent.g + calculateCost(tempParent, child, START_OPEN, data);
					child.f = child.g + child.h;
					child.parent = tempParent;
					stack.push(child);
				}
			}
		}
	}

	/**
	 * evaluateID method.
	 * (calculates the ID of a position)
	 * 
	 * @param x the x
	 * @param z the z
	 * @return the int
	 */
	private final int evaluateID(int x, int z)
	{
		// rows must be set before any search, or every ID collapses to z.
		return (x * rows) + z;
	}
}
