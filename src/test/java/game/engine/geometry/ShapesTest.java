package game.engine.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The shapes the figures are built of, as plain arrays (no GL context needed). */
public class ShapesTest {

	private static final float PI = (float) Math.PI;

	private static float length(float[] v) {
		return (float) Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
	}

	private static boolean hasVertexAt(Geometry shape, int count, float x, float y, float z) {
		for (int i = 0; i < count; i++) {
			float[] v = shape.vertices[i];
			// The 1e-4 tolerance absorbs float rounding from the trigonometry.
			if (Math.abs(v[0] - x) < 1e-4 && Math.abs(v[1] - y) < 1e-4 && Math.abs(v[2] - z) < 1e-4) return true;
		}
		return false;
	}

	/** Each triangle of [from, to) winds so that it faces away from the origin (side 1) or towards it (side -1). */
	private static void assertFacing(Geometry shape, int from, int to, int side) {
		for (int i = from; i < to; i += 3) {
			float[] a = shape.vertices[i], b = shape.vertices[i + 1], c = shape.vertices[i + 2];
			float[] u = {b[0] - a[0], b[1] - a[1], b[2] - a[2]}, w = {c[0] - a[0], c[1] - a[1], c[2] - a[2]};
			float[] n = {u[1] * w[2] - u[2] * w[1], u[2] * w[0] - u[0] * w[2], u[0] * w[1] - u[1] * w[0]};
			float out = n[0] * (a[0] + b[0] + c[0]) + n[1] * (a[1] + b[1] + c[1]) + n[2] * (a[2] + b[2] + c[2]);
			assertTrue("triangle at " + i, side * out >= -1e-6);
		}
	}

	/** The texture coordinate component spans exactly [min, max]. */
	private static void assertSpan(Geometry shape, int component, float min, float max) {
		// Starting from the extremes lets the first value replace both bounds.
		float low = Float.MAX_VALUE, high = -Float.MAX_VALUE;
		for (int i = 0; i < shape.VERTEX_COUNT; i++) {
			low = Math.min(low, shape.textureCoord[i][component]);
			high = Math.max(high, shape.textureCoord[i][component]);
		}
		assertEquals(min, low, 1e-4);
		assertEquals(max, high, 1e-4);
	}

	@Test
	public void arcsBuildAllFourSurfacesOverTheSameSegmentsWithUnitNormals() {
		// a quarter arc at 8 segments a turn, a half arc where stepping up from 0 gives one step
		// more than stepping down from π (12), and one that ends half a segment short (13)
		float[] increments = {PI / 2, PI, PI};
		int[] linefeeds = {8, 12, 13};
		for (int k = 0; k < 3; k++) {
			Arc arc = new Arc(0, increments[k], 1, 0.5f, 1, linefeeds[k], 1, 1);
			for (int i = 0; i < arc.VERTEX_COUNT; i++) {
				float[] n = arc.normals[i], v = arc.vertices[i];
				// Every normal has length 1 on all four surfaces.
				assertEquals(1, length(n), 1e-4);
				// along the axis on the end faces, across it on the walls
				assertTrue(Math.abs(n[2]) < 1e-4 || Math.abs(Math.abs(n[2]) - 1) < 1e-4);
				// what lies at z = depth stands over a corner of the front face (the first quarter)
				if (v[2] == 1) assertTrue(hasVertexAt(arc, arc.VERTEX_COUNT / 4, v[0], v[1], 0));
			}
		}
	}

	@Test
	public void fullTurnsBuildTheSegmentsTheirArraysHold() {
		// at 6 and 7 segments float steps up to 2π, or down from it, run one pass more or less
		Geometry[] shapes = {new Circle(6, 1, 2, 1, 1), new SolidDeformedCylinder(1, 1, 1, 7, 1, 1),
				new SolidDeformedConeArc(1, 2, 1, 2 * PI, 6), new Cylinder(6, 1, 1, 1, 1)};
		for (Geometry shape : shapes) {
			for (int i = 0; i < shape.VERTEX_COUNT; i++) {
				// every slot written: a vertex left out keeps w = 0
				assertEquals(1, shape.vertices[i][3], 0);
			}
		}
	}

	@Test
	public void cubeFacesAndCylinderWallsCarryTheirOwnNormals() {
		Cube cube = new Cube(2, 3, 2, 1, 1);
		for (int i = 0; i < 6; i++) {
			// The first six normals all point along −z.
			assertEquals(-1, cube.normals[i][2], 1e-6);
		}
		// a tentacle: the normals stand across its axis (y), on the top rim too
		Cylinder tentacle = new Cylinder(8, 0.25f, 2, 0.2f, 1);
		for (int i = 0; i < tentacle.VERTEX_COUNT; i++) {
			// A nonzero y component at the top rim would tilt the wall's shading along the axis.
			assertEquals(0, tentacle.normals[i][1], 1e-5);
		}
	}

	@Test
	public void ellipsoidsAreWholeTexturedOnceAndFaceTheirSides() {
		Ellipsoid ellipsoid = new Ellipsoid(1, 1.5f, 2.5f, 12, 15);
		// The vertices form a plain triangle list; assertFacing steps by 3 and needs whole
		// triangles.
		assertEquals(0, ellipsoid.VERTEX_COUNT % 3);
		assertFacing(ellipsoid, 0, ellipsoid.VERTEX_COUNT, 1);
		// Both texture components span the whole [0, 1], so the texture wraps the ellipsoid
		// exactly once.
		assertSpan(ellipsoid, 0, 0, 1);
		assertSpan(ellipsoid, 1, 0, 1);

		// a half shell: outside faces first, then the same grid facing inwards
		EllipsoidArc shell = new EllipsoidArc(1, 1, 1, -PI / 2, PI / 2, 0, PI, 20, 10);
		assertEquals(0, shell.VERTEX_COUNT % 3);
		// The first half of the vertices faces outwards and the second half, the same grid, faces
		// inwards.
		assertFacing(shell, 0, shell.VERTEX_COUNT / 2, 1);
		assertFacing(shell, shell.VERTEX_COUNT / 2, shell.VERTEX_COUNT, -1);
		// The half turn covers only u from 0.5 to 1.
		assertSpan(shell, 0, 0.5f, 1);

		// Full ranges in both angles must still give whole triangles.
		EllipsoidArc whole = new EllipsoidArc(1, 1, 1, -PI, PI, -PI, PI, 12, 12);
		assertEquals(0, whole.VERTEX_COUNT % 3);
	}

	@Test
	public void coneArcSpansItsAngleAndCapTexturesFollowTheRim() {
		SolidDeformedConeArc half = new SolidDeformedConeArc(2, 3, 2, PI, 10);
		for (int i = 0; i < half.VERTEX_COUNT; i++) {
			// An arc of π keeps every vertex at y ≥ 0.
			assertTrue(half.vertices[i][1] >= -1e-5);
		}
		// caps of radius 1: each rim vertex (x, z) has the texture coordinate (x, z)
		SolidDeformedCylinder leg = new SolidDeformedCylinder(1, 1, 1, 10, 1, 1);
		// At 10 segments the wall takes 10 × 6 = 60 vertices, so the caps start at index 60.
		for (int i = 60; i < leg.VERTEX_COUNT; i++) {
			float[] v = leg.vertices[i];
			// The cap centre is not on the rim, so the rule does not apply to it.
			if (v[0] == 0 && v[2] == 0) continue;
			assertEquals(v[0], leg.textureCoord[i][0], 1e-5);
			assertEquals(v[2], leg.textureCoord[i][1], 1e-5);
		}
	}
}
