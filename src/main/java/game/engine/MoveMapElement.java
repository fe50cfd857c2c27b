package game.engine;

/**
 * The <code>MoveMapElement</code> represent a move map.
 */
public class MoveMapElement {

	/** The position of the element in x cordinate. */
	public int posX= -1;
	
	/** The position of the element in z cordinate. */
	public int posZ= -1;
	
	/**
	 * Stores the grid cell. The -1 field defaults are overwritten here.
	 */
	public MoveMapElement(int x, int z){
		posX=x;
		posZ=z;
	}
}
