package game.engine.renderer;

import game.engine.SceneGraph;
import game.engine.geometry.BoundingVolume;

import net.java.games.jogl.GL;

/**
 * This class defines the frustrum that is viewed by the viewer. In includes the
 * current modelviewmatrix and projection matrix.
 *
 */
public class ViewFrustrum {

    /** the singleton instance*/
    private static ViewFrustrum instance = null;
    /** the main camera of this scene*/
    private Camera camera = null;
    /** the scene graph*/
    private SceneGraph sceneGraph = null;

    /** all clip matrix values */
    private float[] clipMatrix = null;
    /** all projection matrix values */
    private float[] projMatrix = null;
    /** all modelview matrix values */
    private float[] modelViewMatrix = null;
    /** the view frustrum values of the current view */
    private float[][] viewFrustrum = null;

    /**
     * constructor
     *
     * @param camera the main camera of the scene
     * @param sceneGraph the scene graph
     */
    private ViewFrustrum(Camera camera, SceneGraph sceneGraph) {
        // The camera and scene graph are only stored here; the renderer is reached through the
        // scene graph on each update.
        this.camera = camera;
        this.sceneGraph = sceneGraph;

        // OpenGL returns 4x4 matrices as 16 floats in column-major order, so every matrix buffer
        // needs exactly 16 entries.
        clipMatrix = new float[16];
        projMatrix = new float[16];
        modelViewMatrix = new float[16];
        // Six planes, each stored as (a, b, c, d) so that a*x + b*y + c*z + d is the signed
        // distance of a point once the plane is normalized.
        viewFrustrum = new float[6][4];

    }

    /**
     * create view frustrum singleton
     *
     * @param camera the main camera
     * @param sceneGraph the scene graph
     */
    public static void createViewFrustrum(Camera camera, SceneGraph sceneGraph) {
        // Only the first call creates the instance; later calls are ignored, even if they pass a
        // different camera or scene graph.
        if (instance == null) {
            instance = new ViewFrustrum(camera, sceneGraph);
        }
    }

    /**
     * get instance of this that is already created via
     * 'createViewFrustrum(Camera camera, SceneGraph sceneGraph)'
     *
     * @return ViewFrustrum singleton
     */
    public static ViewFrustrum getInstance() {
        // Returns null until createViewFrustrum has been called.
        return instance;
    }

    /**
     * get the actual modelview-, projection-matrix and the cliping matrix
     */
    public final void updateFrustrum() {
        // Must run after the frame's projection and modelview matrices are set and before any
        // sphere test, because the tests only read the planes stored here.
        GL gl = (GL) sceneGraph.renderer.getRenderingDevice();
        // Both matrices are read back from the GL state at call time, so anything loaded
        // afterwards is not reflected in the planes.
        gl.glGetFloatv(GL.GL_PROJECTION_MATRIX, projMatrix);
        gl.glGetFloatv(GL.GL_MODELVIEW_MATRIX, modelViewMatrix);

        // /////////////////////// combine matrices
        clipMatrix[0] = modelViewMatrix[0]
                * projMatrix[0];
        // The combined matrix uses only projection entries 0, 5, 10, 11 and 14, so all other
        // projection entries are treated as zero. A projection with off-centre or skewed terms
        // would give wrong planes.
        clipMatrix[1] = modelViewMatrix[1]
                * projMatrix[5];
        clipMatrix[2] = modelViewMatrix[2]
                * projMatrix[10] + modelViewMatrix[3]
                * projMatrix[14];
        clipMatrix[3] = modelViewMatrix[2]
                * projMatrix[11];
        clipMatrix[4] = modelViewMatrix[4]
                * projMatrix[0];
        clipMatrix[5] = modelViewMatrix[5]
                * projMatrix[5];
        clipMatrix[6] = modelViewMatrix[6]
                * projMatrix[10] + modelViewMatrix[7]
                * projMatrix[14];
        clipMatrix[7] = modelViewMatrix[6]
                * projMatrix[11];
        clipMatrix[8] = modelViewMatrix[8]
                * projMatrix[0];
        clipMatrix[9] = modelViewMatrix[9]
                * projMatrix[5];
        clipMatrix[10] = modelViewMatrix[10]
                * projMatrix[10] + modelViewMatrix[11]
                * projMatrix[14];
        clipMatrix[11] = modelViewMatrix[10]
                * projMatrix[11];
        clipMatrix[12] = modelViewMatrix[12]
                * projMatrix[0];
        clipMatrix[13] = modelViewMatrix[13]
                * projMatrix[5];
        clipMatrix[14] = modelViewMatrix[14]
                * projMatrix[10] + modelViewMatrix[15]
                * projMatrix[14];
        clipMatrix[15] = modelViewMatrix[14]
                * projMatrix[11];

        // /////////////////////// extract the numbers for the right plane
        viewFrustrum[0][0] = clipMatrix[3] - clipMatrix[0];
        viewFrustrum[0][1] = clipMatrix[7] - clipMatrix[4];
        viewFrustrum[0][2] = clipMatrix[11] - clipMatrix[8];
        viewFrustrum[0][3] = clipMatrix[15] - clipMatrix[12];

        // //////////////////// normalize the result
        float t = 0.0f;
        // t is the length of the plane normal. If it is zero, the divisions below give infinity or
        // NaN, and every later test against this plane fails silently.
        t = (float) Math.sqrt(viewFrustrum[0][0] * viewFrustrum[0][0] + viewFrustrum[0][1] * viewFrustrum[0][1] + viewFrustrum[0][2] * viewFrustrum[0][2]);

        viewFrustrum[0][0] /= t;
        viewFrustrum[0][1] /= t;
        viewFrustrum[0][2] /= t;
        // d is divided as well, so it becomes a true distance; otherwise the radius comparison in
        // the sphere test would be off in scale.
        viewFrustrum[0][3] /= t;

        // /////////////////////// extract the numbers for the left plane
        viewFrustrum[1][0] = clipMatrix[3] + clipMatrix[0];
        viewFrustrum[1][1] = clipMatrix[7] + clipMatrix[4];
        viewFrustrum[1][2] = clipMatrix[11] + clipMatrix[8];
        viewFrustrum[1][3] = clipMatrix[15] + clipMatrix[12];

        // //////////////////// normalize the result
        t = (float) Math.sqrt(viewFrustrum[1][0] * viewFrustrum[1][0] + viewFrustrum[1][1] * viewFrustrum[1][1] + viewFrustrum[1][2] * viewFrustrum[1][2]);

        viewFrustrum[1][0] /= t;
        viewFrustrum[1][1] /= t;
        viewFrustrum[1][2] /= t;
        viewFrustrum[1][3] /= t;

        // /////////////////////// extract the BOTTOM plane
        viewFrustrum[2][0] = clipMatrix[3] + clipMatrix[1];
        viewFrustrum[2][1] = clipMatrix[7] + clipMatrix[5];
        viewFrustrum[2][2] = clipMatrix[11] + clipMatrix[9];
        viewFrustrum[2][3] = clipMatrix[15] + clipMatrix[13];

        // //////////////////// normalize the result
        t = (float) Math.sqrt(viewFrustrum[2][0] * viewFrustrum[2][0] + viewFrustrum[2][1] * viewFrustrum[2][1] + viewFrustrum[2][2] * viewFrustrum[2][2]);

        viewFrustrum[2][0] /= t;
        viewFrustrum[2][1] /= t;
        viewFrustrum[2][2] /= t;
        viewFrustrum[2][3] /= t;

        // /////////////////////// extract the TOP plane
        viewFrustrum[3][0] = clipMatrix[3] - clipMatrix[1];
        viewFrustrum[3][1] = clipMatrix[7] - clipMatrix[5];
        viewFrustrum[3][2] = clipMatrix[11] - clipMatrix[9];
        viewFrustrum[3][3] = clipMatrix[15] - clipMatrix[13];

        // //////////////////// normalize the result
        t = (float) Math.sqrt(viewFrustrum[3][0] * viewFrustrum[3][0] + viewFrustrum[3][1] * viewFrustrum[3][1] + viewFrustrum[3][2] * viewFrustrum[3][2]);

        viewFrustrum[3][0] /= t;
        viewFrustrum[3][1] /= t;
        viewFrustrum[3][2] /= t;
        viewFrustrum[3][3] /= t;

        // /////////////////////// extract the FAR plane
        viewFrustrum[4][0] = clipMatrix[3] - clipMatrix[2];
        viewFrustrum[4][1] = clipMatrix[7] - clipMatrix[6];
        viewFrustrum[4][2] = clipMatrix[11] - clipMatrix[10];
        viewFrustrum[4][3] = clipMatrix[15] - clipMatrix[14];

        // //////////////////// normalize the result
        t = (float) Math.sqrt(viewFrustrum[4][0] * viewFrustrum[4][0] + viewFrustrum[4][1] * viewFrustrum[4][1] + viewFrustrum[4][2] * viewFrustrum[4][2]);

        viewFrustrum[4][0] /= t;
        viewFrustrum[4][1] /= t;
        viewFrustrum[4][2] /= t;
        viewFrustrum[4][3] /= t;

        // /////////////////////// extract the NEAR plane
        viewFrustrum[5][0] = clipMatrix[3] + clipMatrix[2];
        viewFrustrum[5][1] = clipMatrix[7] + clipMatrix[6];
        viewFrustrum[5][2] = clipMatrix[11] + clipMatrix[10];
        viewFrustrum[5][3] = clipMatrix[15] + clipMatrix[14];

        // //////////////////// normalize the result
        t = (float) Math.sqrt(viewFrustrum[5][0] * viewFrustrum[5][0] + viewFrustrum[5][1] * viewFrustrum[5][1] + viewFrustrum[5][2] * viewFrustrum[5][2]);

        viewFrustrum[5][0] /= t;
        viewFrustrum[5][1] /= t;
        viewFrustrum[5][2] /= t;
        viewFrustrum[5][3] /= t;
    }

    /**
     * test IF A GIVEN BOUNDING SPHERE IS in or touches the frustrum
     *
     * @param sphere the bounding sphere (center and radius)
     * @return true if in or touches the frustrum, else false
     */
    public boolean isBoundingSphererInFrustrum(BoundingVolume sphere) {

        // A sphere is rejected as soon as it lies entirely behind any one plane. Example: with a
        // distance of -3 and a radius of 2, the sphere is outside; with a distance of -1, it still
        // touches.
        for (int i = 0; i < 6; i++) {

            if (viewFrustrum[i][0] * sphere.center[0] + viewFrustrum[i][1] * sphere.center[1]
                    + viewFrustrum[i][2] * sphere.center[2] + viewFrustrum[i][3] <= -sphere.radius[0]) {
                return false;
            }
        }
        return true;
    }
}
