package game.engine.spatial;

/**
 * represents a 3D transformation.
 * 
 * The transformation is hold as a 4x4 matrix where the 4 column represents the position of the 4 transformed base vectors.
 * [u] = ( u1 v1 w1 o1) <br>
 *       ( u2 v2 w2 o2)<br>
 *       ( u3 v3 w3 o3)<br>
 *  	 ( 0  0  0  1 )<br>
 * The matrix representation can be transforming the vector (x',y',z') to (x,y,z)<br>
 * [U] * (x',y',z',1) = (x,y,z,1)
 * on this matrix, different matrix-transformations of data-table in structed row major form can be
 * combined using the matrix-product which is to evaluate like 
 * 	C=B*A
 * where A and B are different transformations and C is the matrix that represents the combined transformation. <br>
 * to transform a data table T=[px1 py1 pz1]
 *                             [px2 py2 pz2]
 *                             [... ... ...]
 *                             [.pxN pyN pzN]
 * there table vector product of the form: <br>
 *     T' = C * T
 * is to be used. T' contains then transformed points. 
 * 
 */
public class Transformation
{
    public final static int SIZEOF_FLOAT = 4;  //bytes

    public float[][] compositeMatrix= null;

	/**
	 * creates a default Transformation matrix.
	 * the default value is the identity matrix:  identity(1) = (1 0 0 0)
	 *                                                          (0 1 0 0)
	 *                                                          (0 0 1 0)
	 *                                                          (0 0 0 1)
	 * which guarantees that this transformation matrix do not transform any point which is multiplied with this matrix.
	 */
	public Transformation()
	{
        compositeMatrix = new float[4][4];
        //set as identity matrix
        LinearAlgebra4D.setIdentity(compositeMatrix);
	}

    /**
     * creates a transformation with a copy of the representation hold in the given matrix
     */
    public Transformation(float[][] compositeMatrix)
    {
        // clone copies only the outer array, so each row is cloned as well. Later in-place
        // products would otherwise write into the caller's rows. Null rows are left as null.
        this.compositeMatrix = compositeMatrix.clone();
        //copy the rows too, so the given matrix is not changed by this transformation
        for(int i=0; i<this.compositeMatrix.length; i++)
        {
            if(this.compositeMatrix[i] != null)
            {
                this.compositeMatrix[i] = this.compositeMatrix[i].clone();
            }
        }
    }

	/**
     * resets this transformation to its default.
     * no transforming is done here, only a reset.
     */
    public final void setIdentity()
    {
        LinearAlgebra4D.setIdentity(compositeMatrix);
    }

	/**
	 * 
	 * calculates the composition of 2 given Transformations.
	 * The result is the same if applying the transformation1 and concating it with transformation2 instead anyone after anyone. i.e.
	 * T = transformation2(transformation1(P))
	 * The result is stored in the given Transformation transformationDest.
	 * @param transformation1 the first transformation.
	 * @param transformation2 the second transformation which are to be composed with the first.
	 * @param transformationDest this transformation is overwritten.
	 */
	public final static void concateTransformations(Transformation transformation1,Transformation transformation2, Transformation transformationDest)
	{
        // The product is transformation2 * transformation1, so a point is first moved by
        // transformation1 and then by transformation2; swapping the arguments reverses that order.
        // The destination may be one of the inputs, as main does, which holds only if the product
        // routine tolerates an aliased output.
        LinearAlgebra4D.calculateTableTableProduct(transformation2.compositeMatrix, transformation1.compositeMatrix, transformationDest.compositeMatrix);
	}

	/**
	 * applies a given Transformation with the translation vector.
	 * transformationMatrix = translation * transformationMatrix
	 * @param translateVector the 3D vector which will transform every 3D point which transformed with this transformation.
	 */
	public final void translate(float[] translateVector)
	{
        float[][] transTable = new float[4][4];
        //set translation
        LinearAlgebra4D.setIdentity(transTable);
        // Column 3 of the 4x4 matrix holds the offset that is added to every point multiplied with
        // (x,y,z,1).
        transTable[0][3] = translateVector[0]; //x value
        transTable[1][3] = translateVector[1]; //y value
        transTable[2][3] = translateVector[2]; //z value
        transTable[3][3] = 1.0f;
        //calculate product
        LinearAlgebra4D.calculateTableTableProduct(transTable,this.compositeMatrix,this.compositeMatrix);
	}


	/**
	 * applies a given Transformation with the rotation.
	 * transformationMatrix = rotation * transformationMatrix
	 * The rotation is applied around the given axis which is described as vector from point1 to point2.
	 * @param point1 the first 3d point of given line.
	 * @param point2 the second 3d point of given line.
	 * @param radianAngle the rotate angle in radian.
	 */
	public final void rotateRadian(float[] point1, float[] point2, float radianAngle)
	{
        float[][] matQuatRot = new float[4][4];
	    //Get normalize vector of given axis
	    float dx = point2[0]-point1[0]; //x component
	    float dy = point2[1]-point1[1]; //y component
	    float dz = point2[2]-point1[2]; //z component
	    float axisVectLength = (float)Math.sqrt(dx*dx + dy*dy + dz*dz);
	    //create constant values
	    float cosA = (float)Math.cos(radianAngle);
	    float oneC = 1.0f -cosA;
	    float sinA = (float)Math.sin(radianAngle);
	    //normalize axis
	    float ux = dx/axisVectLength;
	    float uy = dy/axisVectLength;
	    float uz = dz/axisVectLength;

	    //shift axis to origin
	    float[] translate = {-point1[0], -point1[1], -point1[2], point1[3]};
	    // The axis is moved to pass through the origin first, the rotation about the origin is
	    // applied next, and the shift back comes last. Each step premultiplies, so changing the
	    // order rotates about the wrong line.
	    this.translate(translate);

	    //apply rotation matrix
	    LinearAlgebra4D.setIdentity(matQuatRot);
	    // This is the axis-angle rotation matrix for the unit axis (ux,uy,uz). For the axis
	    // (0,1,0) and 90 degrees, row 0 becomes (0,0,1) and row 2 becomes (-1,0,0), so x=1 maps to
	    // z=-1.
	    matQuatRot[0][0] =  ux*ux*oneC + cosA;       matQuatRot[0][1] =  ux*uy*oneC - uz*sinA;   matQuatRot[0][2] =  ux*uz*oneC + uy*sinA;
	    matQuatRot[1][0] =  uy*ux*oneC + uz*sinA;    matQuatRot[1][1] =  uy*uy*oneC + cosA;      matQuatRot[1][2] =  uy*uz*oneC - ux*sinA;
	    matQuatRot[2][0] =  uz*ux*oneC - uy*sinA;    matQuatRot[2][1] =  uz*uy*oneC + ux*sinA;   matQuatRot[2][2] =  uz*uz*oneC + cosA;
        LinearAlgebra4D.calculateTableTableProduct(matQuatRot, this.compositeMatrix, this.compositeMatrix);

	    //shift axis back
	    this.translate(point1);
	}


	/**
	 * applies a given Transformation with the rotation.
	 * transformationMatrix = rotation * transformationMatrix
	 * The rotation is applied around the given axis which is described as vector from point1 to point2.
	 * @param point1 the first 3d point of given line.
	 * @param point2 the second 3d point of given line.
	 * @param degreeAngle the rotate angle in degree.
	 */
	public final void rotateDegree(float[] point1, float[] point2, float degreeAngle)
	{
	    float radianAngle = 0.0f;
	    // 0.017453292519943295 is pi/180, so 90 degrees gives about 1.5708 radians.
	    radianAngle = (float)(degreeAngle * 0.017453292519943295); //degree to radian
	    this.rotateRadian(point1, point2, radianAngle);
	}

	/**
	 * applies a given Transformation with the rotation at the current position.
	 * transformationMatrix = rotation * transformationMatrix
	 * The rotation is applied around the axis from the origin to the given point, shifted to the current position.
	 * @param point the 3d point which describes the axis direction.
	 * @param degreeAngle the rotate angle in degree.
	 */
	public final void rotateAtPosition(float[] point, float degreeAngle)
	{
	    //first prepare the matrix for the position independent rotation.
	    float[] translate = {-compositeMatrix[0][3], -compositeMatrix[1][3], -compositeMatrix[2][3], compositeMatrix[3][3]};
	    this.translate(translate);

	    //rotate at origin
	    float radianAngle = 0.0f;
	    radianAngle = (float)(degreeAngle * 0.017453292519943295); //degree to radian
	    float[] origin = {0.0f, 0.0f, 0.0f, 1.0f};
	    // The angle has already been converted to radians here, so rotateAtOrigin must not convert
	    // it again.
	    this.rotateAtOrigin(origin, point, radianAngle);

	    //translate back
        float[] translateBack = {-translate[0], -translate[1], -translate[2], translate[3]};
	    this.translate(translateBack);
	}


    /**
     * applies a given rotation matrix for rotation around origin.
     * The rotation is applied around the given axis which is described as vector from point1 to point2.
     * @param point1 the first 3d point of given line.
     * @param point2 the second 3d point of given line.
     * @param radianAngle the rotate angle in radian.
     */
    private final void rotateAtOrigin(float[] point1, float[] point2, float radianAngle)
    {
        float[][] matQuatRot = new float[4][4];
        //Get normalize vector of given axis
        float dx = point2[0]-point1[0]; //x component
        float dy = point2[1]-point1[1]; //y component
        float dz = point2[2]-point1[2]; //z component
        float axisVectLength = (float)Math.sqrt(dx*dx + dy*dy + dz*dz);
        //create constant values
        float cosA = (float)Math.cos(radianAngle);
        float oneC = 1.0f -cosA;
        float sinA = (float)Math.sin(radianAngle);
        //normalize axis
        float ux = dx/axisVectLength;
        float uy = dy/axisVectLength;
        float uz = dz/axisVectLength;

        //apply rotation matrix
        LinearAlgebra4D.setIdentity(matQuatRot);
        matQuatRot[0][0] =  ux*ux*oneC + cosA;       matQuatRot[0][1] =  ux*uy*oneC - uz*sinA;   matQuatRot[0][2] =  ux*uz*oneC + uy*sinA;
        matQuatRot[1][0] =  uy*ux*oneC + uz*sinA;    matQuatRot[1][1] =  uy*uy*oneC + cosA;      matQuatRot[1][2] =  uy*uz*oneC - ux*sinA;
        matQuatRot[2][0] =  uz*ux*oneC - uy*sinA;    matQuatRot[2][1] =  uz*uy*oneC + ux*sinA;   matQuatRot[2][2] =  uz*uz*oneC + cosA;
        LinearAlgebra4D.calculateTableTableProduct(matQuatRot, this.compositeMatrix, this.compositeMatrix);
    }


	
	/**
	 * applies a given Transformation with the scale factor.
	 * transformationMatrix = scale * transformationMatrix
	 * The transformation is applied around the specified 3D pivot point with the specified 3D factor (fx,fy,fz).
	 * @param scaleVector the scale factors for the x, y and z values.
     * @param pivotPoint this is the position which is not moved by the scaling.
	 */
	public final void scale(float[] scaleVector, float[] pivotPoint)
	{
        float[][] scaleTable = new float[4][4];
        //setup transformation table
        LinearAlgebra4D.setIdentity(scaleTable);
        scaleTable[0][0] = scaleVector[0];
        // The term (1-f)*p keeps the pivot fixed: f*p + (1-f)*p = p. For f=2 and p=3, x=3 maps to
        // 2*3 - 3 = 3.
        scaleTable[0][3] = (1.0f - scaleVector[0]) * pivotPoint[0];
        scaleTable[1][1] = scaleVector[1];
        scaleTable[1][3] = (1.0f - scaleVector[1]) * pivotPoint[1];
        scaleTable[2][2] = scaleVector[2];
        scaleTable[2][3] = (1.0f - scaleVector[2]) * pivotPoint[2];
        //scale row
        LinearAlgebra4D.calculateTableTableProduct(scaleTable,this.compositeMatrix,this.compositeMatrix);
	} 



	/**
	 * applies a given Transformation with the scale factor.
	 * transformationMatrix = scale * transformationMatrix
	 * The transformation is applied around the current position with the specified factor (fx,fy,fz).
	 * @param scaleVector the scale factors for the x, y and z values.
	 */
	public final void scaleAtPosition(float[] scaleVector)
	{
		float[][] scaleTable = new float[4][4];
		//setup transformation table
		LinearAlgebra4D.setIdentity(scaleTable);
		scaleTable[0][0] = scaleVector[0];
		// This uses the current translation column as the pivot, so the present position stays in
		// place while the rest scales around it.
		scaleTable[0][3] = (1.0f - scaleVector[0]) * this.compositeMatrix[0][3];
		scaleTable[1][1] = scaleVector[1];
		scaleTable[1][3] = (1.0f - scaleVector[1]) * this.compositeMatrix[1][3];
		scaleTable[2][2] = scaleVector[2];
		scaleTable[2][3] = (1.0f - scaleVector[2]) * this.compositeMatrix[2][3];
		//scale row
		LinearAlgebra4D.calculateTableTableProduct(scaleTable,this.compositeMatrix,this.compositeMatrix);
	}


    public static void main(String[] args)
    {
        Transformation trans = new Transformation();
        Transformation trans2 = new Transformation();
        Transformation trans3 = new Transformation();
        float[] translate = new float[]{1,0,1,1};
        float[] translate2 = new float[]{-5,0,5,1};
        float[] point= new float[]{4,0,4,1};
        trans.translate(translate);
        trans2.rotateDegree(LinearAlgebra4D.ORIGIN, LinearAlgebra4D.UNION_VECTOR_Y, 90);
        trans3.translate(translate2);

        Transformation.concateTransformations(trans, trans2, trans);
        Transformation.concateTransformations(trans, trans3, trans);
        // The point is (4,0,4,1). It is first shifted by (1,0,1), then rotated 90 degrees about y,
        // then shifted by (-5,0,5). The result is printed truncated to int.
        LinearAlgebra4D.calculateTableVectorProduct(trans.compositeMatrix, point, point);

        for(int i=0; i<4; i++)
        {
            System.out.println((int)point[i]);
        }
    }

}
