package game.engine.geometry;

import game.engine.spatial.LinearAlgebra4D;
import game.engine.spatial.Transformation;

/**
 * Die Arc-Klasse.
 * Das Objekt besitzt eine variable Länge und entspricht einen Bogen vom Zylinder.
 */
public class Arc extends Geometry{
	
	/**
	 * Der Mittelpunkt des Bogens.
	 */
	protected float[] center = new float[] {0, 0, 0, 1} ;
	
	
	/**
	 * Dieser Attribut wird im {@link #updateNormals()} verwendet.
	 */
	protected int trianglesPerSurface = 0;

	/**
	 * Der Konstruktor. Erzeugt einen Bogen nach den übergebenen Parametern.
	 *
	 * @param beginn_angle Der Anfangswinkel.
	 * @param angle_increment Der Inkrement des Winkel.
	 * @param depth Die Länge des Bogens in z-Richtung.
	 * @param strength Die Dicke des Bogens.
	 * @param diameter Der Radius des Bogens.
	 * @param linefeed Die Genauigkeit des Bogens.
	 * @param texture_s_scale Die Skalierung der Texturfassung in s-Richtung.
	 * @param texture_t_scale Die Skalierung der Texturfassung in t-Richtung.
	 */
	public Arc(float beginn_angle, float angle_increment, float depth, float strength, float diameter, int linefeed, float texture_s_scale, float texture_t_scale) {
		// Die Geometrieart-Kennung dieses Bogens; die Bedeutung der Zahl wird außerhalb dieser
		// Klasse festgelegt.
		geometryType = GeometryConstants.ARC;
		// The angular width of one segment. For example, linefeed 13 gives 2π/13 ≈ 0.483 rad.
		float step = 2 * (float)Math.PI/linefeed;
		float texture_vertical_step = 1*texture_t_scale;
		float texture_horizontal_step = 1*texture_s_scale;
		float x1, y1, x2, y2, x3, y3, x4, y4;
		int count_vertex = 0;
		//Ermittelung der Vertexmenge.
		float start = beginn_angle;
		float end = beginn_angle + angle_increment;
		int vertexAmount = 0;
		// This counts the segments by stepping downward from end while the angle is still above
		// start. It must match the stepping of the downward face loops below, or those loops will
		// write outside the arrays.
		for(float angle = end; angle > start; angle = angle - step) vertexAmount++;
		// updateNormals() splits the vertices into four blocks of trianglesPerSurface*3, one
		// surface of two triangles a segment each.
		trianglesPerSurface = 2 * vertexAmount;
		// Each segment adds 6 vertices, which are two triangles, to each of the four surfaces, so
		// the count is 24 per segment. For example, an angle_increment of π and linefeed 13 give 7
		// segments and 168 vertices.
		vertexAmount = vertexAmount * 24;
		//Einstellen der Geometrieattribute(ohne Indexmenge).
		VERTEX_COUNT = vertexAmount;
		NORMAL_COUNT = vertexAmount;
		// Every vertex is emitted separately with no sharing, so the index, normal and texture
		// counts all equal the vertex count.
		INDEX_COUNT = vertexAmount;
		TEXTURE_COORD_COUNT = vertexAmount;
		DIMENSION = 4;
		TEXTURE_COORD_DIM = 2;
		//Bildung der Geometriedaten.
		float[][] vertices = new float[VERTEX_COUNT][DIMENSION];
		float[][] normals = new float[NORMAL_COUNT][DIMENSION];
		int[] indices = new int[vertexAmount];
		float[][] textureCoord = new float[TEXTURE_COORD_COUNT][TEXTURE_COORD_DIM];
		//Bildung der Stirnfläche bei z = 0.
		float texture_x = 0;
		float texture_y = 0;
		// The inner radius is the outer radius minus the thickness. If strength equals diameter,
		// the inner wall collapses onto the axis.
		float diameter_small = diameter - strength;
		float diameter_large = diameter;
		start = beginn_angle;
		end = beginn_angle + angle_increment;
		// The loop walks from end down to start. The last segment may reach below start, because
		// the angle is only checked after a full step.
		for(float angle = end; angle > start; ) {
			//Ermittelung der Eckpunkte.
			x1 = diameter_small * (float) Math.cos(angle);
			y1 = diameter_small * (float) Math.sin(angle);
			x2 = diameter_large * (float) Math.cos(angle);
			y2 = diameter_large * (float) Math.sin(angle);
			angle = angle - step;
			x3 = diameter_large * (float) Math.cos(angle);
			y3 = diameter_large * (float) Math.sin(angle);
			x4 = diameter_small * (float) Math.cos(angle);
			y4 = diameter_small * (float) Math.sin(angle);
			//Bildung der Textur zu jedem Eckpunkte.
			vertices[count_vertex][0] = x1;
			vertices[count_vertex][1] = y1;
			vertices[count_vertex][2] = 0;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_x;
			textureCoord[count_vertex][1] = texture_y;
			count_vertex++;
			// The triangles are (x1,x2,x3) and (x1,x3,x4). updateNormals() takes the normal of the
			// front face from each vertex triple, so reordering these vertices would flip that
			// normal.
			vertices[count_vertex][0] = x2;
			vertices[count_vertex][1] = y2;
			vertices[count_vertex][2] = 0;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_x;
			textureCoord[count_vertex][1] = texture_y + texture_vertical_step;
			count_vertex++;
			vertices[count_vertex][0] = x3;
			vertices[count_vertex][1] = y3;
			vertices[count_vertex][2] = 0;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_x + texture_horizontal_step;
			textureCoord[count_vertex][1] = texture_y + texture_vertical_step;
			count_vertex++;
			vertices[count_vertex][0] = x1;
			vertices[count_vertex][1] = y1;
			vertices[count_vertex][2] = 0;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_x;
			textureCoord[count_vertex][1] = texture_y;
			count_vertex++;
			vertices[count_vertex][0] = x3;
			vertices[count_vertex][1] = y3;
			vertices[count_vertex][2] = 0;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_x + texture_horizontal_step;
			textureCoord[count_vertex][1] = texture_y + texture_vertical_step;
			count_vertex++;
			vertices[count_vertex][0] = x4;
			vertices[count_vertex][1] = y4;
			vertices[count_vertex][2] = 0;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_x + texture_horizontal_step;
			textureCoord[count_vertex][1] = texture_y;
			count_vertex++;
			// The s coordinate grows by one step per segment, so the texture repeats across the
			// segments and is not stretched once over the arc.
			texture_x = texture_x + texture_horizontal_step;
		}
		//Bildung der äußeren Mantelfläche.
		texture_x = 0;
		texture_y = 0;
		// This loop reuses start and end from the front face and steps downward in the same way,
		// so it emits the same number of segments.
		for(float angle = end; angle > start; ) {
			//Ermittelung der Eckpunkte.
			x1 = diameter_large * (float) Math.cos(angle);
			y1 = diameter_large * (float) Math.sin(angle);
			angle = angle - step;
			x2 = diameter_large * (float) Math.cos(angle);
			y2 = diameter_large * (float) Math.sin(angle);
			//Bildung der Textur zu jedem Eckpunkte.
			vertices[count_vertex][0] = x1;
			vertices[count_vertex][1] = y1;
			vertices[count_vertex][2] = 0;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_x;
			textureCoord[count_vertex][1] = texture_y;
			count_vertex++;
			vertices[count_vertex][0] = x1;
			vertices[count_vertex][1] = y1;
			vertices[count_vertex][2] = depth;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_x;
			textureCoord[count_vertex][1] = texture_y + texture_vertical_step;
			count_vertex++;
			vertices[count_vertex][0] = x2;
			vertices[count_vertex][1] = y2;
			vertices[count_vertex][2] = depth;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_x + texture_horizontal_step;
			textureCoord[count_vertex][1] = texture_y + texture_vertical_step;
			count_vertex++;
			vertices[count_vertex][0] = x1;
			vertices[count_vertex][1] = y1;
			vertices[count_vertex][2] = 0;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_x;
			textureCoord[count_vertex][1] = texture_y;
			count_vertex++;
			vertices[count_vertex][0] = x2;
			vertices[count_vertex][1] = y2;
			vertices[count_vertex][2] = depth;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_x + texture_horizontal_step;
			textureCoord[count_vertex][1] = texture_y + texture_vertical_step;
			count_vertex++;
			vertices[count_vertex][0] = x2;
			vertices[count_vertex][1] = y2;
			vertices[count_vertex][2] = 0;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_x + texture_horizontal_step;
			textureCoord[count_vertex][1] = texture_y;
			count_vertex++;
			texture_x = texture_x + texture_horizontal_step;
		}
		//Bildung der inneren Mantelfläche.
		texture_x = 1;
		texture_y = 0;
		// The upward loops start where the downward ones ended, so all four surfaces cover the
		// same segments. This one runs exactly the counted segments: float addition alone can
		// step once more than the downward count.
		start = end - step * (vertexAmount / 24);
		for(float angle = start; count_vertex < vertexAmount * 3 / 4; ) {
			//Ermittelung der Eckpunkte.
			x1 = diameter_small * (float) Math.cos(angle);
			y1 = diameter_small * (float) Math.sin(angle);
			angle = angle + step;
			x2 = diameter_small * (float) Math.cos(angle);
			y2 = diameter_small * (float) Math.sin(angle);
			//Bildung der Textur zu jedem Eckpunkte.
			vertices[count_vertex][0] = x1;
			vertices[count_vertex][1] = y1;
			vertices[count_vertex][2] = 0;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_x;
			textureCoord[count_vertex][1] = texture_y;
			count_vertex++;
			vertices[count_vertex][0] = x1;
			vertices[count_vertex][1] = y1;
			vertices[count_vertex][2] = depth;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_x;
			textureCoord[count_vertex][1] = texture_y + texture_vertical_step;
			count_vertex++;
			vertices[count_vertex][0] = x2;
			vertices[count_vertex][1] = y2;
			vertices[count_vertex][2] = depth;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_x - texture_horizontal_step;
			textureCoord[count_vertex][1] = texture_y + texture_vertical_step;
			count_vertex++;
			vertices[count_vertex][0] = x1;
			vertices[count_vertex][1] = y1;
			vertices[count_vertex][2] = 0;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_x;
			textureCoord[count_vertex][1] = texture_y;
			count_vertex++;
			vertices[count_vertex][0] = x2;
			vertices[count_vertex][1] = y2;
			vertices[count_vertex][2] = depth;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_x - texture_horizontal_step;
			textureCoord[count_vertex][1] = texture_y + texture_vertical_step;
			count_vertex++;
			vertices[count_vertex][0] = x2;
			vertices[count_vertex][1] = y2;
			vertices[count_vertex][2] = 0;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_x - texture_horizontal_step;
			textureCoord[count_vertex][1] = texture_y;
			count_vertex++;
			texture_x = texture_x - texture_horizontal_step;
		}
		//Bildung der Stirnfläche bei z = depth.
		texture_x = 0;
		texture_y = 0;
		// The extra condition stops the loop before six more vertices would go past vertexAmount.
		// This holds even if the upward float stepping produces one segment more than was counted.
		for(float angle = start; angle < end && vertexAmount >= count_vertex+6; ) {
			//Ermittelung der Eckpunkte.
			x1 = diameter_small * (float) Math.cos(angle);
			y1 = diameter_small * (float) Math.sin(angle);
			x2 = diameter_large * (float) Math.cos(angle);
			y2 = diameter_large * (float) Math.sin(angle);
			angle = angle + step;
			x3 = diameter_large * (float) Math.cos(angle);
			y3 = diameter_large * (float) Math.sin(angle);
			x4 = diameter_small * (float) Math.cos(angle);
			y4 = diameter_small * (float) Math.sin(angle);
			//Bildung der Textur zu jedem Eckpunkte.
			vertices[count_vertex][0] = x1;
			vertices[count_vertex][1] = y1;
			vertices[count_vertex][2] = depth;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_x;
			textureCoord[count_vertex][1] = texture_y;
			count_vertex++;
			vertices[count_vertex][0] = x2;
			vertices[count_vertex][1] = y2;
			vertices[count_vertex][2] = depth;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_x;
			textureCoord[count_vertex][1] = texture_y + texture_vertical_step;
			count_vertex++;
			vertices[count_vertex][0] = x3;
			vertices[count_vertex][1] = y3;
			vertices[count_vertex][2] = depth;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_x + texture_horizontal_step;
			textureCoord[count_vertex][1] = texture_y + texture_vertical_step;
			count_vertex++;
			vertices[count_vertex][0] = x1;
			vertices[count_vertex][1] = y1;
			vertices[count_vertex][2] = depth;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_x;
			textureCoord[count_vertex][1] = texture_y;
			count_vertex++;
			vertices[count_vertex][0] = x3;
			vertices[count_vertex][1] = y3;
			vertices[count_vertex][2] = depth;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_x + texture_horizontal_step;
			textureCoord[count_vertex][1] = texture_y + texture_vertical_step;
			count_vertex++;
			vertices[count_vertex][0] = x4;
			vertices[count_vertex][1] = y4;
			vertices[count_vertex][2] = depth;
			vertices[count_vertex][3] = 1;
			textureCoord[count_vertex][0] = texture_x + texture_horizontal_step;
			textureCoord[count_vertex][1] = texture_y;
			count_vertex++;
			texture_x = texture_x + texture_horizontal_step;
		}
		//Konstruierung der Indexdaten.
		for(int i = 0; i < vertexAmount; i++) indices[i] = i;
		//Übertragung der Geometriedaten.
		this.vertices = vertices;
		this.normals = normals;
		this.indices = indices;
		this.textureCoord = textureCoord;
		//Initialisierung der VBOs.
		createVertexBuffer(this);
		createNormalBuffer(this);
		createVertexBufferData(this);
		updateNormals();
		createNormalBufferData(this);
		createTextureCoordBuffer(this);
		createTextureCoordinateBufferData(this);
		createDataBuffer(this);
		createDataBufferData(this);
		// The bounding sphere is computed last, from the final vertices.
		updateBoundingSpere(this);
	}
	
	/**
	 * Diese Methode entspricht {@link Geometry#applyTransformation()}.
	 */
	public final void applyTransformation() {
		// The local transformation is first added to the total in transformationMatrix, and only
		// then baked into the vertices.
		Transformation.concateTransformations(transformationMatrix, localTransformation, transformationMatrix);
		
		for(int i = 0; i < VERTEX_COUNT; i++) LinearAlgebra4D.calculateTableVectorProduct(localTransformation.compositeMatrix, vertices[i], vertices[i]);
		// The center is transformed together with the vertices, because the wall normals in
		// updateNormals() are measured from center.
		LinearAlgebra4D.calculateTableVectorProduct(localTransformation.compositeMatrix, center, center);
		// The local transformation is reset to identity after it is baked in, so a later call does
		// not apply it a second time.
		localTransformation.setIdentity();
		// The normals are recomputed from the moved vertices, instead of being transformed, before
		// the bounding sphere and buffers are refreshed.
		updateNormals();
		updateBoundingSpere(this);
		updateBuffers(this);
	}
	
	
	/**
	 * Diese Methode entspricht {@link Geometry#updateNormals()}.
	 */
	public final void updateNormals() {
		int i = 0;
		/**
		 * normal beherbergt die Verktorkomponenten  die Normale.
		 */
		float[] normal = new float[4];
		float[] along = new float[1], offset = new float[4];
		// The first block holds one face normal per triangle, taken from vertices i+2, i and i+1
		// and copied to all three vertices. Each normal is cloned so that no two entries share the
		// reused normal array.
		for(; i < (trianglesPerSurface*3); i = i + 3) {
			LinearAlgebra4D.calculateNormal(vertices[i+2], vertices[i], vertices[i+1], normal);
    		LinearAlgebra4D.normalizeVector(normal, normal);
    		normals[i] = normal.clone();
    		normals[i+1] = normal.clone();
    		normals[i+2] = normal.clone();
		}
		for(; i < (trianglesPerSurface*6); i++) {
			// The second block points radially from center to the vertex, which faces outward for
			// the outer wall. The part along the axis (the front face's normal) is taken off, so
			// the vertices at z = depth get radial normals too.
			LinearAlgebra4D.calculateVector(center, vertices[i], normal);
			LinearAlgebra4D.calculateVectorDotProduct(normal, normals[0], along);
			LinearAlgebra4D.scaleVector(normals[0], -along[0], offset);
			LinearAlgebra4D.calculatePointVectorSum(normal, offset, normal);
    		LinearAlgebra4D.normalizeVector(normal, normal);
    		normals[i] = normal.clone();
		}
		for(; i < (trianglesPerSurface*9); i++) {
			// The third block points from the vertex toward the axis, which faces inward for the
			// inner wall.
			LinearAlgebra4D.calculateVector(vertices[i], center, normal);
			LinearAlgebra4D.calculateVectorDotProduct(normal, normals[0], along);
			LinearAlgebra4D.scaleVector(normals[0], -along[0], offset);
			LinearAlgebra4D.calculatePointVectorSum(normal, offset, normal);
    		LinearAlgebra4D.normalizeVector(normal, normal);
    		normals[i] = normal.clone();
		}
		// The fourth block again uses one face normal per triangle, as in the first block.
		for(; i < (trianglesPerSurface*12); i = i + 3) {
			LinearAlgebra4D.calculateNormal(vertices[i+2], vertices[i], vertices[i+1], normal);
    		LinearAlgebra4D.normalizeVector(normal, normal);
    		normals[i] = normal.clone();
    		normals[i+1] = normal.clone();
    		normals[i+2] = normal.clone();
		}
	}
	
	
	@Override
	public void executeStaticState() {
	}

	
	@Override
	public void executeDynamicState() {
		
	}

	
	@Override
	public void calculateTexCoord() {
		
	}

	
	public static void main(String[] args) {
		
		// For this example, 7 segments give 168 vertices and trianglesPerSurface 14.
		Arc arc = new Arc(0, (float)Math.PI, 2, 1, 1, 13, 1, 1);
		
		Transformation t = new Transformation();
		float[] translation = new float[] {30, 30, 30, 1};
		t.translate(translation);
		arc.updateTransformationState(t);
		
		for(int i = 0; i < 4; i++) {
			System.out.println(arc.boundingVolume.center[i]);
		}
		System.out.println(arc.boundingVolume.radius[0]);
	}
}
