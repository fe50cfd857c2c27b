/*
 * Drives the OpenGL view of the game. init builds the camera, the renderer and the singletons tied
 * to the renderer. display draws the scene graph on each frame. keyTyped moves or turns the camera
 * with the numeric keys. mouseClicked passes left clicks to the renderer's selection. The canvas
 * must be set with setGlc before display or keyTyped run, because both call getGlc().repaint().
 * keyTyped and check share the four translate vectors: '8' and '5' move along translateZ and
 * translateInversZ, and '4' and '6' rewrite all four after turning.
 */
package game.core.gui.component;

import game.engine.GameflowController;
import game.engine.geometry.GeometryFactory;
import game.engine.renderer.BufferController;
import game.engine.renderer.Camera;
import game.engine.renderer.GarbageCollector;
import game.engine.renderer.Renderer;
import game.engine.renderer.RendererFactory;
import game.engine.renderer.TextureController;
import game.engine.renderer.ViewFrustrum;
import game.engine.spatial.LinearAlgebra4D;
import game.engine.spatial.Transformation;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.SwingUtilities;

import net.java.games.jogl.GL;
import net.java.games.jogl.GLCanvas;
import net.java.games.jogl.GLDrawable;
import net.java.games.jogl.GLEventListener;
import net.java.games.jogl.GLU;

/**
 * Implementiert GLEventListener und behandelt die GLEvents
 *
 */
public class DrawableGLEventListener implements GLEventListener, KeyListener,
		MouseListener {

	private GLCanvas glc = null;

	private GL gl = null;

	private GLU glu = null;

	private Renderer renderer = null;

	private Camera camera = null;

	/**
	 * Homogeneous direction vectors with w = 1. translateZ starts as +z and translateX as +x, with
	 * the Invers fields as their opposites, until a turn key recomputes them from the current view
	 * direction.
	 */
	public float[] translateZ = new float[]{0,0,1,1};
	public float[] translateInversZ = new float[]{0,0,-1,1};
	public float[] translateX = new float[]{1,0,0,1};
	public float[] translateInversX = new float[]{-1,0,0,1};
	
	/* (non-Javadoc)
	 * @see net.java.games.jogl.GLEventListener#init(net.java.games.jogl.GLDrawable)
	 */
	public void init(GLDrawable drawable) {
		// White clear colour as RGBA components in the range 0 to 1.
		float[] clearColor = new float[] { 1, 1, 1, 1 };

		camera = new Camera();
		// The renderer has to exist first, because the GarbageCollector, geometry, texture and
		// buffer singletons below are each created with it. The camera is attached before
		// initRenderer runs.
		renderer = RendererFactory.createRenderer("opengl", drawable);
		renderer.setBackgroundColor(clearColor);
		renderer.setClearDepth(1);
		GarbageCollector.createInstance(renderer);
		renderer.setCamera(camera);
		renderer.initRenderer();
		GeometryFactory.createFactory(renderer);
		TextureController.createTextureController(renderer);
		BufferController.createBufferController(renderer);
		// Sends game-flow events into the scene graph and the renderer's user-input events back to
		// the GameflowController. Then it builds the view frustum from the same camera and scene
		// graph.
		GameflowController.getInstance().addGameflowEventListener(renderer.sceneGraph);
		renderer.addUserInputEventListener(GameflowController.getInstance());
		ViewFrustrum.createViewFrustrum(camera, renderer.sceneGraph);
	}

	/* (non-Javadoc)
	 * @see net.java.games.jogl.GLEventListener#display(net.java.games.jogl.GLDrawable)
	 */
	public void display(GLDrawable drawable) {
		this.gl = drawable.getGL();
		this.glu = drawable.getGLU();
		
		// Draws only when beginScene reports success, and endScene runs only after a drawn scene.
		if (renderer.beginScene()) {
			renderer.drawScene(renderer.sceneGraph);
			renderer.endScene();
		}
		// Asking for a repaint after each frame makes the canvas display again, so the scene
		// redraws continuously.
		this.getGlc().repaint();
	}

	/* (non-Javadoc)
	 * @see net.java.games.jogl.GLEventListener#reshape(net.java.games.jogl.GLDrawable, int, int, int, int)
	 */
	public void reshape(GLDrawable arg0, int arg1, int arg2, int arg3, int arg4) {

	}

	/* (non-Javadoc)
	 * @see net.java.games.jogl.GLEventListener#displayChanged(net.java.games.jogl.GLDrawable, boolean, boolean)
	 */
	public void displayChanged(GLDrawable arg0, boolean arg1, boolean arg2) {

	}

	/**
	 * @return glc
	 */
	public GLCanvas getGlc() {

		return glc;
	}

	/**
	 * @param glc zu setzendes glc
	 */
	public void setGlc(GLCanvas glc) {
		this.glc = glc;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	public void keyTyped(KeyEvent e) {
		// '8' and '5' move the eye and the look-at point one step along translateZ or
		// translateInversZ, but only when check confirms the moved eye stays inside the 3 to 37
		// box; otherwise the key changes nothing. The transformation is reset first so that only
		// this single step is applied.
		if (e.getKeyChar()=='8'&& this.check(camera.eyePoint, translateZ)){
			Transformation trans = camera.cameraTransformation;
			trans.setIdentity();
			trans.translate(translateZ);
			camera.applyTransformationToEyePoint();
			camera.applyTransformationToLookAtPoint();
		}
		if (e.getKeyChar()=='5'&& this.check(camera.eyePoint, translateInversZ)){
			Transformation trans = camera.cameraTransformation;
			trans.setIdentity();
			trans.translate(translateInversZ);
			camera.applyTransformationToEyePoint();
			camera.applyTransformationToLookAtPoint();
		}
		// '4' turns the view 15 degrees about the vertical axis through the eye (from the eye to
		// eye + Y). Only the look-at point is transformed, so the eye stays where it is.
		if (e.getKeyChar()=='4'){
			Transformation trans = camera.cameraTransformation;
			trans.setIdentity();
			float[] destPoint = new float[4];
			LinearAlgebra4D.calculatePointVectorSum(camera.eyePoint, LinearAlgebra4D.UNION_VECTOR_Y, destPoint);
			trans.rotateDegree(camera.eyePoint, destPoint, 15);
			camera.applyTransformationToLookAtPoint();
			float[] directionVector = new float[4];
			// p1 is the eye moved to the look-at height, so the vector from p1 to lookAt is the
			// horizontal view direction. Its normalized form becomes translateZ and its inverse
			// becomes translateInversZ, which keeps '8' and '5' moves level.
			float[] p1 = {camera.eyePoint[0], camera.lookAtPoint[1], camera.eyePoint[2], 1};
			LinearAlgebra4D.calculateVector(p1, camera.lookAtPoint, directionVector);
			LinearAlgebra4D.normalizeVector(directionVector, translateZ);
			LinearAlgebra4D.calculateInversVector(translateZ, translateInversZ);
			float[] translate2 = new float[4];
			// translate2 is the negated p1. The matrix built from a translation by translate2 and
			// a rotation of +90 or -90 degrees about Y is applied to the view direction, and the
			// normalized results become translateX and translateInversX.
			LinearAlgebra4D.calculateInversVector(p1,translate2);
			trans.setIdentity();
			trans.translate(translate2);
			trans.rotateDegree(LinearAlgebra4D.ORIGIN, LinearAlgebra4D.UNION_VECTOR_Y, 90);
			float[] temp = new float[4];
			LinearAlgebra4D.calculateTableVectorProduct(trans.compositeMatrix, directionVector, temp);
			LinearAlgebra4D.normalizeVector(temp,translateX);
			trans.setIdentity();
			trans.translate(translate2);
			trans.rotateDegree(LinearAlgebra4D.ORIGIN, LinearAlgebra4D.UNION_VECTOR_Y, -90);
			LinearAlgebra4D.calculateTableVectorProduct(trans.compositeMatrix, directionVector, temp);
			LinearAlgebra4D.normalizeVector(temp,translateInversX);
		}
		// '6' mirrors '4' with -15 degrees. Here the direction vector is normalized in place
		// before it is used.
		if (e.getKeyChar()=='6'){
			Transformation trans = camera.cameraTransformation;
			trans.setIdentity();
			float[] destPoint = new float[4];
			LinearAlgebra4D.calculatePointVectorSum(camera.eyePoint, LinearAlgebra4D.UNION_VECTOR_Y, destPoint);
			trans.rotateDegree(camera.eyePoint, destPoint, -15);
			camera.applyTransformationToLookAtPoint();
			float[] directionVector = new float[4];
			float[] p1 = {camera.eyePoint[0], camera.lookAtPoint[1], camera.eyePoint[2], 1};
			LinearAlgebra4D.calculateVector(p1, camera.lookAtPoint, directionVector);
			LinearAlgebra4D.normalizeVector(directionVector, directionVector);
			LinearAlgebra4D.normalizeVector(directionVector, translateZ);
			LinearAlgebra4D.calculateInversVector(translateZ, translateInversZ);
			float[] translate2 = new float[4];
			LinearAlgebra4D.calculateInversVector(p1,translate2);
			trans.setIdentity();
			trans.translate(translate2);
			trans.rotateDegree(LinearAlgebra4D.ORIGIN, LinearAlgebra4D.UNION_VECTOR_Y, 90);
			float[] temp = new float[4];
			LinearAlgebra4D.calculateTableVectorProduct(trans.compositeMatrix, directionVector, temp);
			LinearAlgebra4D.normalizeVector(temp,translateX);
			trans.setIdentity();
			trans.translate(translate2);
			trans.rotateDegree(LinearAlgebra4D.ORIGIN, LinearAlgebra4D.UNION_VECTOR_Y, -90);
			LinearAlgebra4D.calculateTableVectorProduct(trans.compositeMatrix, directionVector, temp);
			LinearAlgebra4D.normalizeVector(temp,translateInversX);
		}
		// Repaints after every typed key, including keys that match no branch.
		this.getGlc().repaint();
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
	 */
	public void keyPressed(KeyEvent arg0) {

	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
	 */
	public void keyReleased(KeyEvent arg0) {

	}

	public Renderer getRenderer() {

		return renderer;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent e) {
		// Only left clicks select. The window pixel coordinates go straight to the renderer's
		// picking.
		if (SwingUtilities.isLeftMouseButton(e)) {
			this.getRenderer().processMouseSelection(e.getX(), e.getY());
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
	 */
	public void mousePressed(MouseEvent arg0) {

	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
	 */
	public void mouseReleased(MouseEvent arg0) {

	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
	 */
	public void mouseEntered(MouseEvent arg0) {

	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
	 */
	public void mouseExited(MouseEvent arg0) {

	}

	/** Prüft, ob der um direction verschobene Punkt innerhalb der Grenzen 3 bis 37 bleibt. */
	private boolean check(float[] vector, float[] direction){
		// Works on a clone, so the camera's eye point is left unchanged. Only x, y and z are
		// tested, and each must lie between 3 and 37 inclusive. Example: an eye at z 36.5 moved
		// one unit along +z ends at 37.5, so check returns false and '8' is ignored.
		float[] temp = vector.clone();
		Transformation trans = new Transformation();
		trans.setIdentity();
		trans.translate(direction);
		LinearAlgebra4D.calculateTableVectorProduct(trans.compositeMatrix, temp, temp);
		for (int i = 0; i < 3; i++){
			if (temp[i]<3 || temp[i]>37){
				return false;
			}
		}
		return true;
	}
	
}
