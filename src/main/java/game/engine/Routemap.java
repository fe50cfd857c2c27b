package game.engine;

import java.util.Stack;

/*
 * a routemap serves as stack with a given target field
 */

public class Routemap extends Stack{
	
	/**
	 * The stack holds RouteMapElement steps; targetX/targetZ hold the cell where the route ends.
	 */
	public Routemap(PlayGroundElement playGroundElement){
		this.playGroundElement = playGroundElement;
	}
	public int targetX = -1;
	public int targetZ = -1;
	public PlayGroundElement playGroundElement = null;
	
}
