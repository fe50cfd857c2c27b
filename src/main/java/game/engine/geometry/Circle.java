package game.engine.geometry;

import game.engine.spatial.LinearAlgebra4D;
import game.engine.spatial.Transformation;

/**
 * Die Circle-Klasse.
 * Ein Objekte dieser Klasse entspricht einem Kreis mit variablem Radius. Es ist auskonstruiert aus viereckigen Ganzkörpertexturen.
 * Diese Klasse kann somit nur Objekte mit normalen-einheitlichen Oberflächen, also mit Ganzkörpertextur, besitzen.
 */
public class Circle extends Geometry {
	
	/**
	 * Der Mittelpunkt des Kreises.
	 */
	protected float[] center = new float[] {0, 0, 0, 1};
	
	/**
	 * Der Konstruktor. Er erzeugt einen Kreis mit den übergegebenem Radius.
	 *
	 * @param linefeed Der Präzision des Kreises.
	 * @param radius_inner Der Innenradius des Kreises.
	 * @param radius_outer Der Außenradius des Kreises.
	 * @param texture_s_scale Die Skalierung der Texturfassung in s-Richtung.
	 * @param texture_t_scale Die Skalierung der Texturfassung t-Richtung.
	 */
	public Circle(int linefeed, float radius_inner, float radius_outer, float texture_s_scale, float texture_t_scale) {
		// Die Geometrieart-Kennung dieses Kreises; die Bedeutung der Zahl wird außerhalb dieser
		// Klasse festgelegt.
		geometryType = GeometryConstants.CIRCLE;
		float step = 2 * (float)Math.PI / linefeed;
		float x1, y1, z1, x2, y2, z2, x3, y3, z3, x4, y4, z4;
		int count_vertex = 0;
		float texture_x = 0;
		float texture_y = 0;
		float texture_vertical_step = texture_t_scale;
		float texture_horizontal_step = texture_s_scale;
		// Each segment has 6 vertices, which are two triangles of one ring quad. For example,
		// linefeed 20 gives 120 vertices.
		VERTEX_COUNT = 6 * linefeed;
		NORMAL_COUNT = VERTEX_COUNT;
		// Every vertex is stored separately, so the normal, index and texture counts all equal the
		// vertex count.
		INDEX_COUNT = VERTEX_COUNT;
		TEXTURE_COORD_COUNT = VERTEX_COUNT;
		DIMENSION = 4;
		TEXTURE_COORD_DIM = 2;
		float[][] vertices = new float[VERTEX_COUNT][DIMENSION];
		float[][] normals = new float[NORMAL_COUNT][DIMENSION];
		int[] indices = new int[INDEX_COUNT];
		float[][] textureCoord = new float[TEXTURE_COORD_COUNT][TEXTURE_COORD_DIM];
		
		// The loop steps b with float addition up to 2π and stops with less than half a step left,
		// so rounding cannot add a segment beyond linefeed.
		for(float b = 0; b < 2 * (float)Math.PI - step / 2; b = b + step) {
				x1 = radius_inner * (float) Math.cos(b);
				// The ring lies flat in the x-z plane at y = 0, so all triangles share one normal.
				y1 = 0;
				z1 = radius_inner * (float) Math.sin(b);
				x2 = radius_inner * (float) Math.cos(b + step);
				y2 = 0;
				z2 = radius_inner * (float) Math.sin(b + step);
				x3 = radius_outer * (float) Math.cos(b + step);
				y3 = 0;
				z3 = radius_outer * (float) Math.sin(b + step);
				x4 = radius_outer * (float) Math.cos(b);
				y4 = 0;
				z4 = radius_outer * (float) Math.sin(b);
			
				// The triangles are (x1,x2,x4) and (x4,x2,x3). updateNormals() takes its normal
				// from the first triangle, so this order decides which side the normal faces.
				vertices[count_vertex][0] = x1;
				vertices[count_vertex][1] = y1;
				vertices[count_vertex][2] = z1;
				vertices[count_vertex][3] = 1;
				textureCoord[count_vertex][0] = texture_x;
				textureCoord[count_vertex][1] = texture_y;
				count_vertex++;
				vertices[count_vertex][0] = x2;
				vertices[count_vertex][1] = y2;
				vertices[count_vertex][2] = z2;
				vertices[count_vertex][3] = 1;
				textureCoord[count_vertex][0] = texture_x + texture_horizontal_step;
				textureCoord[count_vertex][1] = texture_y;
				count_vertex++;
				vertices[count_vertex][0] = x4;
				vertices[count_vertex][1] = y4;
				vertices[count_vertex][2] = z4;
				vertices[count_vertex][3] = 1;
				textureCoord[count_vertex][0] = texture_x;
				textureCoord[count_vertex][1] = texture_y + texture_vertical_step;
				count_vertex++;
				vertices[count_vertex][0] = x4;
				vertices[count_vertex][1] = y4;
				vertices[count_vertex][2] = z4;
				vertices[count_vertex][3] = 1;
				textureCoord[count_vertex][0] = texture_x;
				textureCoord[count_vertex][1] = texture_y + texture_vertical_step;
				count_vertex++;
				vertices[count_vertex][0] = x2;
				vertices[count_vertex][1] = y2;
				vertices[count_vertex][2] = z2;
				vertices[count_vertex][3] = 1;
				textureCoord[count_vertex][0] = texture_x + texture_horizontal_step;
				textureCoord[count_vertex][1] = texture_y;
				count_vertex++;
				vertices[count_vertex][0] = x3;
				vertices[count_vertex][1] = y3;
				vertices[count_vertex][2] = z3;
				vertices[count_vertex][3] = 1;
				textureCoord[count_vertex][0] = texture_x + texture_horizontal_step;
				textureCoord[count_vertex][1] = texture_y + texture_vertical_step;
				count_vertex++;
				
			// The s coordinate advances by one step per segment, so it ends at about linefeed *
			// texture_s_scale.
			texture_x = texture_x + texture_horizontal_step;
		}
		//Konstruierung der Indexdaten.
		for(int i = 0; i < INDEX_COUNT; i++) indices[i] = i;
		//Übertragung der Geometriedaten.
		this.vertices = vertices;
		this.normals = normals;
		this.indices = indices;
		this.textureCoord = textureCoord;
		//Initialisierung der VBOs.
		createVertexBuffer(this);
		createNormalBuffer(this);
		createVertexBufferData(this);
		// The normals have to be computed before the normal buffer data is created.
		updateNormals();
		createNormalBufferData(this);
		createTextureCoordBuffer(this);
		createTextureCoordinateBufferData(this);
		createDataBuffer(this);
		createDataBufferData(this);
		updateBoundingSpere(this);
	}
	
	/**
	 * Diese Methode liefert den Mittelpunkt vom Objekt.
	 *
	 * @return Der Mittelpunkt vom Kreis.
	 */
	protected final float[] getCenter() {
		// This returns the stored array itself, so a caller that writes to it moves the center
		// used by applyTransformation().
		return center;
	}
	
	
	/**
	 * Diese Methode entspricht {@link Geometry#applyTransformation()}.
	 */
	public final void applyTransformation() {
		Transformation.concateTransformations(transformationMatrix, localTransformation, transformationMatrix);
			
		for(int i = 0; i < VERTEX_COUNT; i++) LinearAlgebra4D.calculateTableVectorProduct(localTransformation.compositeMatrix, vertices[i], vertices[i]);
		// The center is kept in step with the vertices by the same matrix.
		LinearAlgebra4D.calculateTableVectorProduct(localTransformation.compositeMatrix, center, center);
		// The local transformation is reset after it is baked in, so it is not applied twice.
		localTransformation.setIdentity();
		updateNormals();
		updateBoundingSpere(this);
		updateBuffers(this);
	}
	
	
	public void updateNormals() {
		/**
		 * normal beherbergt die Normalenkomponenten.
		 */
		float[] normal = new float[4];
		// The normal is computed once from the first triangle and shared, which holds only because
		// every vertex lies in one plane. The normal is not normalized here, so its length depends
		// on the size of that triangle.
		LinearAlgebra4D.calculateNormal(vertices[1], vertices[2], vertices[0], normal);
		for(int i = 0; i < normals.length; i++) {
			normals[i][0] = normal[0];
			normals[i][1] = normal[1];
			normals[i][2] = normal[2];
			// w is set to 1 on every normal, whatever calculateNormal wrote there.
			normals[i][3] = 1;
		}
	}

	@Override
	public void calculateTexCoord() {
		
	}

	@Override
	public void executeStaticState() {
		
	}

	@Override
	public void executeDynamicState() {
		
	}
	


	public static void main(String[] args) {
		Circle circle = new Circle(20, 0.5f, 0.6f, 1, 1);
		
		Transformation t = new Transformation();
		float[] translation = new float[] {30, 30, 30, 1};
		t.translate(translation);
		circle.updateTransformationState(t);
	
		for(int i = 0; i < 4; i++) {
			System.out.println(circle.boundingVolume.center[i]);
		}
		System.out.println(circle.boundingVolume.radius[0]);
	}
}
