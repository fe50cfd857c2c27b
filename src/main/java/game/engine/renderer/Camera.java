/*
 * Holds the camera as three homogeneous 4-component vectors (eye point, look-at point, up vector)
 * that OpenGLRenderer.beginScene passes to gluLookAt each frame. A shared Transformation supplies
 * a composite 4x4 matrix, and each apply method multiplies one of the vectors by it, passing the
 * same array as source and destination. Points carry w = 1, so the matrix's translation moves
 * them.
 */
package game.engine.renderer;

import game.engine.spatial.LinearAlgebra4D;
import game.engine.spatial.Transformation;

/**
 * Diese Klasse repr‰sentiert eine Kamera.
 *
 */
public class Camera
{
   /***********************************************************************
    **                      Instanzvariablen                               *
    ***********************************************************************/
    public Transformation cameraTransformation = new Transformation();
    /**
     * Camera position in homogeneous form; w = 1 makes it a point, so translations in the
     * composite matrix apply to it.
     */
    public float[] eyePoint = new float[4];
    /**
     * Point the camera looks toward, also with w = 1; the initial values (10, 0, 30) against the
     * eye (10, 20, 5) make the camera look down and forward.
     */
    public float[] lookAtPoint = new float[4];
    public float[] upVector = new float[4];
    
    /***********************************************************************
    **                         Konstruktoren                               *
    ***********************************************************************/

    public Camera()
    {
        // Fills the three vectors with their start values so the camera is usable before any
        // transformation is applied.
        initCamera();
    }
    
    /***********************************************************************
    **                           interne Methoden                          *
    ***********************************************************************/
    
    private final void initCamera()
    {
        //eyepoint:
        eyePoint[0] = 10.0f;
        eyePoint[1] = 20.0f;
        eyePoint[2] = 5.0f;
        eyePoint[3] = 1.0f;
        
        //look at point:
        lookAtPoint[0] = 10.0f;
        lookAtPoint[1] = 0.0f;
        lookAtPoint[2] = 30.0f;
        lookAtPoint[3] = 1.0f;
        
        //upVector:
        upVector[0] = 0.0f;
        // The up vector is a direction and carries w = 0, so a translation in the composite matrix
        // leaves it as it is; only rotations turn it.
        upVector[1] = 1.0f;
        upVector[2] = 0.0f;
        upVector[3] = 0.0f;
    }
    
    /***********************************************************************
    **                         ‰uﬂere Methoden                              *
    ***********************************************************************/
    
    public final void applyTransformationToEyePoint()
    {
        // eyePoint is both input and output of the product, so the stored eye point is replaced by
        // its transformed value.
        LinearAlgebra4D.calculateTableVectorProduct(cameraTransformation.compositeMatrix, eyePoint, eyePoint);
    }
    
    public final void applyTransformationToLookAtPoint()
    {
        LinearAlgebra4D.calculateTableVectorProduct(cameraTransformation.compositeMatrix, lookAtPoint, lookAtPoint);
    }
    
     public final void applyTransformationUpVector()
     {
        LinearAlgebra4D.calculateTableVectorProduct(cameraTransformation.compositeMatrix, upVector, upVector);
     }
   
}
