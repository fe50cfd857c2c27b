package game.engine.geometry;

import game.engine.Node;
import game.engine.PlayGround;
import game.engine.PlayGroundElement;
import game.engine.SelectionController;
import game.engine.creatures.Creature;
import game.engine.creatures.CreatureFactory;
import game.engine.renderer.BufferController;
import game.engine.renderer.Renderer;
import game.engine.spatial.Transformation;

import java.util.Vector;

public class GeometryFactory {
	public static final int LEVEL_1 = 1;
	public static final int LEVEL_2 = 2;
	public static final int LEVEL_3 = 3;
	public static final int LEVEL_4 = 4;
	public static final int LEVEL_5 = 5;
	public static final int LEVEL_6 = 6;
	public static final int LEVEL_7 = 7;
	//MONSTERS
	public static final int BANE_SPIDER = 8;
	public static final int DWARF_WORRIOR = 9;
	public static final int DWARF_RANGED = 10;
	public static final int ELF = 11;
	public static final int DWARF_GEODE = 12;
	//PICKABLES ITEMS
	public static final int MOVE_MAP = 13;
	public static final int MOVE_PLATE = 14;
	//BLOCKABLE ITEMS
	public static final int BOMB = 15;
	public static final int MARK = 16;
	public static final int OCTOPUS = 17;
	public static final int GATE = 18;
	//EVIL OPPONENTS
	public static final int FIRE_ELEMENTAL = 19;
	//OTHER
	public static final int INIT_SELECTION = 20;

	private static GeometryFactory instance = null;

	private Renderer renderer = null;

	public Vector entryPointList = new Vector();

	private GeometryFactory(Renderer renderer) {
		this.renderer = renderer;
		// fixed entry points on the playground
		entryPointList.add(new PlayGroundElement(4, 2, 12, 8));
		entryPointList.add(new PlayGroundElement(6, 2, 13, 8));
		entryPointList.add(new PlayGroundElement(34, 2, 27, 8));
		entryPointList.add(new PlayGroundElement(36, 2, 28, 8));
	} //END GeometryFactory(Renderer renderer)

	/**
	 * Creates geometryFactory with current Renderer.
	 * @param renderer
	 * @return GeometryFactory instance
	 */
	public static final GeometryFactory createFactory(Renderer renderer) {
		// Each call replaces the shared instance, so getInstance() returns whichever factory was
		// created last; the entry point list is rebuilt with it.
		instance = new GeometryFactory(renderer);
		return instance;
	}

	/**
	 * Returns the GeometryFactory instance.
	 * @return instance of GeometryFactory
	 * @throws NullPointerException if the factory has not been created yet
	 */
	public static final GeometryFactory getInstance() {
		// The factory must be created with createFactory before any caller asks for it; an early
		// call fails fast here instead of returning null.
		if (instance == null) {
			throw new NullPointerException();
		}
		return instance;
	} //END getInstance()

	/**
	 * Creates geometry by geometry factory type.
	 * @param playGroundElement
	 * @return New Node
	 */
	public final Node createGeometry(PlayGroundElement playGroundElement) {
		// Only the listed types produce geometry; ELF, MOVE_PLATE, INIT_SELECTION and the LEVEL
		// values fall through to the final branch and yield null, so callers must check the
		// result.
		if (playGroundElement.geometryFactoryType ==  BANE_SPIDER) {
			return createSpider(playGroundElement);
		} else if (playGroundElement.geometryFactoryType ==  DWARF_WORRIOR) {
			return createWorrior(playGroundElement);

		} else if (playGroundElement.geometryFactoryType ==  DWARF_RANGED) {
			return createDwarf(playGroundElement);

		} else if (playGroundElement.geometryFactoryType == DWARF_GEODE) {
			return createMagician(playGroundElement);

		} else if (playGroundElement.geometryFactoryType == MOVE_MAP) {

			return createMoveMap(playGroundElement);

		} else if (playGroundElement.geometryFactoryType == BOMB) {
			return createBomb(playGroundElement);

		} else if (playGroundElement.geometryFactoryType == MARK) {
			return createMark(playGroundElement);

		} else if (playGroundElement.geometryFactoryType == OCTOPUS) {
			return createOctopus(playGroundElement);

		} else if (playGroundElement.geometryFactoryType == GATE) {
			return createGate(playGroundElement);

		} else if (playGroundElement.geometryFactoryType == FIRE_ELEMENTAL) {
			return createFireElemental(playGroundElement);

		} else {

			return null;
		}
	} //END createGeometry(PlayGroundElement playGroundElement)

	private final Node createGate(PlayGroundElement playGroundElement) {

		BufferController bufferController = BufferController.getInstance();

		Node tmpGeometry = new Node();
		// The selection ID is taken before any child is built because every child copies it into
		// selectionID, so picking any part of the model selects the same monster.
		int geometryID = SelectionController.getInstance().addMonster(tmpGeometry);
		tmpGeometry.gameflowControllerTableID = tmpGeometry.toString();

		tmpGeometry.playGroundelement = playGroundElement;
		// The gate occupies two cells, one row each, both marked 3; the fire elemental below uses
		// a single cell with the same marker.
		playGroundElement.playGroundInfo = new int[2][1];
		playGroundElement.playGroundInfo[0][0] = 3;
		playGroundElement.playGroundInfo[1][0] = 3;


		playGroundElement.creatureInfo = GATE;
		// The creature type must be set before the lookup because getCreature reads it from the
		// element, and the wounds are copied from the result.
		Creature gateCreature = CreatureFactory.getCreature(playGroundElement.creatureInfo);

		playGroundElement.element = tmpGeometry;
		playGroundElement.wounds = gateCreature.wounds;

		// The element is registered only after element, creatureInfo and wounds are set, so the
		// playground sees a fully described entry.
		PlayGround.getInstance().addNewElement(playGroundElement);

		// One Transformation is reused for every child; setIdentity must run before each translate
		// or the offsets would add up from part to part.
		Transformation move = new Transformation();
		Cube tmpChild = new Cube(0.1f, 6f, 0.1f, 0.1f, 1);
		tmpChild.isSelectable = true;
		tmpChild.selectionID = geometryID;

		tmpChild.setBufferID(bufferController.getBufferID());
		tmpChild.setTextureID("octopus");
		tmpChild.setAmbientFactor(Materials.AMBIENT_MATAL);
		tmpChild.setDiffuseFactor(Materials.DIFFUSE_MATAL);
		tmpChild.setSpecularFactor(Materials.SPECULAR_METAL);
		tmpChild.shinessFactor = 51.0f;

		move.setIdentity();
		float[] translateTest = {0.1f, 0, 0, 1};
		move.translate(translateTest);
		tmpChild.updateTransformationState(move);
		Node.addChildrenToNode(tmpGeometry, tmpChild);
		Cube post;
		// Nine posts at z = 0.2 * (i + 1), so z runs from 0.2 to 1.8, following the first post at
		// z = 0.
		for (int i = 0; i < 9; i++) {
			post = new Cube(0.1f, 6f, 0.1f, 0.1f, 1);
			post.isSelectable = true;
			post.selectionID = geometryID;

			post.setBufferID(bufferController.getBufferID());

			post.setTextureID("octopus");
			post.setAmbientFactor(Materials.AMBIENT_MATAL);
			post.setDiffuseFactor(Materials.DIFFUSE_MATAL);
			post.setSpecularFactor(Materials.SPECULAR_METAL);
			post.shinessFactor = 51.0f;

			move.setIdentity();
			float[] translatePost = {0.1f, 0, 0.2f * (i + 1), 1};
			move.translate(translatePost);
			post.updateTransformationState(move);
			Node.addChildrenToNode(tmpGeometry, post);
		}

		Cube bar;
		// Fifteen bars stacked at y = 0.4 * i, so y runs from 0 to 5.6, inside the 6 unit height
		// of the posts.
		for (int i = 0; i < 15; i++) {
			bar = new Cube(0.1f, 0.2f, 2f, 1, 0.1f);
			bar.isSelectable = true;
			bar.selectionID = geometryID;
			bar.setTextureID("octopus");
			bar.setAmbientFactor(Materials.AMBIENT_MATAL);
			bar.setDiffuseFactor(Materials.DIFFUSE_MATAL);
			bar.setSpecularFactor(Materials.SPECULAR_METAL);
			bar.shinessFactor = 51.0f;

			// The bars take their buffer ID after their material is set, while the posts take it
			// before; only the order differs, and each part still receives its own ID.
			bar.setBufferID(bufferController.getBufferID());

			move.setIdentity();
			float []translateBar = {0.1f, (float)0 + i * 0.4f, 0, 1};
			move.translate(translateBar);
			bar.updateTransformationState(move);
			Node.addChildrenToNode(tmpGeometry, bar);
		}
		return tmpGeometry;
	} //END createGate(PlayGroundElement playGroundElement)

	/**
	 * Builds the fire elemental from a body, an upper half ellipsoid, two fore limbs and one eye,
	 * all sharing one selection ID. Unlike the gate, it copies no wounds from a creature.
	 */
	private final Node createFireElemental(PlayGroundElement playGroundElement) {
		BufferController bufferController = BufferController.getInstance();

		Node master = new Node();
		int geometryID = SelectionController.getInstance().addMonster(master);
		master.gameflowControllerTableID = master.toString();

		master.playGroundelement = playGroundElement;
		// A single cell, marked 3 like each gate cell.
		playGroundElement.playGroundInfo = new int[1][1];
		playGroundElement.playGroundInfo[0][0] = 3;
		playGroundElement.creatureInfo = FIRE_ELEMENTAL;

		playGroundElement.element = master;

		PlayGround.getInstance().addNewElement(playGroundElement);

		Transformation move = new Transformation();
		Ellipsoid slave = new Ellipsoid(0.5f, 1, 0.5f, 15, 15);
		slave.isSelectable = true;
		slave.selectionID = geometryID;

		slave.setBufferID(bufferController.getBufferID());
		slave.setTextureID("rock");
		slave.setAmbientFactor(Materials.AMBIENT_GROUND);
		slave.setDiffuseFactor(Materials.DIFFUSE_GROUND);
		slave.setSpecularFactor(Materials.SPECULAR_GROUND);
		slave.shinessFactor = 11.264f;
		move.setIdentity();
		float[] translateTest = {0, 0, 0, 1};
		move.translate(translateTest);
		slave.updateTransformationState(move);
		Node.addChildrenToNode(master, slave);

		// The angle ranges -pi/2 to pi/2 and 0 to pi cover half of the ellipsoid, which sits 0.6
		// above the body centre.
		EllipsoidArc hiplet = new EllipsoidArc(0.4f, 1f, 0.4f, -0.5f * (float)Math.PI, 0.5f * (float)Math.PI, 0, (float)Math.PI, 20, 20);
		hiplet.isSelectable = true;
		hiplet.selectionID = geometryID;

		hiplet.setBufferID(bufferController.getBufferID());
		hiplet.setTextureID("rock");
		hiplet.setAmbientFactor(Materials.AMBIENT_GROUND);
		hiplet.setDiffuseFactor(Materials.DIFFUSE_GROUND);
		hiplet.setSpecularFactor(Materials.SPECULAR_GROUND);
		hiplet.shinessFactor = 11.264f;

		move.setIdentity();
		float[] translateHiplet = {0, 0.6f, 0, 1};
		move.translate(translateHiplet);
		hiplet.updateTransformationState(move);
		Node.addChildrenToNode(master, hiplet);

		Ellipsoid foreLig =  new Ellipsoid(0.25f, 0.5f, 0.25f, 10, 10);
		foreLig.isSelectable = true;
		foreLig.selectionID = geometryID;

		foreLig.setBufferID(bufferController.getBufferID());
		foreLig.setTextureID("rock");
		foreLig.setAmbientFactor(Materials.AMBIENT_GROUND);
		foreLig.setDiffuseFactor(Materials.DIFFUSE_GROUND);
		foreLig.setSpecularFactor(Materials.SPECULAR_GROUND);
		foreLig.shinessFactor = 11.264f;

		move.setIdentity();
		// The two fore limbs mirror each other on x (-0.15 and 0.15) at the same height and depth.
		float[] translateForeLig = {-0.15f, 0.8f, -0.2f, 1};
		move.translate(translateForeLig);
		foreLig.updateTransformationState(move);
		Node.addChildrenToNode(master, foreLig);

		foreLig =  new Ellipsoid(0.25f, 0.5f, 0.25f, 10, 10);
		foreLig.isSelectable = true;
		foreLig.selectionID = geometryID;

		foreLig.setBufferID(bufferController.getBufferID());
		foreLig.setTextureID("rock");
		foreLig.setAmbientFactor(Materials.AMBIENT_GROUND);
		foreLig.setDiffuseFactor(Materials.DIFFUSE_GROUND);
		foreLig.setSpecularFactor(Materials.SPECULAR_GROUND);
		foreLig.shinessFactor = 11.264f;

		move.setIdentity();
		float[] translateFoereLig = {0.15f, 0.8f, -0.2f, 1};
		move.translate(translateFoereLig);
		foreLig.updateTransformationState(move);
		Node.addChildrenToNode(master, foreLig);

		// The eye alone uses the lava texture and material, with a higher shininess than the rock
		// parts.
		Ellipsoid eyeball = new Ellipsoid(0.1f, 0.05f, 0.05f, 10, 10);
		eyeball.isSelectable = true;
		eyeball.selectionID = geometryID;

		eyeball.setBufferID(bufferController.getBufferID());
		eyeball.setTextureID("lava");
		eyeball.setAmbientFactor(Materials.AMBIENT_LAVA);
		eyeball.setDiffuseFactor(Materials.DIFFUSE_LAVA);
		eyeball.setSpecularFactor(Materials.SPECULAR_LAVA);
		eyeball.shinessFactor = 50.0f;

		move.setIdentity();
		float[] translateEyeBall = {0, 0.4f, -0.2f, 1};
		move.translate(translateEyeBall);
		eyeball.updateTransformationState(move);
		Node.addChildrenToNode(master, eyeball);

		return master;
	}

} //END GeometryFactory
