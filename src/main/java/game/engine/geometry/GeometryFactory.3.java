package game.engine.geometry;

import game.engine.MoveMapElement;
import game.engine.Node;
import game.engine.PlayGround;
import game.engine.PlayGroundElement;
import game.engine.SelectionController;
import game.engine.ai.PathFinder;
import game.engine.renderer.BufferController;
import game.engine.spatial.Transformation;

import java.util.Vector;

// Builds the scene nodes for a player's mark, a bomb, and the move map plates
// shown over the playground.
public class GeometryFactory {
	private final Node createMark(final PlayGroundElement playGroundElement) {
		final Node markNode = new Node();

		final Circle circle = new Circle(20, 4.0f, 5.0f, 1.0f, 1.0f);
		circle.setTextureID("hero_mark");
		circle.setAmbientFactor(Materials.AMBIENT_MARMOR);
		circle.setDiffuseFactor(Materials.DIFFUSE_MARMOR);
		circle.setSpecularFactor(Materials.SPECULAR_MARMOR);
		circle.shinessFactor = 11.264f;
		circle.isSelectable = false;

		final Transformation transform = new Transformation();
		final float[] translate = new float[] { 0.0f, 10.0f, 0.0f, 1.0f };

		transform.translate(translate);
		circle.updateTransformationState(transform);

		Node.addChildrenToNode(markNode, circle);
		// Stores the mark node on the element as a side effect, replacing any mark it had before.
		playGroundElement.mark = markNode;
		return markNode;
	}

	private final Node createBomb(final PlayGroundElement playGroundElement) {
		final Node bombNode = new Node();

		final Ellipsoid cube = new Ellipsoid(0.2f, 5.0f, 2.0f, 40, 40);
		cube.setTextureID("lava");
		cube.isSelectable = false;

		final Transformation transform = new Transformation();
		final float[] translate = new float[] { 0.0f, 0.1f, 0.0f, 1.0f };

		transform.translate(translate);
		cube.updateTransformationState(transform);

		Node.addChildrenToNode(bombNode, cube);
		// The bomb node becomes the element's element, which createMoveMap later casts to Node and
		// reads as the hero.
		playGroundElement.element = bombNode;
		return bombNode;
	}

	private final Node createMoveMap(final PlayGroundElement playGroundElement) {
		final BufferController bufferController = BufferController.getInstance();
		final Node node_movemap = new Node();
		node_movemap.playGroundelement = playGroundElement;

		final Vector moveMapList = playGroundElement.moveMapList;
		// The cast assumes element already holds a Node whose playGroundelement is set, since it
		// is read for the path start.
		final Node hero = (Node) playGroundElement.element;

		// Each entry in moveMapList is tested on its own; entries that fail any test are skipped,
		// so an empty list or one with no valid fields still returns an empty node.
		for (int i = 0; i < moveMapList.size(); i++) {
			final MoveMapElement element = (MoveMapElement) moveMapList.elementAt(i);
			// Only free fields inside the playground that the hero can reach get a plate
			if (element.posX > 0 && element.posZ > 0
					&& element.posX <= PlayGround.getInstance().playGround[0].length - 1
					&& element.posZ <= PlayGround.getInstance().playGround.length - 1
					&& PlayGround.getInstance().playGround[element.posZ][element.posX] == 0
					&& PathFinder.getInstance().generatePath(hero.playGroundelement.posX, hero.playGroundelement.posZ,
							element.posX, element.posZ)) {
				// The plate's element points back to the hero, so selecting a plate leads to the
				// hero that owns this move map.
				final PlayGroundElement pge = new PlayGroundElement(element.posX, 0, element.posZ, 14);
				pge.element = hero;
				// This link is set only when at least one plate is created; with no plates the
				// hero keeps its previous move map reference.
				hero.playGroundelement.moveMap = node_movemap;
				final Cube cube = new Cube(0.5f, 0.2f, 0.5f, 1.0f, 1.0f);

				cube.setAmbientFactor(Materials.AMBIENT_MARMOR);
				cube.setDiffuseFactor(Materials.DIFFUSE_MARMOR);
				cube.setSpecularFactor(Materials.SPECULAR_MARMOR);
				cube.shinessFactor = 11.264f;
				cube.playGroundelement = pge;

				final Transformation transformation = new Transformation();
				final float[] translate = new float[] { element.posX, 2.0f, element.posZ, 1.0f };
				transformation.translate(translate);
				cube.updateTransformationState(transformation);
				cube.setTextureID("lava");
				cube.setBufferID(bufferController.getBufferID());
				cube.isSelectable = true;

				// The selection ID comes from SelectionController and is stored on the cube so a
				// picked plate can be matched back to it.
				final int selectionID = SelectionController.getInstance().addMoveMapPlate(cube);
				cube.selectionID = selectionID;
				Node.addChildrenToNode(node_movemap, cube);
			}
		}

		return node_movemap;
	}

}
