/*
 * Builds a triangle mesh for part of a cone wall swept about the z axis from angle 0 to alpha,
 * with a radius1 ring at z = 0 and a radius2 ring at z = length. The wall is emitted twice: first
 * an outer face with increasing angle, then an inner face with decreasing angle, each in its own
 * half of the vertex array. The constructor fills vertex, texture-coordinate and identity index
 * arrays, fills normals through updateNormals, then hands everything to the Geometry buffer
 * helpers and builds the bounding sphere. Normals are aimed from two axis points, center1 and
 * center2. applyTransformation moves those points together with the vertices, so normals
 * recomputed after a move stay consistent.
 */
package game.engine.geometry;

import game.engine.spatial.LinearAlgebra4D;
import game.engine.spatial.Transformation;

/**
 * No vertex is shared between triangles: each of the six slots per segment holds its own position,
 * normal and texture coordinate. updateNormals relies on vertices 0..VERTEX_COUNT/2-1 being the
 * outer face and the rest being the inner face.
 */
public class DeformedConeArc extends Geometry{
    
    /**
     * Axis point of the z = 0 ring. Its w of 1 lets the translation part of a transformation move
     * it like a vertex.
     */
    protected float center1[] = {0.0f, 0.0f, 0.0f, 1.0f};
    /**
     * Filled by the constructor as the axis point of the z = length ring; updateNormals reads it
     * for every vertex on that ring.
     */
    protected float center2[] = null;
    protected int t = 0;
    
    /**
     * vertexCount is the number of segments in a full 2π turn, not in the arc, and it is
     * overwritten below with the total vertex count. alpha is the arc angle in radians; the two
     * texture scales set the s span across the wall and the t span of a full turn.
     */
    public DeformedConeArc(float radius1, float radius2, float length, float alpha, int vertexCount, float texture_s_scale, float texture_t_scale){
        this.geometryType = GeometryConstants.DEFORMED_CONE_ARC;
        
        //Update La Secondo Center
        this.center2 = new float[4];
        // Copied from center1 before any transformation, so center2 starts directly above center1
        // on the z axis, at height length.
        this.center2[0] = this.center1[0];
        this.center2[1] = this.center1[1];
        this.center2[2] = length;
        this.center2[3] = 1.0f;
        
        // Angular width of one segment, equal to 2π divided by the segment count of a full turn;
        // with vertexCount 20 the step is about 0.314 rad.
        final float step = 6.2831855f/vertexCount;
        
        float texture_x = 0.0f;
        float texture_y = 0.0f;
        // s only takes the values 0 and texture_s_scale, the two ends of the wall. t advances by
        // texture_t_scale/vertexCount per segment, for example 1/20 = 0.05 with scale 1 and 20
        // segments.
        float textureStep_horizontal = 1.0f*texture_s_scale;
        float textureStep_vertical = (1.0f*texture_t_scale)/vertexCount;
        
        int index = 0;
        // Counts the segments with the same float accumulation the build loop uses, so the array
        // size matches what that loop writes. For alpha = π and 20 segments, index is 10 if the
        // tenth float sum reaches π, otherwise 11.
        for(float angle = 0.0f; angle < alpha; angle+=step)index++;
        //6 vertices per segment plus the closing segment, for both the outer and the inner face
        vertexCount = index;
        // One extra segment is reserved for the closing segment that ends exactly at alpha; 6
        // vertices make the two triangles of a segment.
        vertexCount = 6*(vertexCount + 1);
        // The second copy holds the inner face. For index = 10 this gives 2 * 6 * 11 = 132
        // vertices.
        vertexCount = 2*vertexCount;
        
        this.VERTEX_COUNT = vertexCount;
        this.NORMAL_COUNT = this.VERTEX_COUNT;

        this.INDEX_COUNT = this.VERTEX_COUNT;
        this.TEXTURE_COORD_COUNT = this.VERTEX_COUNT;

        this.DIMENSION = 4;
        this.TEXTURE_COORD_DIM = 2;

        // Java zero-fills these arrays, so normals stay all zero until updateNormals runs below.
        float vertices[][] = new float[this.VERTEX_COUNT][this.DIMENSION];
        float normals[][] = new float[this.NORMAL_COUNT][this.DIMENSION];
        int indices[] = new int[this.INDEX_COUNT];
        float textureCoord[][] = new float[this.TEXTURE_COORD_COUNT][this.TEXTURE_COORD_DIM];
        
        int count_vertex = 0;
        
        // The angle is advanced inside the body, between computing the start and end positions, so
        // each segment runs from angle to angle + step. The last segment ends at index * step,
        // which is at or past alpha.
        for(float angle = 0.0f; angle < alpha; ){
            // Points 1 and 2 lie on the radius1 ring at the start and end angle; points 3 and 4
            // lie on the radius2 ring. The triangles are (1, 2, 3) and (3, 2, 4).
            float x1 = radius1*(float)Math.cos(angle);
            float y1 = radius1*(float)Math.sin(angle);
            float x3 = radius2*(float)Math.cos(angle);
            float y3 = radius2*(float)Math.sin(angle);
            angle += step;
            float x2 = radius1*(float)Math.cos(angle);
            float y2 = radius1*(float)Math.sin(angle);
            float x4 = radius2*(float)Math.cos(angle);
            float y4 = radius2*(float)Math.sin(angle);
            
            //First triangle
            //x1, y1
            vertices[count_vertex][0] = x1;
            vertices[count_vertex][1] = y1;
            vertices[count_vertex][2] = 0.0f;
            vertices[count_vertex][3] = 1.0f;
            
            // texture_x is never changed, so s is 0 on the radius1 ring and textureStep_horizontal
            // on the radius2 ring.
            textureCoord[count_vertex][0] = texture_x;
            textureCoord[count_vertex][1] = texture_y;
            
            count_vertex++;
            
            //x2, y2
            vertices[count_vertex][0] = x2;
            vertices[count_vertex][1] = y2;
            vertices[count_vertex][2] = 0.0f;
            vertices[count_vertex][3] = 1.0f;
            
            textureCoord[count_vertex][0] = texture_x;
            textureCoord[count_vertex][1] = texture_y + textureStep_vertical;
            
            count_vertex++;
            //x3, y3
            vertices[count_vertex][0] = x3;
            vertices[count_vertex][1] = y3;
            vertices[count_vertex][2] = length;
            vertices[count_vertex][3] = 1.0f;
            
            textureCoord[count_vertex][0] = texture_x + textureStep_horizontal;
            textureCoord[count_vertex][1] = texture_y;
            
            count_vertex++;
            
            //Second triangle
            //x3, y3
            vertices[count_vertex][0] = x3;
            vertices[count_vertex][1] = y3;
            vertices[count_vertex][2] = length;
            vertices[count_vertex][3] = 1.0f;
            
            textureCoord[count_vertex][0] = texture_x + textureStep_horizontal;
            textureCoord[count_vertex][1] = texture_y;
            
            count_vertex++;
            
            //x2, y2
            vertices[count_vertex][0] = x2;
            vertices[count_vertex][1] = y2;
            vertices[count_vertex][2] = 0.0f;
            vertices[count_vertex][3] = 1.0f;
            
            textureCoord[count_vertex][0] = texture_x;
            textureCoord[count_vertex][1] = texture_y + textureStep_vertical;
            
            count_vertex++;
            
            //x4, y4
            vertices[count_vertex][0] = x4;
            vertices[count_vertex][1] = y4;
            vertices[count_vertex][2] = length;
            vertices[count_vertex][3] = 1.0f;
            
            textureCoord[count_vertex][0] = texture_x + textureStep_horizontal;
            textureCoord[count_vertex][1] = texture_y + textureStep_vertical;
            
            count_vertex++;
            
            // Advances t once per segment, so neighbouring segments meet at the same t value.
            texture_y += textureStep_vertical;
            
        }
        
        //Final de Linea
        float angle = alpha - step;
        // This outer closing segment spans alpha - step to exactly alpha, so one segment edge
        // always ends on alpha. The loop's segments may already reach past alpha, so this one can
        // lie inside the range they cover.
        float x1 = radius1*(float)Math.cos(angle);
        float y1 = radius1*(float)Math.sin(angle);
        float x3 = radius2*(float)Math.cos(angle);
        float y3 = radius2*(float)Math.sin(angle);
        angle = alpha;
        float x2 = radius1*(float)Math.cos(angle);
        float y2 = radius1*(float)Math.sin(angle);
        float x4 = radius2*(float)Math.cos(angle);
        float y4 = radius2*(float)Math.sin(angle);

        //First triangle
        //x1, y1
        vertices[count_vertex][0] = x1;
        vertices[count_vertex][1] = y1;
        vertices[count_vertex][2] = 0.0f;
        vertices[count_vertex][3] = 1.0f;
        
        // texture_y is not advanced after this segment, so the inner face's first segment starts
        // at the same t value.
        textureCoord[count_vertex][0] = texture_x;
        textureCoord[count_vertex][1] = texture_y;
        
        count_vertex++;

        //x2, y2
        vertices[count_vertex][0] = x2;
        vertices[count_vertex][1] = y2;
        vertices[count_vertex][2] = 0.0f;
        vertices[count_vertex][3] = 1.0f;
        
        textureCoord[count_vertex][0] = texture_x;
        textureCoord[count_vertex][1] = texture_y + textureStep_vertical;
        
        count_vertex++;
        //x3, y3
        vertices[count_vertex][0] = x3;
        vertices[count_vertex][1] = y3;
        vertices[count_vertex][2] = length;
        vertices[count_vertex][3] = 1.0f;
        
        textureCoord[count_vertex][0] = texture_x + textureStep_horizontal;
        textureCoord[count_vertex][1] = texture_y;
        
        count_vertex++;

        //Second triangle
        //x3, y3
        vertices[count_vertex][0] = x3;
        vertices[count_vertex][1] = y3;
        vertices[count_vertex][2] = length;
        vertices[count_vertex][3] = 1.0f;
        
        textureCoord[count_vertex][0] = texture_x + textureStep_horizontal;
        textureCoord[count_vertex][1] = texture_y;
        
        count_vertex++;

        //x2, y2
        vertices[count_vertex][0] = x2;
        vertices[count_vertex][1] = y2;
        vertices[count_vertex][2] = 0.0f;
        vertices[count_vertex][3] = 1.0f;
        
        textureCoord[count_vertex][0] = texture_x;
        textureCoord[count_vertex][1] = texture_y + textureStep_vertical;
        
        count_vertex++;

        //x4, y4
        vertices[count_vertex][0] = x4;
        vertices[count_vertex][1] = y4;
        vertices[count_vertex][2] = length;
        vertices[count_vertex][3] = 1.0f;
        
        textureCoord[count_vertex][0] = texture_x + textureStep_horizontal;
        textureCoord[count_vertex][1] = texture_y + textureStep_vertical;
        
        count_vertex++;
        
        //For a derecha
        // Runs the counted segments: the downward float steps may count one more or less.
        for(angle = alpha; count_vertex < vertexCount - 6; ){
            // The inner face starts at alpha and walks downward. Its points are listed in the same
            // slot order as the outer face's but with decreasing angle, which reverses the
            // triangle winding. The texture t value keeps rising from where the outer face
            // stopped.
            x1 = radius1*(float)Math.cos(angle);
            y1 = radius1*(float)Math.sin(angle);
            x3 = radius2*(float)Math.cos(angle);
            y3 = radius2*(float)Math.sin(angle);
            // The step is subtracted mid-body, so the segment spans angle down to angle - step.
            // After index segments the angle has reached alpha - index * step, which is at or
            // below zero.
            angle -= step;
            x2 = radius1*(float)Math.cos(angle);
            y2 = radius1*(float)Math.sin(angle);
            x4 = radius2*(float)Math.cos(angle);
            y4 = radius2*(float)Math.sin(angle);
            
            //First triangle
            //x1, y1
            vertices[count_vertex][0] = x1;
            vertices[count_vertex][1] = y1;
            vertices[count_vertex][2] = 0.0f;
            vertices[count_vertex][3] = 1.0f;
            
            textureCoord[count_vertex][0] = texture_x;
            textureCoord[count_vertex][1] = texture_y;
            
            count_vertex++;
            
            //x2, y2
            vertices[count_vertex][0] = x2;
            vertices[count_vertex][1] = y2;
            vertices[count_vertex][2] = 0.0f;
            vertices[count_vertex][3] = 1.0f;
            
            textureCoord[count_vertex][0] = texture_x;
            textureCoord[count_vertex][1] = texture_y + textureStep_vertical;
            
            count_vertex++;
            //x3, y3
            vertices[count_vertex][0] = x3;
            vertices[count_vertex][1] = y3;
            vertices[count_vertex][2] = length;
            vertices[count_vertex][3] = 1.0f;
            
            textureCoord[count_vertex][0] = texture_x + textureStep_horizontal;
            textureCoord[count_vertex][1] = texture_y;
            
            count_vertex++;
            
            //Second triangle
            //x3, y3
            vertices[count_vertex][0] = x3;
            vertices[count_vertex][1] = y3;
            vertices[count_vertex][2] = length;
            vertices[count_vertex][3] = 1.0f;
            
            textureCoord[count_vertex][0] = texture_x + textureStep_horizontal;
            textureCoord[count_vertex][1] = texture_y;
            
            count_vertex++;
            
            //x2, y2
            vertices[count_vertex][0] = x2;
            vertices[count_vertex][1] = y2;
            vertices[count_vertex][2] = 0.0f;
            vertices[count_vertex][3] = 1.0f;
            
            textureCoord[count_vertex][0] = texture_x;
            textureCoord[count_vertex][1] = texture_y + textureStep_vertical;
            
            count_vertex++;
            
            //x4, y4
            vertices[count_vertex][0] = x4;
            vertices[count_vertex][1] = y4;
            vertices[count_vertex][2] = length;
            vertices[count_vertex][3] = 1.0f;
            
            textureCoord[count_vertex][0] = texture_x + textureStep_horizontal;
            textureCoord[count_vertex][1] = texture_y + textureStep_vertical;
            
            count_vertex++;
            
            texture_y += textureStep_vertical;
            
            
        }
        
        //Final de cara Inv
        angle = 0.0f + step;
        // The inner closing segment spans step down to exactly 0, mirroring the outer closing
        // segment at alpha. Its six vertices fill slots vertexCount - 6 through vertexCount - 1.
        x1 = radius1*(float)Math.cos(angle);
        y1 = radius1*(float)Math.sin(angle);
        x3 = radius2*(float)Math.cos(angle);
        y3 = radius2*(float)Math.sin(angle);
        angle = 0.0f;
        x2 = radius1*(float)Math.cos(angle);
        y2 = radius1*(float)Math.sin(angle);
        x4 = radius2*(float)Math.cos(angle);
        y4 = radius2*(float)Math.sin(angle);

        //First triangle
        //x1, y1
        vertices[count_vertex][0] = x1;
        vertices[count_vertex][1] = y1;
        vertices[count_vertex][2] = 0.0f;
        vertices[count_vertex][3] = 1.0f;
        
        textureCoord[count_vertex][0] = texture_x;
        textureCoord[count_vertex][1] = texture_y;
        
        count_vertex++;

        //x2, y2
        vertices[count_vertex][0] = x2;
        vertices[count_vertex][1] = y2;
        vertices[count_vertex][2] = 0.0f;
        vertices[count_vertex][3] = 1.0f;
        
        textureCoord[count_vertex][0] = texture_x;
        textureCoord[count_vertex][1] = texture_y + textureStep_vertical;
        
        count_vertex++;
        //x3, y3
        vertices[count_vertex][0] = x3;
        vertices[count_vertex][1] = y3;
        vertices[count_vertex][2] = length;
        vertices[count_vertex][3] = 1.0f;
        
        textureCoord[count_vertex][0] = texture_x + textureStep_horizontal;
        textureCoord[count_vertex][1] = texture_y;
        
        count_vertex++;

        //Second triangle
        //x3, y3
        vertices[count_vertex][0] = x3;
        vertices[count_vertex][1] = y3;
        vertices[count_vertex][2] = length;
        vertices[count_vertex][3] = 1.0f;
        
        textureCoord[count_vertex][0] = texture_x + textureStep_horizontal;
        textureCoord[count_vertex][1] = texture_y;
        
        count_vertex++;

        //x2, y2
        vertices[count_vertex][0] = x2;
        vertices[count_vertex][1] = y2;
        vertices[count_vertex][2] = 0.0f;
        vertices[count_vertex][3] = 1.0f;
        
        textureCoord[count_vertex][0] = texture_x;
        textureCoord[count_vertex][1] = texture_y + textureStep_vertical;
        
        count_vertex++;

        //x4, y4
        vertices[count_vertex][0] = x4;
        vertices[count_vertex][1] = y4;
        vertices[count_vertex][2] = length;
        vertices[count_vertex][3] = 1.0f;
        
        textureCoord[count_vertex][0] = texture_x + textureStep_horizontal;
        // No count_vertex++ follows this write, because it fills the last slot, vertexCount - 1.
        textureCoord[count_vertex][1] = texture_y + textureStep_vertical;
        
        // vertexCount now holds the total vertex count, so indices are simply 0..VERTEX_COUNT-1
        // and draw every vertex once, in array order.
        for(int i = 0; i < vertexCount; i++){
            indices[i] = i;
        }
        
        this.vertices = vertices;
        this.normals = normals;
        this.indices = indices;
        this.textureCoord = textureCoord;
        
        //Create buffers
        Geometry.createVertexBuffer(this);
        Geometry.createNormalBuffer(this);
        Geometry.createVertexBufferData(this);
        // Normals are computed after the vertex data and before createNormalBufferData, so the
        // normal buffer receives computed values rather than the zero-filled array.
        this.updateNormals();
        Geometry.createNormalBufferData(this);
        Geometry.createTextureCoordBuffer(this);
        Geometry.createTextureCoordinateBufferData(this);
        Geometry.createDataBuffer(this);
        Geometry.createDataBufferData(this);
        
        //Create Bounding Volume
        Geometry.updateBoundingSpere(this);
    }

    @Override
    public final void applyTransformation() {
        // Records localTransformation in the accumulated transformationMatrix before the vertices
        // are changed in place below.
        Transformation.concateTransformations(this.transformationMatrix, this.localTransformation, this.transformationMatrix);
        
        // Transforms every vertex in place with the local composite matrix; each vertex is used as
        // both input and output.
        for(int i = 0; i < this.VERTEX_COUNT; i++)LinearAlgebra4D.calculateTableVectorProduct(this.localTransformation.compositeMatrix, this.vertices[i], this.vertices[i]);
        // Both axis points are moved with the same matrix. Otherwise updateNormals would aim from
        // stale centres, and normals of a moved mesh would point the wrong way.
        LinearAlgebra4D.calculateTableVectorProduct(this.localTransformation.compositeMatrix, this.center1, this.center1);
        LinearAlgebra4D.calculateTableVectorProduct(this.localTransformation.compositeMatrix, this.center2, this.center2);
        
        // Resetting to identity keeps a later call from applying the same local transformation to
        // the vertices a second time.
        this.localTransformation.setIdentity();
        // Normals follow the new vertex positions before the bounding sphere and GPU buffers are
        // refreshed from them.
        this.updateNormals();
        Geometry.updateBoundingSpere(this);
        Geometry.updateBuffers(this);
    }

    @Override
    public final void updateNormals() {
        // Scratch vector reused for every vertex, so this method allocates one array per call
        // regardless of mesh size.
        float normal[] = new float[4];
        int i;
        // VERTEX_COUNT/2 equals 6 * (index + 1), a multiple of 6, so this loop stops exactly at
        // the first inner-face vertex and the second loop continues from the same i.
        for(i = 0; i < this.VERTEX_COUNT/2; i+=6){
            //First triangle
            LinearAlgebra4D.calculateVector(this.center1, this.vertices[i], normal);
            LinearAlgebra4D.normalizeVector(normal, normal);
            this.normals[i][0] = normal[0];
            this.normals[i][1] = normal[1];
            this.normals[i][2] = normal[2];
            this.normals[i][3] = normal[3];
            
            LinearAlgebra4D.calculateVector(this.center1, this.vertices[i+1], normal);
            LinearAlgebra4D.normalizeVector(normal, normal);
            this.normals[i+1][0] = normal[0];
            this.normals[i+1][1] = normal[1];
            this.normals[i+1][2] = normal[2];
            this.normals[i+1][3] = normal[3];
            
            LinearAlgebra4D.calculateVector(this.center2, this.vertices[i+2], normal);
            LinearAlgebra4D.normalizeVector(normal, normal);
            this.normals[i+2][0] = normal[0];
            this.normals[i+2][1] = normal[1];
            this.normals[i+2][2] = normal[2];
            this.normals[i+2][3] = normal[3];

            //2nd Triangle
            LinearAlgebra4D.calculateVector(this.center2, this.vertices[i+3], normal);
            LinearAlgebra4D.normalizeVector(normal, normal);
            this.normals[i+3][0] = normal[0];
            this.normals[i+3][1] = normal[1];
            this.normals[i+3][2] = normal[2];
            this.normals[i+3][3] = normal[3];
            
            LinearAlgebra4D.calculateVector(this.center1, this.vertices[i+4], normal);
            LinearAlgebra4D.normalizeVector(normal, normal);
            this.normals[i+4][0] = normal[0];
            this.normals[i+4][1] = normal[1];
            this.normals[i+4][2] = normal[2];
            this.normals[i+4][3] = normal[3];
            
            LinearAlgebra4D.calculateVector(this.center2, this.vertices[i+5], normal);
            LinearAlgebra4D.normalizeVector(normal, normal);
            this.normals[i+5][0] = normal[0];
            this.normals[i+5][1] = normal[1];
            this.normals[i+5][2] = normal[2];
            this.normals[i+5][3] = normal[3];
        }
        // The inner face takes the same centre pairing as the outer face. Only the argument order
        // of calculateVector changes, so these normals point the opposite way to the outer ones.
        for(; i < this.VERTEX_COUNT; i+=6){
            //First triangle
            LinearAlgebra4D.calculateVector(this.vertices[i], this.center1, normal);
            LinearAlgebra4D.normalizeVector(normal, normal);
            this.normals[i][0] = normal[0];
            this.normals[i][1] = normal[1];
            this.normals[i][2] = normal[2];
            this.normals[i][3] = normal[3];
            
            LinearAlgebra4D.calculateVector(this.vertices[i+1], this.center1, normal);
            LinearAlgebra4D.normalizeVector(normal, normal);
            this.normals[i+1][0] = normal[0];
            this.normals[i+1][1] = normal[1];
            this.normals[i+1][2] = normal[2];
            this.normals[i+1][3] = normal[3];
            
            LinearAlgebra4D.calculateVector(this.vertices[i+2], this.center2, normal);
            LinearAlgebra4D.normalizeVector(normal, normal);
            this.normals[i+2][0] = normal[0];
            this.normals[i+2][1] = normal[1];
            this.normals[i+2][2] = normal[2];
            this.normals[i+2][3] = normal[3];

            //2nd Triangle
            LinearAlgebra4D.calculateVector(this.vertices[i+3], this.center2, normal);
            LinearAlgebra4D.normalizeVector(normal, normal);
            this.normals[i+3][0] = normal[0];
            this.normals[i+3][1] = normal[1];
            this.normals[i+3][2] = normal[2];
            this.normals[i+3][3] = normal[3];
            
            LinearAlgebra4D.calculateVector(this.vertices[i+4], this.center1, normal);
            LinearAlgebra4D.normalizeVector(normal, normal);
            this.normals[i+4][0] = normal[0];
            this.normals[i+4][1] = normal[1];
            this.normals[i+4][2] = normal[2];
            this.normals[i+4][3] = normal[3];
            
            LinearAlgebra4D.calculateVector(this.vertices[i+5], this.center2, normal);
            LinearAlgebra4D.normalizeVector(normal, normal);
            this.normals[i+5][0] = normal[0];
            this.normals[i+5][1] = normal[1];
            this.normals[i+5][2] = normal[2];
            this.normals[i+5][3] = normal[3];
        }
    }

    @Override
    public void executeStaticState() {
        
    }

    @Override
    public void executeDynamicState() {
        
    }
    
     public static void main(String[] args){
        // Builds a half-turn arc (alpha = π) with the 20-segment step, radius 0.2 at the base and
        // 0.3 at height 5.
        DeformedConeArc coneArc = new DeformedConeArc(0.2f, 0.3f, 5.0f, (float)Math.PI, 20, 1.0f, 1.0f);
        Transformation t = new Transformation();
        float t1[] = {30, 30, 30, 1};
        t.translate(t1);
        // After the (30, 30, 30) translation is passed in, prints the four bounding-sphere centre
        // components and then its radius.
        coneArc.updateTransformationState(t);
        for(int i = 0; i < 4; i++){
            System.out.println(coneArc.boundingVolume.center[i]);
        }
        System.out.println(coneArc.boundingVolume.radius[0]);
     }

    @Override
    public void calculateTexCoord() {
        //Not implemented
    }
    
}
