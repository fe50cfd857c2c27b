/*
 * Builds an open tube around the y axis. Each angular segment between the base ring at y=0 and the
 * top ring at y=height becomes a quad of two triangles, and the whole ring is laid down twice at
 * the same radius, once walking the angle upward and once downward. Transformations move the
 * vertices and the stored center point in place. After each one, normals are recomputed from
 * positions, pointing away from the axis for the first half of the vertices and toward it for the
 * second. Buffers and the bounding sphere are rebuilt after construction and after every applied
 * transformation.
 */
package game.engine.geometry;

import game.engine.spatial.LinearAlgebra4D;
import game.engine.spatial.Transformation;

public class Cylinder extends Geometry {
    /**
     * Point on the axis at the base, starting at the origin with w=1. It is transformed along with
     * the vertices so updateNormals can keep measuring radial directions from it.
     */
    protected float[] center;


    public Cylinder(int vertexCount, float radius, float height, final float texture_s_scale, final float texture_t_scale) {

        center = new float[4];
        center[3] = 1;
        geometryType = GeometryConstants.CYLINDER;
        // vertexCount here is the number of segments and must be positive for the angle loops to
        // advance; 10 gives a step of about 0.628 radians. The counting loop repeats the float
        // loop of the first wall exactly, so count matches the segments that loop emits, which
        // rounding may put one above the request.
        float vertexStep = 1.0f * 6.2831855F / vertexCount;
        int count = 0;
        for (float i = 0; i < 6.2831855F; i+=vertexStep)
            count++;

        // two quads (inner and outer wall) of two triangles per segment
        vertexCount = count;
        // With 10 segments the arrays hold 10 × 6 × 2 = 120 entries.
        vertexCount *= 6;
        vertexCount *= 2;

        // Texture u starts at 1 and drops by the s scale each segment, so 10 segments with an s
        // scale of 0.1 run from 1 down to 0. The t scale is the v extent from base to top.
        float texture_x = 1f;
        float texture_y = 0f;
        float texture_horizontal_step = 1f * texture_s_scale;
        float texture_vertical_step = texture_t_scale;

        VERTEX_COUNT =  vertexCount;
        NORMAL_COUNT = vertexCount;
        INDEX_COUNT =  vertexCount;
        TEXTURE_COORD_COUNT = vertexCount;
        DIMENSION = 4;
        TEXTURE_COORD_DIM = 2;

        // These locals shadow the fields of the same names and are assigned to them only once both
        // walls are written.
        float[][] vertices = new float[VERTEX_COUNT][DIMENSION];
        float[][] normals = new float[NORMAL_COUNT][DIMENSION];
        int[] indices = new int[INDEX_COUNT];
        float[][] textureCoord = new float[TEXTURE_COORD_COUNT][TEXTURE_COORD_DIM];

        int count_vertex = 0;
        // Each quad has base corners at angles i and i+step with top corners above them. It is
        // split into (base i, top i, base i+step) and (base i+step, top i, top i+step).
        for (float  i = 0; i < 6.2831855F; i+=vertexStep){

            float x1 = radius * (float)Math.cos(i);
            float y1 = 0f;
            float z1 = radius * (float)Math.sin(i);
            float x2 = radius * (float)Math.cos(i);
            float y2 = height;
            float z2 = radius * (float)Math.sin(i);
            float x3 = radius * (float)Math.cos(i + vertexStep);
            float y3 = height;
            float z3 = radius * (float)Math.sin(i + vertexStep);
            float x4 = radius * (float)Math.cos(i + vertexStep);
            float y4 = 0f;
            float z4 = radius * (float)Math.sin(i + vertexStep);

            //point 1
            vertices[count_vertex][0] = x1;
            vertices[count_vertex][1] = y1;
            vertices[count_vertex][2] = z1;
            vertices[count_vertex][3] = 1.0f;
            textureCoord[count_vertex][0] = texture_x;
            textureCoord[count_vertex][1] = texture_y;
            count_vertex++;
            //point 2
            vertices[count_vertex][0] = x2;
            vertices[count_vertex][1] = y2;
            vertices[count_vertex][2] = z2;
            vertices[count_vertex][3] = 1.0f;
            textureCoord[count_vertex][0] = texture_x;
            textureCoord[count_vertex][1] = texture_y + texture_vertical_step;
            count_vertex++;
            //point 3
            vertices[count_vertex][0] = x4;
            vertices[count_vertex][1] = y4;
            vertices[count_vertex][2] = z4;
            vertices[count_vertex][3] = 1.0f;
            textureCoord[count_vertex][0] = texture_x - texture_horizontal_step;
            textureCoord[count_vertex][1] = texture_y;
            count_vertex++;
            //triangle one created

            //point 1
            vertices[count_vertex][0] = x4;
            vertices[count_vertex][1] = y4;
            vertices[count_vertex][2] = z4;
            vertices[count_vertex][3] = 1.0f;
            textureCoord[count_vertex][0] = texture_x - texture_horizontal_step;
            textureCoord[count_vertex][1] = texture_y;
            count_vertex++;
            //point 2
            vertices[count_vertex][0] = x2;
            vertices[count_vertex][1] = y2;
            vertices[count_vertex][2] = z2;
            vertices[count_vertex][3] = 1.0f;
            textureCoord[count_vertex][0] = texture_x;
            textureCoord[count_vertex][1] = texture_y + texture_vertical_step;
            count_vertex++;

            //point 3
            vertices[count_vertex][0] = x3;
            vertices[count_vertex][1] = y3;
            vertices[count_vertex][2] = z3;
            vertices[count_vertex][3] = 1.0f;
            textureCoord[count_vertex][0] = texture_x - texture_horizontal_step;
            textureCoord[count_vertex][1] = texture_y + texture_vertical_step;
            count_vertex++;
            texture_x -= texture_horizontal_step;
        };
        // Restarts texture u at 1 for the second wall.
        texture_x = 1f;
        texture_y = 0f;

        // The second wall walks the angles downward from 2*pi, which reverses the winding. It runs
        // until the arrays are full, as the downward float steps alone can count one segment
        // more or less than the first loop.
        for (float  i = 6.2831855F; count_vertex < vertexCount; i-=vertexStep){

            float x1 = radius * (float)Math.cos(i);
            float y1 = 0f;
            float z1 = radius * (float)Math.sin(i);
            float x2 = radius * (float)Math.cos(i);
            float y2 = height;
            float z2 = radius * (float)Math.sin(i);
            float x3 = radius * (float)Math.cos(i - vertexStep);
            float y3 = height;
            float z3 = radius * (float)Math.sin(i - vertexStep);
            float x4 = radius * (float)Math.cos(i - vertexStep);
            float y4 = 0f;
            float z4 = radius * (float)Math.sin(i - vertexStep);

            //point 1
            vertices[count_vertex][0] = x1;
            vertices[count_vertex][1] = y1;
            vertices[count_vertex][2] = z1;
            vertices[count_vertex][3] = 1.0f;
            textureCoord[count_vertex][0] = texture_x;
            textureCoord[count_vertex][1] = texture_y;
            count_vertex++;
            //point 2
            vertices[count_vertex][0] = x2;
            vertices[count_vertex][1] = y2;
            vertices[count_vertex][2] = z2;
            vertices[count_vertex][3] = 1.0f;
            textureCoord[count_vertex][0] = texture_x;
            textureCoord[count_vertex][1] = texture_y + texture_vertical_step;
            count_vertex++;
            //point 3
            vertices[count_vertex][0] = x4;
            vertices[count_vertex][1] = y4;
            vertices[count_vertex][2] = z4;
            vertices[count_vertex][3] = 1.0f;
            textureCoord[count_vertex][0] = texture_x - texture_horizontal_step;
            textureCoord[count_vertex][1] = texture_y;
            count_vertex++;
            //triangle one created

            //point 1
            vertices[count_vertex][0] = x4;
            vertices[count_vertex][1] = y4;
            vertices[count_vertex][2] = z4;
            vertices[count_vertex][3] = 1.0f;
            textureCoord[count_vertex][0] = texture_x - texture_horizontal_step;
            textureCoord[count_vertex][1] = texture_y;
            count_vertex++;
            //point 2
            vertices[count_vertex][0] = x2;
            vertices[count_vertex][1] = y2;
            vertices[count_vertex][2] = z2;
            vertices[count_vertex][3] = 1.0f;
            textureCoord[count_vertex][0] = texture_x;
            textureCoord[count_vertex][1] = texture_y + texture_vertical_step;
            count_vertex++;
            //point 3
            vertices[count_vertex][0] = x3;
            vertices[count_vertex][1] = y3;
            vertices[count_vertex][2] = z3;
            vertices[count_vertex][3] = 1.0f;
            textureCoord[count_vertex][0] = texture_x - texture_horizontal_step;
            textureCoord[count_vertex][1] = texture_y + texture_vertical_step;
            count_vertex++;
            texture_x -= texture_horizontal_step;
        };

        for (int i=0; i<vertexCount; i++)
            indices[i] = i;
        // Fields are set before the buffer helpers run, since those helpers are handed this rather
        // than the local arrays.
        this.vertices = vertices;
        this.normals = normals;
        this.indices = indices;
        this.textureCoord = textureCoord;

        createVertexBuffer(this);
        createNormalBuffer(this);
        createVertexBufferData(this);
        // This updateNormals writes into the existing normals array without allocating one, so
        // that array had to be created above. It also needs the vertices and center in place.
        updateNormals();
        createNormalBufferData(this);
        createTextureCoordBuffer(this);
        createTextureCoordinateBufferData(this);
        createDataBuffer(this);
        createDataBufferData(this);
        updateBoundingSpere(this);
    }

    /**
     * Returns the field itself, so callers see it move with later transformations, and any write
     * to it shifts the point normals are measured from.
     */
    protected final float[] getCenter(){
        return center;
    }

    @Override
    public final void applyTransformation(){

        Transformation.concateTransformations(transformationMatrix, localTransformation, transformationMatrix);

        for (int i = 0; i < VERTEX_COUNT; i++)
            LinearAlgebra4D.calculateTableVectorProduct( localTransformation.compositeMatrix, vertices[i], vertices[i]);
        // The center has to move with the vertices, because updateNormals subtracts it from each
        // vertex. After a translation, a center left at the origin would give normals that are no
        // longer radial.
        LinearAlgebra4D.calculateTableVectorProduct(localTransformation.compositeMatrix, center, center);
        localTransformation.setIdentity();
        updateNormals();
        updateBoundingSpere(this);
        updateBuffers(this);
    }

    @Override
    public void updateNormals(){
        float[] normal = new float[4];
        // The axis runs from the first vertex at y=0 to the one above it at y=height; the part of
        // each normal along it is taken off, so the normals are radial at every height.
        float[] axis = new float[4], along = new float[1], offset = new float[4];
        // Recomputed on every call from the current vertices, so a rotation applied through
        // applyTransformation tilts the axis with the mesh.
        LinearAlgebra4D.calculateVector(vertices[0], vertices[1], axis);
        LinearAlgebra4D.normalizeVector(axis, axis);
        int i = 0;
        // The first half of the arrays is the first wall, since the constructor writes that wall
        // before the second.
        for (i = 0; i < VERTEX_COUNT/2; i++){
            LinearAlgebra4D.calculateVector(center, vertices[i], normal);
            // along[0] receives the projection length on the unit axis. Scaling the axis by its
            // negative and adding it to the vector leaves only the radial part.
            LinearAlgebra4D.calculateVectorDotProduct(normal, axis, along);
            LinearAlgebra4D.scaleVector(axis, -along[0], offset);
            LinearAlgebra4D.calculatePointVectorSum(normal, offset, normal);
            LinearAlgebra4D.normalizeVector(normal, normal);
            normals[i][0] = normal[0];
            normals[i][1] = normal[1];
            normals[i][2] = normal[2];
            normals[i][3] = normal[3];
        }
        // The second-half wall uses the opposite direction, pointing from the vertex toward the
        // axis.
        for (; i < VERTEX_COUNT; i++){
            LinearAlgebra4D.calculateVector(vertices[i], center, normal);
            LinearAlgebra4D.calculateVectorDotProduct(normal, axis, along);
            LinearAlgebra4D.scaleVector(axis, -along[0], offset);
            LinearAlgebra4D.calculatePointVectorSum(normal, offset, normal);
            LinearAlgebra4D.normalizeVector(normal, normal);
            normals[i][0] = normal[0];
            normals[i][1] = normal[1];
            normals[i][2] = normal[2];
            normals[i][3] = normal[3];
        }
    }


    @Override
    public void executeStaticState() {

    }

    @Override
    public void executeDynamicState() {

    }

    /**
     * Texture coordinates are written by the constructor, so nothing is computed here.
     */
    @Override
    public void calculateTexCoord() {

    }

    /**
     * Sample run that builds 10 segments of radius 2 and height 1 with a t scale of 13, translates
     * them by (30, 30, 30), and prints the bounding volume's center and radius.
     */
    public static void main(String[] args) {
        Cylinder cylinder = new Cylinder(10,2,1, 1f, 13f);
        Transformation t = new Transformation();
        float[] t1= new float[4];
        t1[0] = 30;
        t1[1] = 30;
        t1[2] = 30;
        t1[3] = 1.0f;
        t.translate(t1);
        cylinder.updateTransformationState(t);
        for (int i = 0; i < 4; i++)
            System.out.println(cylinder.boundingVolume.center[i]);
        System.out.println(cylinder.boundingVolume.radius[0]);
    }
}
