package game.engine;

import game.engine.geometry.Geometry;
import game.engine.renderer.Renderer;
import game.engine.spatial.Spatial;
import game.engine.spatial.Transformation;

import java.util.Vector;

/**
 * The <code>Node</code> class.
 * Creates a new Node Element.
 */
public class Node  extends Spatial{

	/** Contains all child elements of this Node. */
	public Vector childList = new Vector();	
		
	/***
	 * Constructor for <code>Node</code> class.
	 */
	public Node(){
	}
	
	/**
	 * Update the transformation state of the <code>Node</code>
	 * and all child nodes. The new transformation is concatenated
	 * to the transformationMatrix of the Node and handed over
	 * to all child nodes.
	 * @param newWorldTransformation The new used transformation.
	 * @see		Spatial
	 */
	public final void updateTransformationState(Transformation newWorldTransformation){
		
		// update current node transformation Matrix
		Transformation.concateTransformations(transformationMatrix, newWorldTransformation, transformationMatrix);
		// Change transformation of all child nodes.
		for (int i = 0; i < childList.size(); i++)
		{
			Spatial childSpatial = (Spatial) childList.elementAt(i);
			// chang the current transformation
			childSpatial.updateTransformationState(newWorldTransformation);
		}
		// All child nodes updated.
	}
	
	/**
	 * A node in state 2 moves the current monster on each frame, before its children are drawn.
	 */
	public final void draw(Renderer renderer, boolean parentDirty){
	if (geometricalState==CHANGE_POSITION){
		MotionMonitor.getInstance().changePosition();
	}
		
		// update children
		for (int i = 0; i < childList.size(); i++){
			Spatial childSpatial = (Spatial) childList.elementAt(i);
			if (childSpatial != null){
				childSpatial.onDraw(renderer,false);
			}
		}
	}
	
	/**
	 * Add a new child (only a <code>Geometry</code> object) to
	 * <code>Node</code>. 
	 * @param node The current Node.
	 * @param geometry Geometry which will be adding to the Node
	 * @see		Geometry
	 */
	public static final void addChildrenToNode(Node node, Geometry geometry){
		if (node != null){
			node.childList.addElement(geometry);
			geometry.parent = node;
			// The new child takes on the parent's matrix; the parent and its other children keep theirs.
			geometry.updateTransformationState(node.transformationMatrix);
		}
	}
	
	/**
	 * Removes the spatial object if exists.
	 * @param node		the node that should remove its child
	 * @param	spatial	the child object to remove from the parent.
	 * @return	if the spatial was a child and removed successfully or not.
	 * @see		Node
	 * @see		Spatial
	 */
	public static final boolean removeChildrenSpatial(Node node, Spatial spatial)
	{
		// Returns false if the spatial was not a direct child. node must not be null.
		return node.childList.removeElement(spatial);
	}
	
	/**
	 * Add a new child Node to the given Node and set the
	 * given Node as its parent.
	 * @param node
	 * 				The parent Node.
	 * @param childNode
	 * 				The Node to add.
	 */	
	public static final void addChildrenToNode(Node node, Node childNode){
		// Unlike the Geometry overload, this one does not check for a null node.
		node.childList.addElement(childNode);
		childNode.parent = node;
		childNode.updateTransformationState(node.transformationMatrix);
	}	
}
