package game.engine.spatial;

import game.engine.Node;
import game.engine.PlayGroundElement;
import game.engine.renderer.Renderer;

/**
 * the superclass of all spatial elements (geometry (pyramide, cube, sphere,...) and node)
 */
public abstract class Spatial {

    /** no spatial trasformation is given*/
    public static final int STATIC = 1;
    /** a spatial trasformation is given, position and rotation will be recalculated*/
    public static final int CHANGE_POSITION = 2;
    /** the actual status of the principal transformation of this spatial subject*/
    public int geometricalState = STATIC;

    /** the node which is the father of this spatial-node
     * <p>
     * the father can be null if this spatial is a top spatial
     */
    public Node parent = null;
    /** the transformation which is responsible to calculate the new parent
     * to child matrix and thus move the spatial from somewhere to somewhere else
     *<p>
     * parent matrix --- parent to child matrix --- child matrix
     **/
    public Transformation localTransformation = null;
    /** the matrix which provides the way of rotating and translating the actual spatial
     * <p>
     * the transformationMatrix is also the transformationMatrix
     * of all children as well<br>
     * at the beginning it represents the model to world transformation
     * of this spatial
     */
    public Transformation transformationMatrix = null;
    /** the world bound of transformation Matrix
     * <p>
     * the bounding of all children as well...
     */
    boolean isWorldBoundCurrent = true;
    /** defines if this spatial subject should be hidden*/
    boolean isCullForced = false;
    /** the id of this spatial to select in selected mode*/
    public int selectionID = -1;
    /** the element string-id analog to gameflow*/
    public String gameflowControllerTableID = null;
    /** the element of the play ground in which this spatial is used*/
    public PlayGroundElement playGroundelement = null;

    /**
     * Constructor of spatial
     */
    public Spatial() {
        // Both transformations are created here, so they are never null after construction unless
        // a caller replaces them.
        localTransformation = new Transformation();
        transformationMatrix = new Transformation();
    }

    /**
     * draws this spatial subject unless it is culled or its culling is forced
     *
     * @param renderer the Renderer (contains drawableComponent)
     * @param isCulled if true, nothing is drawn
     */
    public void onDraw(Renderer renderer, boolean isCulled) {
        // Forced culling wins over the caller's flag: nothing is drawn, even when isCulled is
        // false.
        if (isCullForced) {
            return;
        }

        if (!isCulled) {
            // isCulled is always false at this point, because draw is reached only for spatials
            // that were not culled.
            this.draw(renderer, isCulled);
        }
    }

    /**
     * draws this spatial object given in the draw interface (parent method)
     *
     * @param renderer the rederer to draw on
     * @param isCulled the culling state passed on by onDraw
     */
    public abstract void draw(Renderer renderer, boolean isCulled);

    /**
     * set the parent of the child
     *
     * @param parent the parent
     */
    public final void setParent(Node parent) {
        // Only this reference is set. The parent's own child list is not changed here.
        this.parent = parent;
    }

    /**
     * @param b the new value the calculated boundings of the transformationMatrixNode
     */
    public final void setIsWorldBoundCurrent(boolean b) {
        // Only the flag is stored. Nothing here recalculates bounds when it is set to false.
        isWorldBoundCurrent = b;
    }

    /**
     * update the transformationMatrixess of all children by the given parant transformation matrix
     */
    public abstract void updateTransformationState(Transformation parentMatrix);
}
