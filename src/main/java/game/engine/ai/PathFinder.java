package game.engine.ai;

/**
 * the PathFinder class.
 */
public class PathFinder extends AbstractPathFinder 
{

	/** the instance. */
	private static PathFinder instance = null;

	/** the border x. */
	public int borderX = -1;

	/** the border z. */
	public int borderZ = -1;

	/** the is diagolnal allowed. */
	public boolean isDiagolnalAllowed = false;

	/**
	 * PathFinder constructor (private).
	 */
	private PathFinder() 
	{
	}

	/**
	 * creates the instance.
	 * 
	 * @param playground the playground
	 * @return the pathFinder
	 */
	public static final PathFinder createInstance(int playground[][]) 
	{
		// The instance is created once. Later calls ignore their playground argument and return
		// the first one.
		if (instance == null) 
		{
			instance = new PathFinder();
			instance.data = playground;
			// The playground is indexed [z][x], so rows is the x extent (the width of row 0).
			instance.rows = playground[0].length;
		}
		
		return instance;
	}

	/**
	 * gets the single instance of PathFinder.
	 * 
	 * @return single instance of PathFinder
	 */
	public static final PathFinder getInstance() 
	{
		return instance;
	}

	/* 
	 * @see game.engine.ai.AbstractPathFinder#calculateCost(game.engine.ai.Node, game.engine.ai.Node, int, java.lang.Object)
	 */
	public final int calculateCost(Node node, Node nodeChild, int state, Object data) 
	{
		// Uniform step cost.
		return 1;
	}

	/* 
	 * @see game.engine.ai.AbstractPathFinder#isChildValid(game.engine.ai.Node, game.engine.ai.Node, int, java.lang.Object)
	 */
	public final boolean isChildValid(Node parent, Node child, int state, Object data) 
	{
		int playground[][] = (int[][])data;
		
		int x = child.x;
		int z = child.z;

		int xBorder = playground[0].length;
		int zBorder = playground.length;

		// The destination cell is always accepted, even if it is blocked or outside the map.
		if (x == path_dx && z == path_dz) 
		{
			return true;
		}

		// Cells outside the map can never be entered. Any nonzero cell is blocked.
		if (x < xBorder && x >= 0 && z < zBorder && z >= 0) 
		{
			if (playground[z][x] != 0) 
			{
				return false;
			}
			return true;
		}
		else 
		{
			return false;
		}
	}

	/* 
	 * @see game.engine.ai.AbstractPathFinder#notifyChild(game.engine.ai.Node, game.engine.ai.Node, int, java.lang.Object)
	 */
	public final void notifyChild(Node parent, Node child, int state, Object data) {
		
	}

	/* 
	 * @see game.engine.ai.AbstractPathFinder#notifyList(game.engine.ai.Node, game.engine.ai.Node, int, java.lang.Object)
	 */
	public final void notifyList(Node parent, Node child, int state, Object data) {
		
	}

	/**
	 * Main method.
	 * 
	 * @param args the mains arguments
	 */
	public static void main(String[] args) 
	{
		int array_2D[][] = {
		{1, 1, 1, 1, 1, 1, 1},
		{1, 0, 1, 1, 1, 1, 1},
		{1, 1, 0, 0, 1, 1, 1},
		{1, 0, 1, 0, 1, 0, 1},
		{1, 0, 1, 0, 0, 0, 1},
		{1, 0, 0, 0, 0, 1, 1},
		{1, 1, 0, 0, 0, 0, 1},
		{1, 1, 1, 1, 1, 1, 1}};

		for (int i = 0; i < array_2D.length; i++) 
		{
			for (int j = 0; j < array_2D[i].length; j++) 
			{
				System.out.print(array_2D[i][j]);
			}
			System.out.println();
		}

		// Builds a separate instance rather than the singleton. The private constructor is
		// reachable here because main is inside the class.
		PathFinder path = new PathFinder();
		path.rows = array_2D[0].length;
		path.data = array_2D;
		
		int x_source = 1;
		int z_source = 2;
		int x_destination = 4;
		int z_destination = 4;

		boolean isPathFound = path.generatePath(x_source, z_source, x_destination, z_destination);
		
		if (isPathFound) 
		{
			Node temp = path.currentNode;
			// The path grid is indexed [x][z].
			array_2D = new int[7][7];

			// The loop stops at the source, which has no parent, so the source cell is not marked.
			while (temp.parent != null) 
			{
				array_2D[temp.x][temp.z] = 1;
				System.out.println(temp.x + " " + temp.z);
				temp = temp.parent;
			}
		}

		for (int i = 0; i < array_2D.length; i++) 
		{
			for (int j = 0; j < array_2D[i].length; j++) 
			{
				// Read as [j][i], so the printout shows z as rows, like the input grid.
				System.out.print(array_2D[j][i]);
			}
			System.out.println();
		}
	}
}
