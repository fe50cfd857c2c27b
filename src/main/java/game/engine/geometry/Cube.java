/*
 * Builds a box mesh of 36 vertices in four-component homogeneous form, with six faces each split
 * into two triangles that keep their own copies of the corners, so each face carries one flat
 * normal and its own texture coordinates. One constructor accepts ready-made arrays; the other
 * builds an axis-aligned box from the origin to (width, height, depth). Both then let
 * updateNormals give each face one normal across its six vertices, run the inherited buffer
 * helpers, and set the bounding sphere from the finished vertices.
 */
package game.engine.geometry;

import game.engine.spatial.LinearAlgebra4D;
import game.engine.spatial.Transformation;

public class Cube extends Geometry{

    /**
     * Stores the caller's arrays by reference, so later writes through them reach this mesh. They
     * must hold 36 vertices grouped as six faces of six, because the counts are fixed at 36 and
     * updateNormals takes each face's normal from the first three vertices of its group.
     */
    public Cube(final float[][] vertices, final int[] indices, final float[][] textCoord){

        geometryType = GeometryConstants.CUBE;
        VERTEX_COUNT = 36;
        NORMAL_COUNT = 36;
        INDEX_COUNT = 36;
        TEXTURE_COORD_COUNT = 36;
        DIMENSION = 4;
        TEXTURE_COORD_DIM = 2;

        this.vertices = vertices;
        this.indices = indices;
        this.textureCoord = textCoord;

        // Runs before the buffer calls because in this constructor it is the only place the
        // normals array gets allocated.
        updateNormals();

        createVertexBuffer(this);
        createNormalBuffer(this);
        createVertexBufferData(this);
        createNormalBufferData(this);
        createTextureCoordBuffer(this);
        createTextureCoordinateBufferData(this);
        createDataBuffer(this);
        createDataBufferData(this);
        updateBoundingSpere(this);
    }

    /**
     * Width, height and depth become the box's extent along x, y and z, with one corner at the
     * origin. The scale arguments set how far texture coordinates run across each face: 1 and 1
     * give 0 to 1 on both axes, while 2 and 0.5 give 0 to 2 across and 0 to 0.5 up.
     */
    public Cube(float width, float height, float depth, final float texture_s_scale, final float texture_t_scale){

        geometryType = GeometryConstants.CUBE;
        VERTEX_COUNT = 36;
        NORMAL_COUNT = 36;
        INDEX_COUNT = 36;
        TEXTURE_COORD_COUNT = 36;
        DIMENSION = 4;
        TEXTURE_COORD_DIM = 2;
        vertices = new float[VERTEX_COUNT][DIMENSION];
        normals = new float[NORMAL_COUNT][DIMENSION];
        indices = new int[INDEX_COUNT];
        textureCoord = new float[TEXTURE_COORD_COUNT][TEXTURE_COORD_DIM];
        float x = width;
        float y = height;
        float z = depth;
        float h = 1;
        // Four corners per face, with faces in the order z=0, x=width, z=depth, x=0, y=height,
        // y=0. Face k's triangles later land at vertices 6k to 6k+5, which is the grouping
        // updateNormals relies on.
        float[][] tempVertices = {
                { 0, 0, 0, h },
                {x, 0, 0, h },
                {x, y, 0, h },
                { 0,y, 0, h },


                { x, 0, 0, h },
                { x, 0, z, h },
                { x, y, z, h },
                { x, y, 0, h },


                { x, 0, z, h },
                { 0, 0, z, h },
                { 0, y, z, h },
                { x, y, z, h },


                { 0, 0, z, h },
                { 0, 0, 0, h },
                { 0, y, 0, h },
                { 0, y, z, h },


                { 0, y, 0,h },
                { x, y, 0, h },
                { x, y, z, h },
                { 0, y, z, h },


                { 0, 0, 0, h },
                { x, 0, 0, h },
                { x, 0, z, h },
                { 0, 0, z, h }

        };
        int count_vertex = 0;
        // These start at zero and never change in the loop, so all six faces get the same texture
        // coordinates.
        float texture_x = 0f;
        float texture_y = 0f;
        float texture_horizontal_step = texture_s_scale;
        float texture_vertical_step = texture_t_scale;
        // Each pass takes one face's corners c1 to c4 and writes two triangles, (c1, c4, c3) and
        // (c1, c3, c2), which share the c1–c3 diagonal. Their texture coordinates are c1 (0,0), c4
        // (0,t), c3 (s,t) and c2 (s,0), where s and t are the scale arguments.
        for (int i = 0; i < 24; i += 4){
            float x1 = tempVertices[i][0];
            float y1 = tempVertices[i][1];
            float z1 = tempVertices[i][2];
            float x2 = tempVertices[i + 1][0];
            float y2 = tempVertices[i + 1][1];
            float z2 = tempVertices[i + 1][2];
            float x3 = tempVertices[i + 2][0];
            float y3 = tempVertices[i + 2][1];
            float z3 = tempVertices[i + 2][2];
            float x4 = tempVertices[i + 3][0];
            float y4 = tempVertices[i + 3][1];
            float z4 = tempVertices[i + 3][2];

            //point 1
            vertices[count_vertex][0] = x1;
            vertices[count_vertex][1] = y1;
            vertices[count_vertex][2] = z1;
            vertices[count_vertex][3] = 1.0f;
            textureCoord[count_vertex][0] = texture_x;
            textureCoord[count_vertex][1] = texture_y;
            count_vertex++;
            //point 2
            vertices[count_vertex][0] = x4;
            vertices[count_vertex][1] = y4;
            vertices[count_vertex][2] = z4;
            vertices[count_vertex][3] = 1.0f;
            textureCoord[count_vertex][0] = texture_x;
            textureCoord[count_vertex][1] = texture_y + texture_vertical_step;
            count_vertex++;
            //point 3
            vertices[count_vertex][0] = x3;
            vertices[count_vertex][1] = y3;
            vertices[count_vertex][2] = z3;
            vertices[count_vertex][3] = 1.0f;
            textureCoord[count_vertex][0] = texture_x + texture_horizontal_step;
            textureCoord[count_vertex][1] = texture_y + texture_vertical_step;
            count_vertex++;
            //triangle one created

            //point 1
            vertices[count_vertex][0] = x1;
            vertices[count_vertex][1] = y1;
            vertices[count_vertex][2] = z1;
            vertices[count_vertex][3] = 1.0f;
            textureCoord[count_vertex][0] = texture_x;
            textureCoord[count_vertex][1] = texture_y;
            count_vertex++;
            //point 2
            vertices[count_vertex][0] = x3;
            vertices[count_vertex][1] = y3;
            vertices[count_vertex][2] = z3;
            vertices[count_vertex][3] = 1.0f;
            textureCoord[count_vertex][0] = texture_x + texture_horizontal_step;
            textureCoord[count_vertex][1] = texture_y + texture_vertical_step;
            count_vertex++;
            //point 3
            vertices[count_vertex][0] = x2;
            vertices[count_vertex][1] = y2;
            vertices[count_vertex][2] = z2;
            vertices[count_vertex][3] = 1.0f;
            textureCoord[count_vertex][0] = texture_x + texture_horizontal_step;
            textureCoord[count_vertex][1] = texture_y;
            count_vertex++;
        }
        // No vertex is shared between triangles, so the index list is just 0 to 35 in order.
        for (int i=0; i<INDEX_COUNT; i++)
            indices[i] = i;

        createVertexBuffer(this);
        createNormalBuffer(this);
        // updateNormals assigns a fresh normals array, replacing the one allocated at the top
        // before the normal data is packed.
        updateNormals();
        createVertexBufferData(this);
        createNormalBufferData(this);
        createTextureCoordBuffer(this);
        createTextureCoordinateBufferData(this);
        createDataBuffer(this);
        createDataBufferData(this);
        updateBoundingSpere(this);
    }

    @Override
    public final void updateNormals(){
        normals = new float[NORMAL_COUNT][DIMENSION];
        // One scratch array receives each face normal and is copied component by component, so no
        // two rows of normals share it.
        float[] normal = new float[4];
        int i = 0;
        // Side faces 0 to 3 cover vertices 0 to 23, and their normal comes from the first
        // triangle's vertices in stored order.
        for (i = 0; i < 24; i += 6){
            LinearAlgebra4D.calculateNormal(vertices[i], vertices[i+1], vertices[i+2],
                    normal);
            LinearAlgebra4D.normalizeVector(normal, normal);
            normals[i][0] = normal[0];
            normals[i][1] = normal[1];
            normals[i][2] = normal[2];
            normals[i][3] = normal[3];
            normals[i+1][0] = normal[0];
            normals[i+1][1] = normal[1];
            normals[i+1][2] = normal[2];
            normals[i+1][3] = normal[3];
            normals[i+2][0] = normal[0];
            normals[i+2][1] = normal[1];
            normals[i+2][2] = normal[2];
            normals[i+2][3] = normal[3];
            normals[i+3][0] = normal[0];
            normals[i+3][1] = normal[1];
            normals[i+3][2] = normal[2];
            normals[i+3][3] = normal[3];
            normals[i+4][0] = normal[0];
            normals[i+4][1] = normal[1];
            normals[i+4][2] = normal[2];
            normals[i+4][3] = normal[3];
            normals[i+5][0] = normal[0];
            normals[i+5][1] = normal[1];
            normals[i+5][2] = normal[2];
            normals[i+5][3] = normal[3];
        }
        // The top face covers vertices 24 to 29. Its first triangle's vertices are passed starting
        // from the second one, a cyclic rotation of the stored order.
        for (i = 24; i < 30; i += 6){
            LinearAlgebra4D.calculateNormal(vertices[i+1], vertices[i+2], vertices[i],
                    normal);
            LinearAlgebra4D.normalizeVector(normal, normal);
            normals[i][0] = normal[0];
            normals[i][1] = normal[1];
            normals[i][2] = normal[2];
            normals[i][3] = normal[3];
            normals[i+1][0] = normal[0];
            normals[i+1][1] = normal[1];
            normals[i+1][2] = normal[2];
            normals[i+1][3] = normal[3];
            normals[i+2][0] = normal[0];
            normals[i+2][1] = normal[1];
            normals[i+2][2] = normal[2];
            normals[i+2][3] = normal[3];
            normals[i+3][0] = normal[0];
            normals[i+3][1] = normal[1];
            normals[i+3][2] = normal[2];
            normals[i+3][3] = normal[3];
            normals[i+4][0] = normal[0];
            normals[i+4][1] = normal[1];
            normals[i+4][2] = normal[2];
            normals[i+4][3] = normal[3];
            normals[i+5][0] = normal[0];
            normals[i+5][1] = normal[1];
            normals[i+5][2] = normal[2];
            normals[i+5][3] = normal[3];
        }
        // The bottom face covers vertices 30 to 35, using the same rotated argument order as the
        // top face.
        for (i = 30; i < 36; i += 6){
            LinearAlgebra4D.calculateNormal(vertices[i+1], vertices[i+2], vertices[i],
                    normal);
            LinearAlgebra4D.normalizeVector(normal, normal);
            normals[i][0] = normal[0];
            normals[i][1] = normal[1];
            normals[i][2] = normal[2];
            normals[i][3] = normal[3];
            normals[i+1][0] = normal[0];
            normals[i+1][1] = normal[1];
            normals[i+1][2] = normal[2];
            normals[i+1][3] = normal[3];
            normals[i+2][0] = normal[0];
            normals[i+2][1] = normal[1];
            normals[i+2][2] = normal[2];
            normals[i+2][3] = normal[3];
            normals[i+3][0] = normal[0];
            normals[i+3][1] = normal[1];
            normals[i+3][2] = normal[2];
            normals[i+3][3] = normal[3];
            normals[i+4][0] = normal[0];
            normals[i+4][1] = normal[1];
            normals[i+4][2] = normal[2];
            normals[i+4][3] = normal[3];
            normals[i+5][0] = normal[0];
            normals[i+5][1] = normal[1];
            normals[i+5][2] = normal[2];
            normals[i+5][3] = normal[3];
        }
        // Vertices 0 to 3 take face 0's normal, which vertices 4 and 5 of that face hold.
        for (i = 0; i < 4; i++)
            normals[i] = normals[4].clone();
    }


    /**
     * Sample run that builds a 2 by 3 by 2 box, applies a translation of (20, 20, 20) through
     * updateTransformationState, and prints the bounding volume's four center components and its
     * radius.
     */
    public static void main(String[] args) {
        Cube cube = new Cube(2,3,2, 1f, 1f);
        Transformation t = new Transformation();
        float[] t1= new float[4];
        t1[0] = 20;
        t1[1] = 20;
        t1[2] = 20;
        t1[3] = 1.0f;
        t.translate(t1);
        cube.updateTransformationState(t);
        for (int i = 0; i < 4; i++)
        System.out.println(cube.boundingVolume.center[i]);
        System.out.println(cube.boundingVolume.radius[0]);
    }

    @Override
    public void executeStaticState() {

    }

    @Override
    public void executeDynamicState() {

    }

    /**
     * Texture coordinates are either supplied to or written by the constructor, so nothing is
     * computed here.
     */
    @Override
    public void calculateTexCoord() {

    }
}
