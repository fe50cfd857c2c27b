package game.engine.spatial;

/**
 * This class provides linear algebra operations
 */
public class LinearAlgebra4D {

    /** the (x,y,z) vector that has a length of 1 */
    public static final float[] UNION_VECTOR_X = {1.0f, 0.0f, 0.0f, 1.0f};
    /** the (x,y,z) vector that has a length of 1 */
    public static final float[] UNION_VECTOR_Y = {0.0f, 1.0f, 0.0f, 1.0f};
    /** the (x,y,z) vector that has a length of 1 */
    public static final float[] UNION_VECTOR_Z = {0.0f, 0.0f, 1.0f, 1.0f};

    /** the origin of the coordinate system */
    public static final float[] ORIGIN = {0.0f, 0.0f, 0.0f, 1.0f};

    /**
     * calculates a vector product
     * <p>
     * (x)	    (a,b,c,d)   (x)
     * (y)   =  (e,f,g,h) * (y)
     * (z)	    (i,j,k,l)   (z)
     * (1)	    (m,n,o,p)   (1)
     *
     * @param table (a,b,c,d;e,f,g,h;i,j,k,l;m,n,o,p)
     * @param vector (x,y,z,1)
     * @param destVector the vector where to write the result
     */
    public static final void calculateTableVectorProduct(float[][] table, float[] vector, float[] destVector) {
        // The result is built in temp first, so destVector may be the same array as vector. Both
        // arrays need at least 4 entries.
        float[] temp = new float[vector.length];
        temp[0] = table[0][0] * vector[0] + table[0][1] * vector[1] + table[0][2] * vector[2] + table[0][3] * vector[3];
        temp[1] = table[1][0] * vector[0] + table[1][1] * vector[1] + table[1][2] * vector[2] + table[1][3] * vector[3];
        temp[2] = table[2][0] * vector[0] + table[2][1] * vector[1] + table[2][2] * vector[2] + table[2][3] * vector[3];
        temp[3] = table[3][0] * vector[0] + table[3][1] * vector[1] + table[3][2] * vector[2] + table[3][3] * vector[3];

        //write the result into dest vector
        destVector[0] = temp[0];
        destVector[1] = temp[1];
        destVector[2] = temp[2];
        destVector[3] = temp[3];
    }

    /**
     * calculates a table product
     * <p>
     * (a,b,c,d)   (a1,b1,c1,d1)   (a2,b2,c2,d2)
     * (e,f,g,h) = (e1,f1,g1,h1) * (e2,f2,g2,h2)
     * (i,j,k,l)   (i1,j1,k1,l1)   (i2,j2,k2,l2)
     * (m,n,o,p)   (m1,n1,o1,p1)   (m2,n2,o2,p2)
     *
     * @param table1
     * @param table2
     * @param destTable
     */
    public static final void calculateTableTableProduct(float[][] table1, float[][] table2, float[][] destTable) {
        // The product goes into a local table first, so destTable may alias table1 or table2
        // without corrupting the rows still being read.
        float[][] table = new float[4][4];

        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = table1[i][0] * table2[0][j] + table1[i][1] * table2[1][j] + table1[i][2] * table2[2][j] + table1[i][3] * table2[3][j];
            }
        }

        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                destTable[i][j] = table[i][j];
            }
        }
    }

    /**
     * calculates a vector from two given points (vector=p2-p1)
     *
     * @param p1 point 1 (x,y,z)
     * @param p2 point 2 (x,y,z)
     * @param vector vector
     */
    public static final void calculateVectorFromPoints(float[] p1, float[] p2, float[] vector) {

        // The w component is forced to 1, not to the difference of the w values, so the result is
        // stored like a point.
        float[] temp = new float[4];

        temp[0] = p2[0] - p1[0];
        temp[1] = p2[1] - p1[1];
        temp[2] = p2[2] - p1[2];
        temp[3] = 1;

        for (int i = 0; i < 4; i++) {
            vector[i] = temp[i];
        }
    }

    /**
     * calculates a vector cross product of two given vectors (length==4) (vector1 x vector2)
     *
     * @param vector1 vector1
     * @param vector2 vector2
     * @param destVector the dest vector
     */
    public static final void calculateVectorCrossProduct(float[] vector1, float[] vector2, float[] destVector) {
        // temp allows destVector to be vector1 or vector2. Only the x, y and z inputs are used,
        // and w is set to 1.
        float[] temp = new float[4];

        temp[0] = vector1[1] * vector2[2] - vector1[2] * vector2[1];
        temp[1] = vector1[2] * vector2[0] - vector1[0] * vector2[2];
        temp[2] = vector1[0] * vector2[1] - vector1[1] * vector2[0];
        temp[3] = 1;

        for (int i = 0; i < 4; i++) {
            destVector[i] = temp[i];
        }

    }

    /**
     * substracts two given vectors (dest=point2-point1)
     *
     * @param point1 point 1
     * @param point2 point 2
     * @param dest the dest vector
     */
    public static final void substractVectorVector(float[] point1, float[] point2, float[] dest) {
        // dest is written directly, so it must not be the same array as point1 or point2;
        // otherwise later components would read overwritten values.
        dest[0] = point2[0] - point1[0];
        dest[1] = point2[1] - point1[1];
        dest[2] = point2[2] - point1[2];
        dest[3] = 1;
    }

    /**
     * calculate the sum of point and vector
     *
     * @param point a given point
     * @param vector a given vector
     * @param destPoint
     */
    public static final void calculatePointVectorSum(float[] point, float[] vector, float[] destPoint) {
        // temp has point.length entries but four are always written, so point needs at least 4
        // entries. The copy back uses point.length, so destPoint must be at least that long.
        float[] temp = new float[point.length];
        for (int i = 0; i < 4; i++) {
            temp[i] = point[i] + vector[i];
        }
        //reset the homogeneous coordinate
        temp[3] = 1;

        for (int i = 0; i < point.length; i++) {
            destPoint[i] = temp[i];
        }
    }

    /**
     * sets the identity (if not quadratic pairs are filled with 0)
     *
     * @param table the table to be filled
     */
    public static final void setIdentity(float[][] table) {

        for (int i = 0; i < table.length; i++) {
            for (int j = 0; j < table[i].length; j++) {
                if (i == j) {
                    table[i][j] = 1.0f;
                } else {
                    table[i][j] = 0.0f;
                }
            }
        }
    }

    /**
     * displays a 2D table on std-out
     *
     * @param table the table to be displayed
     */
    public static final void displayTable(float[][] table) {

        for (int i = 0; i < table.length; i++) {
            for (int j = 0; j < table[i].length; j++) {
                System.out.print(table[i][j] + " ");
            }
            System.out.println();
        }
    }

    /**
     * calculates a normalized form of a given vector
     *
     * @param vector (x,y,z,1)
     * @param destVector the vector where to write the result
     */
    public static final void normalizeVector(float[] vector, float[] destVector) {
        float d;
        //calculate length of vector
        d = (float) Math.sqrt(vector[0] * vector[0] + vector[1] * vector[1] + vector[2] * vector[2]);

        destVector[0] = vector[0] / d;
        destVector[1] = vector[1] / d;
        destVector[2] = vector[2] / d;
        destVector[3] = 1;
    }

    /**
     * calculates a vector from two points -> p1 == origin of vector
     *
     * @param p1 point 1 (x,y,z)
     * @param p2 point 2 (x,y,z)
     * @param destVector vector (the result vector: (p2-p1)
     *
     */
    public static final void calculateVector(float[] p1, float[] p2, float[] destVector) {

        destVector[0] = p2[0] - p1[0];
        destVector[1] = p2[1] - p1[1];
        destVector[2] = p2[2] - p1[2];
        destVector[3] = 1;
    }

    /**
     * calculates the inverse (negated) vector
     *
     * @param vector
     * @param destVector
     */
    public static final void calculateInversVector(float[] vector, float[] destVector) {
        destVector[0] = -vector[0];
        destVector[1] = -vector[1];
        destVector[2] = -vector[2];
        destVector[3] = 1;
    }

    /**
     * scales a vector by the factor 'scale' x=c*x y=c*y z=c*z
     *
     * @param vector (x,y,z,1)
     * @param scale the scaling factor
     * @param destVector (x,y,z,1) the vector where to write the result
     */
    public static final void scaleVector(float[] vector, float scale, float[] destVector) {
        destVector[0] = vector[0] * scale;
        destVector[1] = vector[1] * scale;
        destVector[2] = vector[2] * scale;
        destVector[3] = 1;
    }

    /**
     * calculate the normal (normalized to length 1)
     *
     * @param p1 point of triangle
     * @param p2 point of triangle
     * @param p3 point of triangle
     * @param normal the normal of the plane of p1,p2 and
     * p3
     */
    public static final void calculateNormal(float[] p1, float[] p2, float[] p3, float[] normal) {
        float[] v1 = new float[4], v2 = new float[4];

        // Both edge vectors start at p1, so the winding order p1 -> p2 -> p3 decides which way the
        // normal points. Swapping p2 and p3 flips it.
        LinearAlgebra4D.calculateVector(p1, p2, v1);
        LinearAlgebra4D.calculateVector(p1, p3, v2);

        LinearAlgebra4D.calculateVectorCrossProduct(v1, v2, normal);
        // Normalizing in place is fine because normalizeVector reads each component before writing
        // it. Collinear points give a zero cross product and a NaN normal.
        LinearAlgebra4D.normalizeVector(normal, normal);
    }

    /**
     * turns an degree angle input into a radian angle ouput
     *
     * @param angle_degree
     * @param angle_radian
     */
    public static final void toRadian(float angle_degree, float[] angle_radian) {
        // Multiplies by pi/180. Example: 180 degrees gives about 3.14159. The result is returned
        // through the one-element array.
        angle_radian[0] = (float) (angle_degree * 0.017453292519943295);
    }

    /**
     * calculates a scalar (skalar product, dot product) (eg the projection of vector1 lying on vector2) product rule:
     * xN*xM+yN*yM+zN*zM=<N,M>=d
     *
     * @param vector vector1 (x,y,z)
     * @param vector2 vector2 (x,y,z)
     * @param product scalar d (the result d will be written to product[0])
     */
    public static final void calculateVectorDotProduct(float[] vector, float[] vector2, float[] product) {
        float sum = 0;

        // Only the first three components are summed; w is ignored.
        for (int i = 0; i < 3; i++) {
            sum += vector[i] * vector2[i];
        }
        product[0] = sum;
    }

    /**
     * calculates the plane equation ax+by+cz=d (the plane having the three points p1,p2,p3 in common)
     *
     * @param p1 a point
     * @param p2 a point
     * @param p3 a point
     * @param planeEquation the plane equation (a,b,c,d)
     */
    public static final void calculatePlaneEquation(float[] p1, float[] p2, float[] p3, float[] planeEquation) {
        float[] temp = new float[4];

        // The normal is (p2-p1) x (p3-p1). Example: (0,0,0), (1,0,0), (0,1,0) gives (0,0,1).
        temp[0] = (p2[1] - p1[1]) * (p3[2] - p1[2]) - (p2[2] - p1[2]) * (p3[1] - p1[1]);
        temp[1] = (p2[2] - p1[2]) * (p3[0] - p1[0]) - (p2[0] - p1[0]) * (p3[2] - p1[2]);
        temp[2] = (p2[0] - p1[0]) * (p3[1] - p1[1]) - (p2[1] - p1[1]) * (p3[0] - p1[0]);
        // d is the normal dotted with p1, so the stored form satisfies a*x + b*y + c*z = d. In the
        // example above, d = 0.
        temp[3] = temp[0] * p1[0] + temp[1] * p1[1] + temp[2] * p1[2];

        for (int i = 0; i < temp.length; i++) {
            planeEquation[i] = temp[i];
        }
    }

    /**
     * calculates the projection matrix m
     *
     * @param p1, ..., p3 plane by equation (ax+by+cz=d) (p1-p3) -> (0:a,a1:b,a2:c,a3:d)
     * @param lightPos point source of light (x,y,z,w)->w only 1 if point source light (w=0 -> infinite light)
     * @param shadowMatrix projection matrix as output
     */
    public static final void calculateProjectionMatrix(float[] p1, float[] p2, float[] p3, float[] lightPos, float[][] shadowMatrix) {
        // Find dot product between light position vector and ground plane normal.
        float[] planeEquation = new float[4];
        // The plane is rebuilt from the three points on every call, and turned from a*x+b*y+c*z=d
        // into a*x+b*y+c*z+d=0, the form the matrix below is built on.
        calculatePlaneEquation(p1, p2, p3, planeEquation);
        planeEquation[3] = -planeEquation[3];

        float[] dot = new float[1];
        // The dot product uses all four components, so lightPos[3] (1 for a point light, 0 for a
        // directional light) decides whether planeEquation[3] takes part.
        dot[0] = planeEquation[0] * lightPos[0] + planeEquation[1] * lightPos[1] + planeEquation[2] * lightPos[2] + planeEquation[3] * lightPos[3];
        // Each entry is dot times the identity minus the outer product of light and plane. Rows
        // are indexed by the lightPos component, and columns by the plane component.
        shadowMatrix[0][0] = dot[0] - lightPos[0] * planeEquation[0];
        shadowMatrix[0][1] = 0.f - lightPos[0] * planeEquation[1];
        shadowMatrix[0][2] = 0.f - lightPos[0] * planeEquation[2];
        shadowMatrix[0][3] = 0.f - lightPos[0] * planeEquation[3];

        shadowMatrix[1][0] = 0.f - lightPos[1] * planeEquation[0];
        shadowMatrix[1][1] = dot[0] - lightPos[1] * planeEquation[1];
        shadowMatrix[1][2] = 0.f - lightPos[1] * planeEquation[2];
        shadowMatrix[1][3] = 0.f - lightPos[1] * planeEquation[3];

        shadowMatrix[2][0] = 0.f - lightPos[2] * planeEquation[0];
        shadowMatrix[2][1] = 0.f - lightPos[2] * planeEquation[1];
        shadowMatrix[2][2] = dot[0] - lightPos[2] * planeEquation[2];
        shadowMatrix[2][3] = 0.f - lightPos[2] * planeEquation[3];

        shadowMatrix[3][0] = 0.f - lightPos[3] * planeEquation[0];
        shadowMatrix[3][1] = 0.f - lightPos[3] * planeEquation[1];
        shadowMatrix[3][2] = 0.f - lightPos[3] * planeEquation[2];
        shadowMatrix[3][3] = dot[0] - lightPos[3] * planeEquation[3];
    }

    /**
     * for jdk testing only
     *
     * @param args
     */
    public static void main(String[] args) {
        System.out.println("hallo welt");
    }
}
