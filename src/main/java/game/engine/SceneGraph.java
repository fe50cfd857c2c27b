/*
 * Builds and edits the renderable node tree in response to gameflow events. The graph is itself
 * the root Node, and current is set to this in the constructor and never changed here, so the
 * playground and every added element hang directly under the graph. executeGameflowEvent is the
 * entry point: it checks the event's message and calls the helper that creates the playground,
 * adds or detaches element geometry, or unlocks the toolbar once the event queue is empty.
 */
package game.engine;

import game.core.gui.component.ControllerToolBar;
import game.engine.geometry.GeometryConstants;
import game.engine.geometry.GeometryFactory;
import game.engine.renderer.Renderer;
import game.engine.spatial.Transformation;

public class SceneGraph extends Node implements GeometryConstants, GameflowListener
{
   /**
    * Node that new geometry is attached under; only the constructor assigns it, to the graph
    * itself.
    */
   private Node current = null;
   public Renderer renderer = null;


   public SceneGraph(Renderer renderer)
   {
   	  current  = this;
   	  this.renderer = renderer;
   }

   private final Node getCurrentNode()
   {
   	  return current;
   }
   public final void setRenderer(Renderer renderer)
   {
	  this.renderer = renderer;
   }

   /**
    * The factory fills a fresh empty node with the playground for the given level, and the whole
    * subtree is then attached under current in one step.
    */
   private final void createPlayGroundStructure(int level)
   {
   	   GeometryFactory geometryFactory = GeometryFactory.getInstance();
   	   Node playGround = new Node();
   	   geometryFactory.createPlayGround(playGround,level);
   	   Node.addChildrenToNode(current,playGround);
   }
  public final void addNewElement(PlayGroundElement playGroundElement)
  {
	  GeometryFactory geometryFactory = GeometryFactory.getInstance();
	  Node  parentNode = geometryFactory.createGeometry(playGroundElement);
	  //set position of the parent node
	  float translate[] = new float[4];
	  translate[0] = playGroundElement.posX;
	  translate[1] = playGroundElement.posY;
	  translate[2] = playGroundElement.posZ;
	  // w is 1, so the vector is a homogeneous point: an element at (3, 0, 5) becomes {3, 0, 5, 1}
	  // and the parent node is moved there before it is attached.
	  translate[3] = 1;
	  Transformation transformation = new Transformation();
	  transformation.translate(translate);
	  parentNode.updateTransformationState(transformation);

	  Node.addChildrenToNode(current,parentNode);
  }

  /**
   * Detaches the node from its own parent and drops its link to the playground element;
   * removeTemporaryElement differs only in leaving that link in place.
   */
  public final void removeElement(Node node)
  {
	  Node parentNode = node.parent;
	  Node.removeChildrenSpatial(parentNode,node);
	  node.playGroundelement = null;
	  node = null;
  }

  public final void removeTemporaryElement(Node node)
  {
	  Node parentNode = node.parent;
	  Node.removeChildrenSpatial(parentNode,node);
  }
   /**
    * Tell the gameflow controller to start execution.
    */
   public final void  notifyGameflowController()
   {
   	    GameflowController.getInstance().startExecution();
   }
   /**
    * handle events from gameflow controller
    * @param event
    */
    public final void executeGameflowEvent(GameflowEvent event)
    {
    	// Each message constant is compared in its own if, and a message that matches none of them
    	// does nothing.
    	int message = event.message;
    	//create playground
    	if(message == GameflowEvent.INITIAL_PLAYGROUND)
   	    {
    		   createPlayGroundStructure(event.playGroundLevel);
		}
    	//create geometry for a new game element
    	if(message == GameflowEvent.ADD_NEW_GAME_ELEMENT)
   	   	{
   		     addNewElement(event.playGroundElement);
   	    }
    	//remove game element
    	if(message == GameflowEvent.REMOVE_GAME_ELEMENT)
    	{
    		removeElement(event.node);
    	}
    	//remove temporary game element
    	if(message == GameflowEvent.REMOVE_TEMPORARY_GAME_ELEMENT)
    	{
    	    removeTemporaryElement(event.node);
    	}
    	//unlock toolbar
    	if(message == GameflowEvent.QUEUE_EMPTY)
    	{
        // QUEUE_EMPTY lets the toolbar take input again.
        ControllerToolBar.getInstance().unlock();
		}
    	//remove reference
    	event = null;

	}

}
