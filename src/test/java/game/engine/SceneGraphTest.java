/*
 * Checks, with JUnit, how a node passes its transformation to geometry and to child nodes added
 * under it. It also checks how a quad lays out its float buffer, how LinearAlgebra4D builds a
 * shadow projection from a point light onto a plane, and how a translated camera moves its eye but
 * not its up vector. Each test builds its own objects. The helper gives a Transformation with only
 * a translation applied.
 */
package game.engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import game.engine.geometry.Quad;
import game.engine.renderer.Camera;
import game.engine.spatial.LinearAlgebra4D;
import game.engine.spatial.Transformation;

import org.junit.Test;

/** Rules of the scene graph, the geometry buffers and the transformations the figures rest on. */
public class SceneGraphTest {

	/**
	 * The offset is passed as a homogeneous vector with w = 1. Each call returns a new
	 * Transformation, so no test shares matrix state with another.
	 */
	private static Transformation translation(float x, float y, float z) {
		Transformation transformation = new Transformation();
		transformation.translate(new float[] {x, y, z, 1});
		return transformation;
	}

	@Test
	public void aGeometryAddedToAMovedNodeTakesItsMatrixOnceAndTheOthersStay() {
		Node node = new Node();
		// The node is moved before any quad is added, so the asserts test whether adding a child
		// applies the node's current matrix to that child.
		node.updateTransformationState(translation(1, 0, 0));
		Quad first = new Quad();
		Node.addChildrenToNode(node, first);
		Node.addChildrenToNode(node, new Quad());
		// the quad's first corner is the origin
		assertArrayEquals(new float[] {1, 0, 0, 1}, first.vertices[0], 0);
		// After two children are added, the node's own matrix must still hold the x offset 1 in
		// its last column.
		assertEquals(1, node.transformationMatrix.compositeMatrix[0][3], 0);
	}

	@Test
	public void aNodeAddedToAMovedNodeTakesItsMatrixOnce() {
		Node node = new Node();
		node.updateTransformationState(translation(1, 0, 0));
		Node child = new Node();
		Quad quad = new Quad();
		Node.addChildrenToNode(child, quad);
		// The child holds the quad before the child joins the moved node, so the translation must
		// reach the quad through the child: corner (0, 0, 0, 1) becomes (1, 0, 0, 1).
		Node.addChildrenToNode(node, child);
		assertArrayEquals(new float[] {1, 0, 0, 1}, quad.vertices[0], 0);
		assertEquals(1, node.transformationMatrix.compositeMatrix[0][3], 0);
	}

	@Test
	public void theDataBufferHoldsTheVerticesNormalsAndTextureCoordinatesBackToBack() {
		Quad quad = new Quad();
		// The expected values are read from the quad's arrays after this translation, so the
		// buffer must match the moved vertices.
		quad.updateTransformationState(translation(0, 0, 2));
		// Vertices fill floats 0–15, normals 16–27 and texture coordinates 28–35.
		float[] expected = new float[48];
		for (int i = 0; i < 4; i++) {
			System.arraycopy(quad.vertices[i], 0, expected, 4 * i, 4);
			System.arraycopy(quad.normals[i], 0, expected, 16 + 3 * i, 3);
			System.arraycopy(quad.textureCoord[i], 0, expected, 28 + 2 * i, 2);
		}
		float[] data = new float[48];
		// get reads from the current position, so the buffer is rewound first.
		quad.dataBuffer.rewind();
		quad.dataBuffer.get(data);
		assertArrayEquals(expected, data, 0);
	}

	@Test
	public void aPointLightCastsAPointOntoAGroundPlaneOffTheOrigin() {
		float[][] shadow = new float[4][4];
		// The first three points lie in the plane y = 2 and the fourth is the light; shadow
		// receives the projection matrix.
		LinearAlgebra4D.calculateProjectionMatrix(new float[] {0, 2, 0, 1}, new float[] {0, 2, 1, 1}, new float[] {1, 2, 0, 1},
				new float[] {0, 10, 0, 1}, shadow);
		float[] point = {1, 4, 0, 1};
		// The product is written back into point and is homogeneous, so the assert divides x, y
		// and z by w.
		LinearAlgebra4D.calculateTableVectorProduct(shadow, point, point);
		// the ray from the light at (0, 10, 0) through (1, 4, 0) meets y = 2 at x = 4/3
		assertArrayEquals(new float[] {4 / 3f, 2, 0}, new float[] {point[0] / point[3], point[1] / point[3], point[2] / point[3]}, 1e-5f);
	}

	@Test
	public void aCameraMoveShiftsTheEyeButNotTheUpDirection() {
		Camera camera = new Camera();
		camera.cameraTransformation.translate(new float[] {0, 0, 1, 1});
		camera.applyTransformationToEyePoint();
		camera.applyTransformationUpVector();
		// A translation of 1 along z must give an eye z of 6, while the up vector, a direction,
		// stays (0, 1, 0).
		assertEquals(6, camera.eyePoint[2], 0);
		assertArrayEquals(new float[] {0, 1, 0}, new float[] {camera.upVector[0], camera.upVector[1], camera.upVector[2]}, 0);
	}
}
