package game.engine.geometry;

/**
 * Die BoundingVolume-Klasse.
 * Diese Klasse besitzt einen public-Datenbereich, der das Bounding Volume eines Geometrieobjektes beherbergt.
 * Jedes Bounding Volume hat die Form eines Umkreises(Bounding Spere).
 */
public class BoundingVolume {
	
	/**
	 * Der Mittelpunkt der Umkreisfläche.
	 */
	public float[] center = new float[4];
	
	/**
	 * Der Radius der Umkreisfläche.
	 */
	public float[] radius = new float[1];
}
