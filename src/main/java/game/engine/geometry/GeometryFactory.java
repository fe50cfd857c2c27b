/*
 * Builds the scene-graph geometry for level 1 out of primitive shapes: the level itself, its
 * heroes, monsters, gate, markers and move plates. It registers each figure with the PlayGround,
 * SelectionController and GameflowController singletons. A caller creates the shared instance
 * through createFactory. createPlayGround then reads the level grid to lay the floor and walls and
 * passes hero, gate and octopus elements to the renderer's scene graph. createGeometry turns one
 * PlayGroundElement's type code into a Node. Monster builders register their element on the
 * playground before attaching parts and hero builders after, and all parts of one figure carry
 * that figure's selection ID.
 */
package game.engine.geometry;

import game.engine.GameflowController;
import game.engine.MoveMapElement;
import game.engine.Node;
import game.engine.PlayGround;
import game.engine.PlayGroundElement;
import game.engine.SelectionController;
import game.engine.ai.PathFinder;
import game.engine.creatures.Creature;
import game.engine.creatures.CreatureFactory;
import game.engine.renderer.BufferController;
import game.engine.renderer.Renderer;
import game.engine.spatial.LinearAlgebra4D;
import game.engine.spatial.Transformation;

import java.util.Vector;

/**
 * Keeps no per-figure state. Every builder makes new objects and writes its results into the
 * passed element and into the engine singletons. The only fields are the renderer, the shared
 * instance and the level-1 entry point templates.
 */
public class GeometryFactory {
	/**
	 * Level selectors 1 to 7. createPlayGround and createEntryPoints act only when given LEVEL_1,
	 * so the other six values build nothing and leave the controller's entry points as they were.
	 * createGeometry has no branch for any of these values either, so an element carrying 1 to 7
	 * yields null there.
	 */
	public static final int LEVEL_1 = 1;
	public static final int LEVEL_2 = 2;
	public static final int LEVEL_3 = 3;
	public static final int LEVEL_4 = 4;
	public static final int LEVEL_5 = 5;
	public static final int LEVEL_6 = 6;
	public static final int LEVEL_7 = 7;
	//MONSTERS
	public static final int BANE_SPIDER = 8;
	/**
	 * Hero type codes double as fixed selection IDs and game-flow table keys. createWorrior uses
	 * 9, createDwarf 10 and createMagician 12, which are the values of DWARF_WORRIOR, DWARF_RANGED
	 * and DWARF_GEODE.
	 */
	public static final int DWARF_WORRIOR = 9;
	public static final int DWARF_RANGED = 10;
	/**
	 * No branch of createGeometry tests for 11, so an element carrying ELF falls through to the
	 * final else and yields null.
	 */
	public static final int ELF = 11;
	/**
	 * DWARF_GEODE is dispatched to createMagician. That builder writes the literal 12 into
	 * creatureInfo and uses 12 as its selection ID and table key, the same number as this
	 * constant.
	 */
	public static final int DWARF_GEODE = 12;
	//PICKABLES ITEMS
	public static final int MOVE_MAP = 13;
	/**
	 * Type code stamped on the per-cell elements that createMoveMap makes for each plate.
	 * createGeometry has no branch for it, so passing such an element there returns null.
	 */
	public static final int MOVE_PLATE = 14;
	//BLOCKABLE ITEMS
	public static final int BOMB = 15;
	/**
	 * The MARK and BOMB builders neither register on the playground nor take a selection ID. Each
	 * only stores its node in a field of the given element: mark for the marker, element for the
	 * bomb.
	 */
	public static final int MARK = 16;
	public static final int OCTOPUS = 17;
	/**
	 * createGate also writes GATE into creatureInfo and uses it to look up the gate's wounds from
	 * CreatureFactory. The same code therefore serves as both geometry type and creature type.
	 */
	public static final int GATE = 18;
	//EVIL OPPONENTS
	public static final int FIRE_ELEMENTAL = 19;
	//OTHER
	public static final int INIT_SELECTION = 20;

	/**
	 * Shared instance. Every createFactory call replaces it, and getInstance reads it, throwing
	 * while it is still null.
	 */
	private static GeometryFactory instance = null;

	/**
	 * Renderer whose sceneGraph receives the level's hero, gate and octopus elements in
	 * createLevel1 and createUniqueMonsters_1. It is set once in the constructor.
	 */
	private Renderer renderer = null;

	/**
	 * Template entry points for level 1, filled once in the constructor with PlayGroundElement
	 * values in a raw Vector. createEntryPoints copies from this list, so the copies it hands out
	 * are separate objects.
	 */
	public Vector entryPointList = new Vector();

	/**
	 * Private, so createFactory is the only way to obtain a factory. The constructor stores the
	 * renderer and adds four BANE_SPIDER entry points.
	 */
	private GeometryFactory(Renderer renderer) {
		this.renderer = renderer;
		// fixed entry points on the playground
		entryPointList.add(new PlayGroundElement(4, 2, 12, BANE_SPIDER));
		// The arguments follow the order createMoveMap uses: x, a height, z and type code. The
		// four points form two pairs, (4,12)/(6,13) and (34,27)/(36,28), each pair differing by 2
		// in x and 1 in z. All use height 2, the height createLevel1 gives its heroes.
		entryPointList.add(new PlayGroundElement(6, 2, 13, BANE_SPIDER));
		entryPointList.add(new PlayGroundElement(34, 2, 27, BANE_SPIDER));
		entryPointList.add(new PlayGroundElement(36, 2, 28, BANE_SPIDER));
	} //END GeometryFactory(Renderer renderer)

	/**
	 * Creates geometryFactory with current Renderer.
	 * @param renderer
	 * @return GeometryFactory instance
	 */
	public static final GeometryFactory createFactory(Renderer renderer) {
		// Each call builds a new factory and overwrites the shared instance. An earlier factory
		// and its renderer are then no longer what getInstance returns.
		instance = new GeometryFactory(renderer);
		return instance;
	}

	/**
	 * Returns the GeometryFactory instance.
	 * @return instance of GeometryFactory
	 * @throws NullPointerException if the factory has not been created yet
	 */
	public static final GeometryFactory getInstance() {
		// Throws instead of returning null when createFactory has not run, so a caller of
		// getInstance never receives a null factory.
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
		// The type code is compared as a plain int down the chain. Any code without a branch falls
		// to the final else and yields null: the level values, ELF, MOVE_PLATE, INIT_SELECTION or
		// anything outside 1 to 20. Callers must therefore handle a null Node. Example: an element
		// made with DWARF_GEODE (12) skips the first three tests and reaches createMagician.
		if (playGroundElement.geometryFactoryType ==  BANE_SPIDER) {
			return createSpider(playGroundElement);
		} else if (playGroundElement.geometryFactoryType ==  DWARF_WORRIOR) {
			// Each hero builder registers the hero itself with the selection controller, the
			// game-flow tables and the playground, so the caller only receives the finished node.
			return createWorrior(playGroundElement);

		} else if (playGroundElement.geometryFactoryType ==  DWARF_RANGED) {
			return createDwarf(playGroundElement);

		} else if (playGroundElement.geometryFactoryType == DWARF_GEODE) {
			return createMagician(playGroundElement);

		} else if (playGroundElement.geometryFactoryType == MOVE_MAP) {

			// createMoveMap expects element.element to already hold the hero Node and moveMapList
			// to hold MoveMapElement entries. It casts both without checks.
			return createMoveMap(playGroundElement);

		} else if (playGroundElement.geometryFactoryType == BOMB) {
			// The bomb and mark builders only fill one field of the element and return the node.
			// Unlike the figure builders, they do not add the element to the playground.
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

			// Reached for every code not tested above. No geometry is built and nothing is
			// registered anywhere.
			return null;
		}
	} //END createGeometry(PlayGroundElement playGroundElement)

	/**
	 * Builds a barred gate from thin metal boxes. Ten upright posts are spaced 0.2 apart along z,
	 * from 0 to 1.8, and fifteen crossbars are spaced 0.4 apart in height, from 0 to 5.6. All
	 * boxes share one selection ID. The element is registered on the playground and given the gate
	 * creature's wounds before any box is attached.
	 */
	private final Node createGate(PlayGroundElement playGroundElement) {

		BufferController bufferController = BufferController.getInstance();

		Node gate = new Node();
		// addMonster returns the ID that every post and bar below carries, so each box reports the
		// same selection ID as the gate node registered here.
		int geometryID = SelectionController.getInstance().addMonster(gate);
		// The node's own toString text serves as its game-flow key. The heroes, by contrast, get
		// fixed numeric strings.
		gate.gameflowControllerTableID = gate.toString();

		gate.playGroundelement = playGroundElement;
		// playGroundInfo is sized two by one here, against one by one for the spider and fire
		// elemental and three by three for the octopus. Both entries get 3, the value the
		// single-cell monster builders also write.
		playGroundElement.playGroundInfo = new int[2][1];
		playGroundElement.playGroundInfo[0][0] = 3;
		playGroundElement.playGroundInfo[1][0] = 3;


		playGroundElement.creatureInfo = GATE;
		// The gate's wounds come from the creature table under the same GATE code that was just
		// written into creatureInfo.
		Creature gateCreature = CreatureFactory.getCreature(playGroundElement.creatureInfo);

		playGroundElement.element = gate;
		playGroundElement.wounds = gateCreature.wounds;

		// Registered before any geometry exists. The element already points at the gate node,
		// which gains its children afterwards.
		PlayGround.getInstance().addNewElement(playGroundElement);

		// One Transformation is reused for every box. Each use starts with setIdentity so that no
		// offset from the previous box carries over.
		Transformation move = new Transformation();
		// The first post sits at x 0.1, z 0. The loop below adds nine more with the same x, so the
		// posts form one row ten wide along z.
		Cube firstPost = new Cube(0.1f, 6f, 0.1f, 0.1f, 1);
		firstPost.isSelectable = true;
		firstPost.selectionID = geometryID;

		firstPost.setBufferID(bufferController.getBufferID());
		firstPost.setTextureID("octopus");
		firstPost.setAmbientFactor(Materials.AMBIENT_MATAL);
		firstPost.setDiffuseFactor(Materials.DIFFUSE_MATAL);
		firstPost.setSpecularFactor(Materials.SPECULAR_METAL);
		firstPost.shinessFactor = Materials.SHINESS_METAL;

		move.setIdentity();
		float[] translateFirstPost = {0.1f, 0, 0, 1};
		move.translate(translateFirstPost);
		firstPost.updateTransformationState(move);
		Node.addChildrenToNode(gate, firstPost);
		Cube post;
		// For i from 0 to 8, z = 0.2 * (i + 1): i = 0 gives 0.2 and i = 8 gives 1.8, continuing
		// the first post's spacing without placing a second post at z 0.
		for (int i = 0; i < 9; i++) {
			post = new Cube(0.1f, 6f, 0.1f, 0.1f, 1);
			post.isSelectable = true;
			post.selectionID = geometryID;

			post.setBufferID(bufferController.getBufferID());

			post.setTextureID("octopus");
			post.setAmbientFactor(Materials.AMBIENT_MATAL);
			post.setDiffuseFactor(Materials.DIFFUSE_MATAL);
			post.setSpecularFactor(Materials.SPECULAR_METAL);
			post.shinessFactor = Materials.SHINESS_METAL;

			move.setIdentity();
			float[] translatePost = {0.1f, 0, 0.2f * (i + 1), 1};
			move.translate(translatePost);
			post.updateTransformationState(move);
			Node.addChildrenToNode(gate, post);
		}

		Cube bar;
		// Fifteen bars at y = 0.4 * i, from 0 for i = 0 up to 5.6 for i = 14, all at the posts' x
		// of 0.1. The posts take 6 as their height argument, above the highest bar's offset.
		for (int i = 0; i < 15; i++) {
			bar = new Cube(0.1f, 0.2f, 2f, 1, 0.1f);
			bar.isSelectable = true;
			bar.selectionID = geometryID;
			bar.setTextureID("octopus");
			bar.setAmbientFactor(Materials.AMBIENT_MATAL);
			bar.setDiffuseFactor(Materials.DIFFUSE_MATAL);
			bar.setSpecularFactor(Materials.SPECULAR_METAL);
			bar.shinessFactor = Materials.SHINESS_METAL;

			bar.setBufferID(bufferController.getBufferID());

			move.setIdentity();
			float []translateBar = {0.1f, i * 0.4f, 0, 1};
			move.translate(translateBar);
			bar.updateTransformationState(move);
			Node.addChildrenToNode(gate, bar);
		}
		// Returned with ten posts and fifteen bars attached, 25 children in all.
		return gate;
	} //END createGate(PlayGroundElement playGroundElement)

	/**
	 * Builds a rock-textured figure from an ellipsoid body, an arc, two smaller ellipsoids and a
	 * lava-textured eye, all tagged with the selection ID from addMonster. The element gets a
	 * one-by-one playGroundInfo set to 3 and creatureInfo FIRE_ELEMENTAL, and it is registered on
	 * the playground before any part is attached.
	 */
	private final Node createFireElemental(PlayGroundElement playGroundElement) {
		BufferController bufferController = BufferController.getInstance();

		Node fireElemental = new Node();
		// The ID returned here is written into all five parts, so any part reports the same
		// selection ID.
		int geometryID = SelectionController.getInstance().addMonster(fireElemental);
		fireElemental.gameflowControllerTableID = fireElemental.toString();

		fireElemental.playGroundelement = playGroundElement;
		// A single cell set to 3, the same pattern the spider uses.
		playGroundElement.playGroundInfo = new int[1][1];
		playGroundElement.playGroundInfo[0][0] = 3;
		playGroundElement.creatureInfo = FIRE_ELEMENTAL;

		playGroundElement.element = fireElemental;

		PlayGround.getInstance().addNewElement(playGroundElement);

		Transformation move = new Transformation();
		// The body sits at the origin. Its zero translation is still written so that every part
		// goes through the same reset, translate and update steps.
		Ellipsoid body = new Ellipsoid(0.5f, 1, 0.5f, 15, 15);
		body.isSelectable = true;
		body.selectionID = geometryID;

		body.setBufferID(bufferController.getBufferID());
		body.setTextureID("rock");
		body.setAmbientFactor(Materials.AMBIENT_GROUND);
		body.setDiffuseFactor(Materials.DIFFUSE_GROUND);
		body.setSpecularFactor(Materials.SPECULAR_GROUND);
		body.shinessFactor = Materials.SHINESS_GROUND;
		move.setIdentity();
		float[] translateBody = {0, 0, 0, 1};
		move.translate(translateBody);
		body.updateTransformationState(move);
		Node.addChildrenToNode(fireElemental, body);

		// The arc is passed the angle ranges -π/2 to π/2 and 0 to π, as the worrior's leg arc also
		// is, and it sits 0.6 above the body.
		EllipsoidArc hiplet = new EllipsoidArc(0.4f, 1f, 0.4f, -0.5f * (float)Math.PI, 0.5f * (float)Math.PI, 0, (float)Math.PI, 20, 20);
		hiplet.isSelectable = true;
		hiplet.selectionID = geometryID;

		hiplet.setBufferID(bufferController.getBufferID());
		hiplet.setTextureID("rock");
		hiplet.setAmbientFactor(Materials.AMBIENT_GROUND);
		hiplet.setDiffuseFactor(Materials.DIFFUSE_GROUND);
		hiplet.setSpecularFactor(Materials.SPECULAR_GROUND);
		hiplet.shinessFactor = Materials.SHINESS_GROUND;

		move.setIdentity();
		float[] translateHiplet = {0, 0.6f, 0, 1};
		move.translate(translateHiplet);
		hiplet.updateTransformationState(move);
		Node.addChildrenToNode(fireElemental, hiplet);

		// Two copies of one ellipsoid, mirrored in x at -0.15 and +0.15, both 0.8 up and 0.2
		// toward negative z.
		Ellipsoid foreLig =  new Ellipsoid(0.25f, 0.5f, 0.25f, 10, 10);
		foreLig.isSelectable = true;
		foreLig.selectionID = geometryID;

		foreLig.setBufferID(bufferController.getBufferID());
		foreLig.setTextureID("rock");
		foreLig.setAmbientFactor(Materials.AMBIENT_GROUND);
		foreLig.setDiffuseFactor(Materials.DIFFUSE_GROUND);
		foreLig.setSpecularFactor(Materials.SPECULAR_GROUND);
		foreLig.shinessFactor = Materials.SHINESS_GROUND;

		move.setIdentity();
		float[] translateForeLig = {-0.15f, 0.8f, -0.2f, 1};
		move.translate(translateForeLig);
		foreLig.updateTransformationState(move);
		Node.addChildrenToNode(fireElemental, foreLig);

		// A new Ellipsoid is created for the second copy because the first object is already
		// attached as a child with its own transformation state. Reassigning the variable does not
		// detach it.
		foreLig =  new Ellipsoid(0.25f, 0.5f, 0.25f, 10, 10);
		foreLig.isSelectable = true;
		foreLig.selectionID = geometryID;

		foreLig.setBufferID(bufferController.getBufferID());
		foreLig.setTextureID("rock");
		foreLig.setAmbientFactor(Materials.AMBIENT_GROUND);
		foreLig.setDiffuseFactor(Materials.DIFFUSE_GROUND);
		foreLig.setSpecularFactor(Materials.SPECULAR_GROUND);
		foreLig.shinessFactor = Materials.SHINESS_GROUND;

		move.setIdentity();
		float[] translateFoereLig = {0.15f, 0.8f, -0.2f, 1};
		move.translate(translateFoereLig);
		foreLig.updateTransformationState(move);
		Node.addChildrenToNode(fireElemental, foreLig);

		// The only part with lava texture and lava material factors. It sits at (0, 0.4, -0.2), on
		// the same negative-z side as the two upper ellipsoids.
		Ellipsoid eyeball = new Ellipsoid(0.1f, 0.05f, 0.05f, 10, 10);
		eyeball.isSelectable = true;
		eyeball.selectionID = geometryID;

		eyeball.setBufferID(bufferController.getBufferID());
		eyeball.setTextureID("lava");
		eyeball.setAmbientFactor(Materials.AMBIENT_LAVA);
		eyeball.setDiffuseFactor(Materials.DIFFUSE_LAVA);
		eyeball.setSpecularFactor(Materials.SPECULAR_LAVA);
		eyeball.shinessFactor = Materials.SHINESS_LAVA;

		move.setIdentity();
		float[] translateEyeBall = {0, 0.4f, -0.2f, 1};
		move.translate(translateEyeBall);
		eyeball.updateTransformationState(move);
		Node.addChildrenToNode(fireElemental, eyeball);

		return fireElemental;
	}



    /**
     * Builds the octopus from a stretched head, six decor arcs, two eyes with lava pupils, two
     * peak-textured arcs and six tentacle groups, all tagged with the selection ID from
     * addMonster. Tentacles 1 and 2 each hold two segment nodes plus a tip arc; tentacles 3 to 6
     * are single groups. Each segment holds an octopus-textured cylinder, a bowl-textured cylinder
     * shifted slightly beside it and rows of bowl-textured arcs. The element is registered on the
     * playground before any part is built.
     */
    private final Node createOctopus(PlayGroundElement playGroundElement) {
        BufferController bufferController = BufferController.getInstance();
        Node octopus = new Node();
        // The ID from addMonster is written into every part below, including each tentacle arc, so
        // the whole figure reports one selection ID.
        int selectionID = SelectionController.getInstance().addMonster(octopus);
        octopus.gameflowControllerTableID = octopus.toString();
        octopus.playGroundelement = playGroundElement;
        playGroundElement.creatureInfo = OCTOPUS;
        // The only builder here with a three-by-three playGroundInfo. All nine cells get 1,
        // whereas the single-cell monsters write 3.
        playGroundElement.playGroundInfo = new int[3][3];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                playGroundElement.playGroundInfo[i][j] = 1;
            }
        }
        playGroundElement.element = octopus;
        // Registered while the octopus node is still empty. Parts are attached to the same node
        // object afterwards.
        PlayGround.getInstance().addNewElement(playGroundElement);
        // The head is attached without any transformation call, so it keeps whatever state a new
        // Ellipsoid starts with. Every other part is explicitly placed.
        Ellipsoid head = new Ellipsoid(
                1f,
                1.5f,
                2.5f,
                15,
                15
        );
        head.isSelectable = true;
        head.selectionID = selectionID;
        head.setTextureID("octopus");
        head.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        head.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        head.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        head.shinessFactor = Materials.SHINESS_OCTOPUS;
        head.setBufferID(bufferController.getBufferID());
        // Created only after the head and shared by every later part. Each use below begins with
        // setIdentity.
        Transformation transformation = new Transformation();
        Node.addChildrenToNode(octopus,head);
        // Six identical arcs, three per side. The first three sit at x -0.4, -0.5, -0.6 and z
        // -0.9, -0.4, 0.1, turned -90 about Z and -30, -20, -10 about Y. The other three use x
        // 0.4, 0.5, 0.6 and z -0.9, -0.5, -0.1, turned +90 about Z and 30, 20, 10 about Y.
        EllipsoidArc headDecor1 = new EllipsoidArc(
                0.5f,
                0.8f,
                0.9f,
                -1.5707964f,
                0,
                -3.1415927f,
                0,
                10,
                10
        );
        headDecor1.isSelectable = true;
        headDecor1.selectionID = selectionID;
        headDecor1.setTextureID("octopus");
        headDecor1.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        headDecor1.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        headDecor1.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        headDecor1.shinessFactor = Materials.SHINESS_OCTOPUS;
        headDecor1.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] t7 = {-0.4f, 0.5f, -0.9f, 1};
        transformation.translate(t7);
        // Translate first, then rotate about Z, then about Y. All six decor arcs use this same
        // call order, so keep it the same on both sides for the pairs to stay matched.
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-90);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,-30);
        headDecor1.updateTransformationState(transformation);
        Node.addChildrenToNode(octopus,headDecor1);
        EllipsoidArc headDecor2 = new EllipsoidArc(
                0.5f,
                0.8f,
                0.9f,
                -1.5707964f,
                0,
                -3.1415927f,
                0,
                10,
                10
        );
        headDecor2.isSelectable = true;
        headDecor2.selectionID = selectionID;
        headDecor2.setTextureID("octopus");
        headDecor2.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        headDecor2.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        headDecor2.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        headDecor2.shinessFactor = Materials.SHINESS_OCTOPUS;
        headDecor2.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] t8 = {-0.5f, 0.5f, -0.4f, 1};
        transformation.translate(t8);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-90);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,-20);
        headDecor2.updateTransformationState(transformation);
        Node.addChildrenToNode(octopus,headDecor2);
        EllipsoidArc headDecor3 = new EllipsoidArc(
                0.5f,
                0.8f,
                0.9f,
                -1.5707964f,
                0,
                -3.1415927f,
                0,
                10,
                10
        );
        headDecor3.isSelectable = true;
        headDecor3.selectionID = selectionID;
        headDecor3.setTextureID("octopus");
        headDecor3.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        headDecor3.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        headDecor3.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        headDecor3.shinessFactor = Materials.SHINESS_OCTOPUS;
        headDecor3.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] t9 = {-0.6f, 0.5f, 0.1f, 1};
        transformation.translate(t9);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-90);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,-10);
        headDecor3.updateTransformationState(transformation);
        Node.addChildrenToNode(octopus,headDecor3);

        // First of the second three arcs. Its values mirror headDecor1: x 0.4 for -0.4, +90 for
        // -90 about Z and +30 for -30 about Y.
        EllipsoidArc headDecor4 = new EllipsoidArc(
                0.5f,
                0.8f,
                0.9f,
                -1.5707964f,
                0,
                -3.1415927f,
                0,
                10,
                10
        );
        headDecor4.isSelectable = true;
        headDecor4.selectionID = selectionID;
        headDecor4.setTextureID("octopus");
        headDecor4.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        headDecor4.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        headDecor4.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        headDecor4.shinessFactor = Materials.SHINESS_OCTOPUS;
        headDecor4.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] t10 = {0.4f, 0.5f, -0.9f, 1};
        transformation.translate(t10);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,90);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,30);
        headDecor4.updateTransformationState(transformation);
        Node.addChildrenToNode(octopus,headDecor4);
        EllipsoidArc headDecor5 = new EllipsoidArc(
                0.5f,
                0.8f,
                0.9f,
                -1.5707964f,
                0,
                -3.1415927f,
                0,
                10,
                10
        );
        headDecor5.isSelectable = true;
        headDecor5.selectionID = selectionID;
        headDecor5.setTextureID("octopus");
        headDecor5.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        headDecor5.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        headDecor5.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        headDecor5.shinessFactor = Materials.SHINESS_OCTOPUS;
        headDecor5.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] t11 = {0.5f, 0.5f, -0.5f, 1};
        transformation.translate(t11);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,90);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,20);
        headDecor5.updateTransformationState(transformation);
        Node.addChildrenToNode(octopus,headDecor5);
        EllipsoidArc headDecor6 = new EllipsoidArc(
                0.5f,
                0.8f,
                0.9f,
                -1.5707964f,
                0,
                -3.1415927f,
                0,
                10,
                10
        );
        headDecor6.isSelectable = true;
        headDecor6.selectionID = selectionID;
        headDecor6.setTextureID("octopus");
        headDecor6.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        headDecor6.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        headDecor6.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        headDecor6.shinessFactor = Materials.SHINESS_OCTOPUS;
        headDecor6.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] t12 = {0.6f, 0.5f, -0.1f, 1};
        transformation.translate(t12);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,90);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,10);
        headDecor6.updateTransformationState(transformation);
        Node.addChildrenToNode(octopus,headDecor6);
        // Eye ellipsoids sit at (-0.4, 0.4, 1) turned +15 about Z and at (0.4, 0.4, 1) turned -15.
        // Both are toward positive z, the opposite end from the first decor arcs at z -0.9.
        Ellipsoid leftEye = new Ellipsoid(
                0.6f,
                1.6f,
                0.4f,
                10,
                10
        );

        leftEye.isSelectable = true;
        leftEye.selectionID = selectionID;
        leftEye.setTextureID("octopus");
        leftEye.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        leftEye.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        leftEye.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        leftEye.shinessFactor = Materials.SHINESS_OCTOPUS;
        leftEye.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] t1 = {-0.4f, 0.4f, 1f, 1};
        transformation.translate(t1);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,15);
        leftEye.updateTransformationState(transformation);
        Node.addChildrenToNode(octopus,leftEye);
        // Each pupil is a separate small ellipsoid with the lava texture but the octopus material
        // factors. They sit at x -1 and +1, y 1, z 1.1, turned +30 and -30 about Y.
        Ellipsoid leftEyePupill = new Ellipsoid(
                0.1f,
                0.2f,
                0.3f,
                10,
                10
        );

        leftEyePupill.isSelectable = true;
        leftEyePupill.selectionID = selectionID;
        leftEyePupill.setTextureID("lava");
        leftEyePupill.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        leftEyePupill.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        leftEyePupill.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        leftEyePupill.shinessFactor = Materials.SHINESS_OCTOPUS;
        leftEyePupill.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] t2 = {-1f, 1f, 1.1f, 1};
        transformation.translate(t2);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,30);
        leftEyePupill.updateTransformationState(transformation);
        Node.addChildrenToNode(octopus,leftEyePupill);
        Ellipsoid rightEye = new Ellipsoid(
                0.6f,
                1.6f,
                0.4f,
                10,
                10
        );

        rightEye.isSelectable = true;
        rightEye.selectionID = selectionID;
        rightEye.setTextureID("octopus");
        rightEye.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        rightEye.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        rightEye.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        rightEye.shinessFactor = Materials.SHINESS_OCTOPUS;
        rightEye.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] t3 = {0.4f, 0.4f, 1f, 1};
        transformation.translate(t3);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-15);
        rightEye.updateTransformationState(transformation);
        Node.addChildrenToNode(octopus,rightEye);
        Ellipsoid rightEyePupill = new Ellipsoid(
                0.1f,
                0.2f,
                0.3f,
                10,
                10
        );

        rightEyePupill.isSelectable = true;
        rightEyePupill.selectionID = selectionID;
        rightEyePupill.setTextureID("lava");
        rightEyePupill.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        rightEyePupill.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        rightEyePupill.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        rightEyePupill.shinessFactor = Materials.SHINESS_OCTOPUS;
        rightEyePupill.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        // This mirrors t2 in x, and the Y rotation is negated.
        float[] t4 = {1f, 1f, 1.1f, 1};
        transformation.translate(t4);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,-30);
        rightEyePupill.updateTransformationState(transformation);
        Node.addChildrenToNode(octopus,rightEyePupill);
        // Two peak-textured arcs sit near the head's positive-z end. The larger one is at (0, 1.2,
        // 1.5), turned 110 about X.
        EllipsoidArc peak = new EllipsoidArc(
                0.4f,
                0.6f,
                0.9f,
                -1.5707964f,
                0,
                -3.1415927f,
                0,
                10,
                10
        );
        peak.isSelectable = true;
        peak.selectionID = selectionID;
        peak.setTextureID("peak");
        peak.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        peak.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        peak.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        peak.shinessFactor = Materials.SHINESS_OCTOPUS;
        peak.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] t5 = {0f, 1.2f, 1.5f, 1};
        transformation.translate(t5);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, 110);
        peak.updateTransformationState(transformation);
        Node.addChildrenToNode(octopus,peak);
        // The smaller one has first radius 0.3 against 0.4. It sits at (0, 1, 1.3) and is turned
        // 180 about Y, then -50 about X.
        EllipsoidArc littlePeak = new EllipsoidArc(
                0.3f,
                0.6f,
                0.9f,
                -1.5707964f,
                0,
                -3.1415927f,
                0,
                10,
                10
        );
        littlePeak.isSelectable = true;
        littlePeak.selectionID = selectionID;
        littlePeak.setTextureID("peak");
        littlePeak.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        littlePeak.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        littlePeak.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        littlePeak.shinessFactor = Materials.SHINESS_OCTOPUS;
        littlePeak.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] t6 = {0f, 1f, 1.3f, 1};
        transformation.translate(t6);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, 180);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, -50);
        littlePeak.updateTransformationState(transformation);
        Node.addChildrenToNode(octopus,littlePeak);
        // tentacle1 groups both segments and the tip. The segments tentacle1_1 and tentacle1_2 are
        // placed through their own transformations, while the tip arc is attached straight to
        // tentacle1 with its own offset.
        Node tentacle1 = new Node();
        Node tentacle1_1 = new Node();
        // Segment body. The cylinder pair is the pattern every tentacle repeats: an
        // octopus-textured cylinder at the group origin, then a bowl-textured one shifted by a
        // small offset.
        Cylinder tentacle = new Cylinder(
                8,
                0.25f,
                2f,
                0.2f,
                1f
        );
        tentacle.isSelectable = true;
        tentacle.selectionID = selectionID;
        tentacle.setTextureID("octopus");
        tentacle.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        tentacle.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        tentacle.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        tentacle.shinessFactor = Materials.SHINESS_OCTOPUS;

        tentacle.setBufferID(bufferController.getBufferID());
        Node.addChildrenToNode(tentacle1_1,tentacle);
        // This second cylinder uses the "bowl" texture and is pushed 0.1 along z (b1), so
        // it shows beside the octopus-textured body. In this first segment its last argument is
        // 1.4, not 1.
        tentacle = new Cylinder(
                8,
                0.25f,
                2f,
                0.2f,
                1.4f
        );
        tentacle.isSelectable = true;
        tentacle.selectionID = selectionID;
        tentacle.setTextureID("bowl");
        tentacle.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        tentacle.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        tentacle.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        tentacle.shinessFactor = Materials.SHINESS_OCTOPUS;

        tentacle.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] b1 = {0f, 0f, 0.1f, 1};
        transformation.translate(b1);
        tentacle.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle1_1,tentacle);
        //dec
        for(int i = 0; i < 6; i++){
            // Six rows for i = 0 to 5 at y = 0.4 * i, which gives 0, 0.4 and so on up to 2.0. Each
            // row has two arcs, one at x 0 and one at x -0.3, both 0.2 out in z. This first arc
            // passes 8 as its sixth argument.
            Arc tentacleDecor = new Arc(
                    0,
                    3.1415927f,
                    0.25f,
                    0.1f,
                    0.15f,
                    8,
                    0.1f,
                    1f
            );
            tentacleDecor.isSelectable = true;
            tentacleDecor.selectionID = selectionID;
            tentacleDecor.setTextureID("bowl");
            tentacleDecor.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
            tentacleDecor.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
            tentacleDecor.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
            tentacleDecor.shinessFactor = Materials.SHINESS_OCTOPUS;

            tentacleDecor.setBufferID(bufferController.getBufferID());
            transformation.setIdentity();
            float[] c1 = {0f, i * 0.4f, 0.2f, 1};
            transformation.translate(c1);
            // The arcs are turned -45 about Z, the same angle the segment itself is turned.
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-45);
            tentacleDecor.updateTransformationState(transformation);
            Node.addChildrenToNode(tentacle1_1,tentacleDecor);
            // The second arc of the row passes 10 as its sixth argument, against 8 for the first.
            // Tentacle 2's rows pass 6 for both.
            tentacleDecor = new Arc(
                    0,
                    3.1415927f,
                    0.25f,
                    0.1f,
                    0.15f,
                    10,
                    0.1f,
                    1f
            );
            tentacleDecor.isSelectable = true;
            tentacleDecor.selectionID = selectionID;
            tentacleDecor.setTextureID("bowl");
            tentacleDecor.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
            tentacleDecor.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
            tentacleDecor.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
            tentacleDecor.shinessFactor = Materials.SHINESS_OCTOPUS;

            tentacleDecor.setBufferID(bufferController.getBufferID());
            transformation.setIdentity();
            float[] c2 = {-0.3f, i * 0.4f, 0.2f, 1};
            transformation.translate(c2);
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-45);
            tentacleDecor.updateTransformationState(transformation);
            Node.addChildrenToNode(tentacle1_1,tentacleDecor);

        }
        // The whole base segment is placed last, after its parts are attached: moved 1.8 along z
        // and turned -45 about Z.
        transformation.setIdentity();
        float[] a1 = {0f,0f,1.8f,1};
        transformation.translate(a1);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-45);
        tentacle1_1.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle1,tentacle1_1);
        // Second segment of tentacle 1. Its bowl cylinder is shifted -0.1 in x instead of along z,
        // and its single arc per row is built for i = 1 to 4, giving y 0.4 to 1.6.
        Node tentacle1_2 = new Node();
        tentacle = new Cylinder(
                8,
                0.25f,
                2f,
                0.2f,
                1f
        );
        tentacle.isSelectable = true;
        tentacle.selectionID = selectionID;
        tentacle.setTextureID("octopus");
        tentacle.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        tentacle.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        tentacle.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        tentacle.shinessFactor = Materials.SHINESS_OCTOPUS;

        tentacle.setBufferID(bufferController.getBufferID());
        Node.addChildrenToNode(tentacle1_2,tentacle);
        tentacle = new Cylinder(
                8,
                0.25f,
                2f,
                0.2f,
                1f
        );
        tentacle.isSelectable = true;
        tentacle.selectionID = selectionID;
        tentacle.setTextureID("bowl");
        tentacle.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        tentacle.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        tentacle.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        tentacle.shinessFactor = Materials.SHINESS_OCTOPUS;

        tentacle.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] a2 = {-0.1f,0,0,1};
        transformation.translate(a2);
        tentacle.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle1_2,tentacle);
        // These arcs call rotateAtPosition before translate, the reverse of the base segment's
        // arcs. Keep each group's order as it stands when editing its values, since the numbers
        // were chosen for that order.
        for(int i = 1; i < 5; i++) {
            Arc tentacleDecor = new Arc(
                    0,
                    3.1415927f,
                    0.1f,
                    0.1f,
                    0.15f,
                    6,
                    0.1f,
                    1f
            );
            tentacleDecor.isSelectable = true;
            tentacleDecor.selectionID = selectionID;
            tentacleDecor.setTextureID("bowl");
            tentacleDecor.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
            tentacleDecor.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
            tentacleDecor.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
            tentacleDecor.shinessFactor = Materials.SHINESS_OCTOPUS;
            tentacleDecor.setBufferID(bufferController.getBufferID());
            transformation.setIdentity();
            float[] c1 = {-0.4f,i * 0.4f,-0.1f,1};
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,90);
            transformation.translate(c1);
            tentacleDecor.updateTransformationState(transformation);
            Node.addChildrenToNode(tentacle1_2,tentacleDecor);
        }
        // The second segment is set at (1.5, 1.2, 1.7), turned 50 about X and then 30 about Y.
        // Tentacle 2's second segment uses x -1.4 and -30 about Y.
        transformation.setIdentity();
        float[] c3 = {1.5f,1.2f,1.7f,1};
        transformation.translate(c3);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X,50);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,30);
        tentacle1_2.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle1,tentacle1_2);
        // Tip piece: an elongated arc with third radius 1.4 over -π/2 to 0 and -π to π. It is
        // turned 180 about Y and placed at (2.2, 2.4, 3.3), further out than segment 2's offset.
        EllipsoidArc tentacleEnd = new EllipsoidArc(
                0.25f,
                0.25f,
                1.4f,
                -1.5707964f,
                0,
                -3.1415927f,
                3.1415927f,
                10,
                10
        );
        tentacleEnd.isSelectable = true;
        tentacleEnd.selectionID = selectionID;
        tentacleEnd.setTextureID("octopus");
        tentacleEnd.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        tentacleEnd.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        tentacleEnd.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        tentacleEnd.shinessFactor = Materials.SHINESS_OCTOPUS;

        tentacleEnd.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] a3 = {2.2f,2.4f,3.3f,1};
        transformation.translate(a3);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, 180);
        tentacleEnd.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle1,tentacleEnd);
        // Only now is the finished tentacle group attached to the octopus, after both segments and
        // the tip were added to it.
        Node.addChildrenToNode(octopus,tentacle1);

        // Tentacle 2 repeats tentacle 1 on the other side. It has the same two-segment structure,
        // but its base rows sit at x 0.1 and -0.2, its base is turned +45 about Z instead of -45,
        // and its second segment and tip use negative x.
        Node tentacle2 = new Node();
        Node tentacle2_1 = new Node();
        tentacle = new Cylinder(
                8,
                0.25f,
                2f,
                0.2f,
                1f
        );
        tentacle.isSelectable = true;
        tentacle.selectionID = selectionID;
        tentacle.setTextureID("octopus");
        tentacle.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        tentacle.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        tentacle.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        tentacle.shinessFactor = Materials.SHINESS_OCTOPUS;

        tentacle.setBufferID(bufferController.getBufferID());
        Node.addChildrenToNode(tentacle2_1,tentacle);
        tentacle = new Cylinder(
                8,
                0.25f,
                2f,
                0.2f,
                1f
        );
        tentacle.isSelectable = true;
        tentacle.selectionID = selectionID;
        tentacle.setTextureID("bowl");
        tentacle.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        tentacle.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        tentacle.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        tentacle.shinessFactor = Materials.SHINESS_OCTOPUS;

        tentacle.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] d4 = {0f, 0f, 0.1f, 1};
        transformation.translate(d4);
        tentacle.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle2_1,tentacle);
        // Six rows at y 0 to 2.0 as in tentacle 1, with z 0.15 instead of 0.2. Both arcs in a row
        // pass 6 as the sixth argument.
        for(int i = 0; i < 6; i++){
            Arc tentacleDecor = new Arc(
                    0,
                    3.1415927f,
                    0.25f,
                    0.1f,
                    0.15f,
                    6,
                    0.1f,
                    1f
            );
            tentacleDecor.isSelectable = true;
            tentacleDecor.selectionID = selectionID;
            tentacleDecor.setTextureID("bowl");
            tentacleDecor.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
            tentacleDecor.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
            tentacleDecor.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
            tentacleDecor.shinessFactor = Materials.SHINESS_OCTOPUS;

            tentacleDecor.setBufferID(bufferController.getBufferID());
            transformation.setIdentity();
            float[] c1 = {0.1f, i * 0.4f, 0.15f, 1};
            transformation.translate(c1);
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-45);
            tentacleDecor.updateTransformationState(transformation);
            Node.addChildrenToNode(tentacle2_1,tentacleDecor);
            tentacleDecor = new Arc(
                    0,
                    3.1415927f,
                    0.25f,
                    0.1f,
                    0.15f,
                    6,
                    0.1f,
                    1f
            );
            tentacleDecor.isSelectable = true;
            tentacleDecor.selectionID = selectionID;
            tentacleDecor.setTextureID("bowl");
            tentacleDecor.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
            tentacleDecor.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
            tentacleDecor.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
            tentacleDecor.shinessFactor = Materials.SHINESS_OCTOPUS;

            tentacleDecor.setBufferID(bufferController.getBufferID());
            transformation.setIdentity();
            float[] c2 = {-0.2f, i * 0.4f, 0.15f, 1};
            transformation.translate(c2);
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-45);
            tentacleDecor.updateTransformationState(transformation);
            Node.addChildrenToNode(tentacle2_1,tentacleDecor);
        }
        // Tentacle 2's base segment is moved the same 1.8 along z as tentacle 1's and turned +45
        // about Z, the mirror of -45.
        transformation.setIdentity();
        float[] a4 = {0f,0f,1.8f,1};
        transformation.translate(a1);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,45);
        tentacle2_1.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle2,tentacle2_1);
        Node tentacle2_2 = new Node();
        tentacle = new Cylinder(
                8,
                0.25f,
                2f,
                0.2f,
                1f
        );
        tentacle.isSelectable = true;
        tentacle.selectionID = selectionID;
        tentacle.setTextureID("octopus");
        tentacle.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        tentacle.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        tentacle.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        tentacle.shinessFactor = Materials.SHINESS_OCTOPUS;

        tentacle.setBufferID(bufferController.getBufferID());
        Node.addChildrenToNode(tentacle2_2,tentacle);
        tentacle = new Cylinder(
                8,
                0.25f,
                2f,
                0.2f,
                1f
        );
        tentacle.isSelectable = true;
        tentacle.selectionID = selectionID;
        tentacle.setTextureID("bowl");
        tentacle.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        tentacle.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        tentacle.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        tentacle.shinessFactor = Materials.SHINESS_OCTOPUS;

        tentacle.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        // The bowl cylinder is shifted +0.1 in x, the mirror of tentacle 1's -0.1 in its second
        // segment.
        float[] d5 = {0.1f, 0, 0, 1};
        transformation.translate(d5);
        tentacle.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle2_2,tentacle);
        // Rows for i = 1 to 4 at y 0.4 to 1.6. The arcs sit at x 0.2 instead of -0.4, and their
        // third argument is 0.2 against 0.1 in tentacle 1's second segment.
        for(int i = 1; i < 5; i++) {
            Arc tentacleDecor = new Arc(
                    0,
                    3.1415927f,
                    0.2f,
                    0.1f,
                    0.15f,
                    6,
                    0.1f,
                    1f
            );
            tentacleDecor.isSelectable = true;
            tentacleDecor.selectionID = selectionID;
            tentacleDecor.setTextureID("bowl");
            tentacleDecor.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
            tentacleDecor.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
            tentacleDecor.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
            tentacleDecor.shinessFactor = Materials.SHINESS_OCTOPUS;
            tentacleDecor.setBufferID(bufferController.getBufferID());
            transformation.setIdentity();
            float[] c1 = {0.2f,i * 0.4f,-0f,1};
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,90);
            transformation.translate(c1);
            tentacleDecor.updateTransformationState(transformation);
            Node.addChildrenToNode(tentacle2_2,tentacleDecor);
        }
        transformation.setIdentity();
        // This mirrors c3 in x (-1.4 vs 1.5), and the Y tilt is -30.
        float[] a5 = {-1.4f,1.2f,1.7f,1};
        transformation.translate(a5);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X,50);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,-30);
        tentacle2_2.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle2,tentacle2_2);
        // Tip for tentacle 2 at (-2.1, 2.4, 3.3). Its x is close to, but not exactly, the negative
        // of tentacle 1's 2.2, and it has the same 180 turn about Y.
        tentacleEnd = new EllipsoidArc(
                0.25f,
                0.25f,
                1.4f,
                -1.5707964f,
                0,
                -3.1415927f,
                3.1415927f,
                10,
                10
        );
        tentacleEnd.isSelectable = true;
        tentacleEnd.selectionID = selectionID;
        tentacleEnd.setTextureID("octopus");
        tentacleEnd.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        tentacleEnd.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        tentacleEnd.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        tentacleEnd.shinessFactor = Materials.SHINESS_OCTOPUS;

        tentacleEnd.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] a6 = {-2.1f,2.4f,3.3f,1};
        transformation.translate(a6);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, 180);
        tentacleEnd.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle2,tentacleEnd);
        Node.addChildrenToNode(octopus,tentacle2);

        //tentacle3
        Node tentacle3 = new Node();
        // Tentacles 3 to 6 have no second segment or tip. Each is one group whose cylinders take 3
        // as the third argument and 1.4 as the last, with eight arc rows reaching y 2.8.
        tentacle = new Cylinder(
                8,
                0.25f,
                3f,
                0.2f,
                1.4f
        );
        tentacle.isSelectable = true;
        tentacle.selectionID = selectionID;
        tentacle.setTextureID("octopus");
        tentacle.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        tentacle.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        tentacle.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        tentacle.shinessFactor = Materials.SHINESS_OCTOPUS;

        tentacle.setBufferID(bufferController.getBufferID());
        Node.addChildrenToNode(tentacle3,tentacle);
        tentacle = new Cylinder(
                8,
                0.25f,
                3f,
                0.2f,
                1.4f
        );
        tentacle.isSelectable = true;
        tentacle.selectionID = selectionID;
        tentacle.setTextureID("bowl");
        tentacle.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        tentacle.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        tentacle.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        tentacle.shinessFactor = Materials.SHINESS_OCTOPUS;

        tentacle.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] d7 = {0, 0, 0.1f, 1};
        transformation.translate(d7);
        tentacle.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle3,tentacle);
        //dec
        for(int i = 0; i < 8; i++){
            // Rows for i = 0 to 7 at y = 0.4 * i, from 0 to 2.8. The arcs sit at x 0 and -0.3 with
            // z 0.12 and 0.1 and are turned -90 about Z.
            Arc tentacleDecor = new Arc(
                    0,
                    3.1415927f,
                    0.3f,
                    0.1f,
                    0.15f,
                    6,
                    0.1f,
                    1f
            );
            tentacleDecor.isSelectable = true;
            tentacleDecor.selectionID = selectionID;
            tentacleDecor.setTextureID("bowl");
            tentacleDecor.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
            tentacleDecor.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
            tentacleDecor.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
            tentacleDecor.shinessFactor = Materials.SHINESS_OCTOPUS;
            tentacleDecor.setBufferID(bufferController.getBufferID());
            transformation.setIdentity();
            float[] c1 = {0, i*0.4f, 0.12f, 1};
            transformation.translate(c1);
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-90);
            tentacleDecor.updateTransformationState(transformation);
            Node.addChildrenToNode(tentacle3,tentacleDecor);
            tentacleDecor = new Arc(
                    0,
                    3.1415927f,
                    0.3f,
                    0.1f,
                    0.15f,
                    6,
                    0.1f,
                    1f
            );
            tentacleDecor.isSelectable = true;
            tentacleDecor.selectionID = selectionID;
            tentacleDecor.setTextureID("bowl");
            tentacleDecor.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
            tentacleDecor.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
            tentacleDecor.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
            tentacleDecor.shinessFactor = Materials.SHINESS_OCTOPUS;

            tentacleDecor.setBufferID(bufferController.getBufferID());
            transformation.setIdentity();
            float[] c2 = {-0.3f, i*0.4f, 0.1f, 1};
            transformation.translate(c2);
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-90);
            tentacleDecor.updateTransformationState(transformation);
            Node.addChildrenToNode(tentacle3,tentacleDecor);
        }
        // Tentacle 3 sits at (0, 0.8, 1.8), turned 135 about Z. Tentacle 4 uses the same offset
        // with -135.
        transformation.setIdentity();
        float[] a7 = {0,0.8f,1.8f,1};
        transformation.translate(a7);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,135);
        tentacle3.updateTransformationState(transformation);
        Node.addChildrenToNode(octopus,tentacle3);
        // Tentacle 4 uses the same cylinder pair as tentacle 3, but its arcs take 0.25 as the
        // third argument and two Z turns each.
        Node tentacle4 = new Node();
        tentacle = new Cylinder(
                8,
                0.25f,
                3f,
                0.2f,
                1.4f
        );
        tentacle.isSelectable = true;
        tentacle.selectionID = selectionID;
        tentacle.setTextureID("octopus");
        tentacle.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        tentacle.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        tentacle.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        tentacle.shinessFactor = Materials.SHINESS_OCTOPUS;

        tentacle.setBufferID(bufferController.getBufferID());
        Node.addChildrenToNode(tentacle4,tentacle);
        tentacle = new Cylinder(
                8,
                0.25f,
                3f,
                0.2f,
                1.4f
        );
        tentacle.isSelectable = true;
        tentacle.selectionID = selectionID;
        tentacle.setTextureID("bowl");
        tentacle.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        tentacle.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        tentacle.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        tentacle.shinessFactor = Materials.SHINESS_OCTOPUS;

        tentacle.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] d8 = {0, 0, 0.1f, 1};
        transformation.translate(d8);
        tentacle.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle4,tentacle);
        //dec
        for(int i = 0; i < 8; i++){
            // Each arc is turned -45 and then 180 about Z, two separate calls on the same axis.
            // Tentacle 5 repeats this pattern.
            Arc tentacleDecor = new Arc(
                    0,
                    3.1415927f,
                    0.25f,
                    0.1f,
                    0.15f,
                    6,
                    0.1f,
                    1f
            );
            tentacleDecor.isSelectable = true;
            tentacleDecor.selectionID = selectionID;
            tentacleDecor.setTextureID("bowl");
            tentacleDecor.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
            tentacleDecor.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
            tentacleDecor.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
            tentacleDecor.shinessFactor = Materials.SHINESS_OCTOPUS;
            tentacleDecor.setBufferID(bufferController.getBufferID());
            transformation.setIdentity();
            float[] c1 = {0, i*0.4f, 0.2f, 1};
            transformation.translate(c1);
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-45);
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,180);
            tentacleDecor.updateTransformationState(transformation);
            Node.addChildrenToNode(tentacle4,tentacleDecor);
            tentacleDecor = new Arc(
                    0,
                    3.1415927f,
                    0.25f,
                    0.1f,
                    0.15f,
                    6,
                    0.1f,
                    1f
            );
            tentacleDecor.isSelectable = true;
            tentacleDecor.selectionID = selectionID;
            tentacleDecor.setTextureID("bowl");
            tentacleDecor.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
            tentacleDecor.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
            tentacleDecor.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
            tentacleDecor.shinessFactor = Materials.SHINESS_OCTOPUS;

            tentacleDecor.setBufferID(bufferController.getBufferID());
            transformation.setIdentity();
            float[] c2 = {-0.3f, i*0.4f, 0.2f, 1};
            transformation.translate(c2);
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-45);
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,180);
            tentacleDecor.updateTransformationState(transformation);
            Node.addChildrenToNode(tentacle4,tentacleDecor);
        }
        transformation.setIdentity();
        float[] a8 = {0,0.8f,1.8f,1};
        transformation.translate(a8);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-135);
        tentacle4.updateTransformationState(transformation);
        Node.addChildrenToNode(octopus,tentacle4);
        //tent5
        Node tentacle5 = new Node();
        // Tentacle 5's octopus cylinder takes 10 as its first argument and its bowl cylinder takes
        // 8. The other tentacles use 8 for both.
        tentacle = new Cylinder(
                10,
                0.25f,
                3f,
                0.2f,
                1.4f
        );
        tentacle.isSelectable = true;
        tentacle.selectionID = selectionID;
        tentacle.setTextureID("octopus");
        tentacle.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        tentacle.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        tentacle.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        tentacle.shinessFactor = Materials.SHINESS_OCTOPUS;

        tentacle.setBufferID(bufferController.getBufferID());
        Node.addChildrenToNode(tentacle5,tentacle);
        tentacle = new Cylinder(
                8,
                0.25f,
                3f,
                0.2f,
                1.4f
        );
        tentacle.isSelectable = true;
        tentacle.selectionID = selectionID;
        tentacle.setTextureID("bowl");
        tentacle.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        tentacle.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        tentacle.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        tentacle.shinessFactor = Materials.SHINESS_OCTOPUS;

        tentacle.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] d9 = {0, 0, 0.1f, 1};
        transformation.translate(d9);
        tentacle.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle5,tentacle);
        //dec
        for(int i = 0; i < 8; i++){
            Arc tentacleDecor = new Arc(
                    0,
                    3.1415927f,
                    0.25f,
                    0.1f,
                    0.15f,
                    6,
                    0.1f,
                    1f
            );
            tentacleDecor.isSelectable = true;
            tentacleDecor.selectionID = selectionID;
            tentacleDecor.setTextureID("bowl");
            tentacleDecor.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
            tentacleDecor.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
            tentacleDecor.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
            tentacleDecor.shinessFactor = Materials.SHINESS_OCTOPUS;
            tentacleDecor.setBufferID(bufferController.getBufferID());
            transformation.setIdentity();
            float[] c1 = {0, i*0.4f, 0.2f, 1};
            transformation.translate(c1);
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-45);
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,180);
            tentacleDecor.updateTransformationState(transformation);
            Node.addChildrenToNode(tentacle5,tentacleDecor);
            tentacleDecor = new Arc(
                    0,
                    3.1415927f,
                    0.25f,
                    0.1f,
                    0.15f,
                    6,
                    0.1f,
                    1f
            );
            tentacleDecor.isSelectable = true;
            tentacleDecor.selectionID = selectionID;
            tentacleDecor.setTextureID("bowl");
            tentacleDecor.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
            tentacleDecor.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
            tentacleDecor.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
            tentacleDecor.shinessFactor = Materials.SHINESS_OCTOPUS;

            tentacleDecor.setBufferID(bufferController.getBufferID());
            transformation.setIdentity();
            float[] c2 = {-0.3f, i*0.4f, 0.2f, 1};
            transformation.translate(c2);
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-45);
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,180);
            tentacleDecor.updateTransformationState(transformation);
            Node.addChildrenToNode(tentacle5,tentacleDecor);
        }
        // Tentacle 5 sits at (0, 0.5, 1.8), turned -135 about Z and then -70 about Y. Tentacle 6
        // mirrors it with +135 and +70.
        transformation.setIdentity();
        float[] a9 = {0,0.5f,1.8f,1};
        transformation.translate(a9);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-135);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,-70);
        tentacle5.updateTransformationState(transformation);
        Node.addChildrenToNode(octopus,tentacle5);

        //tent6
        Node tentacle6 = new Node();
        tentacle = new Cylinder(
                8,
                0.25f,
                3f,
                0.2f,
                1.4f
        );
        tentacle.isSelectable = true;
        tentacle.selectionID = selectionID;
        tentacle.setTextureID("octopus");
        tentacle.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        tentacle.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        tentacle.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        tentacle.shinessFactor = Materials.SHINESS_OCTOPUS;

        tentacle.setBufferID(bufferController.getBufferID());
        Node.addChildrenToNode(tentacle6,tentacle);
        tentacle = new Cylinder(
                8,
                0.25f,
                3f,
                0.2f,
                1.4f
        );
        tentacle.isSelectable = true;
        tentacle.selectionID = selectionID;
        tentacle.setTextureID("bowl");
        tentacle.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        tentacle.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        tentacle.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        tentacle.shinessFactor = Materials.SHINESS_OCTOPUS;

        tentacle.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] d10 = {0, 0, 0.1f, 1};
        transformation.translate(d10);
        tentacle.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle6,tentacle);
        //dec
        for(int i = 0; i < 8; i++){
            // Tentacle 6's arcs use 0.15 as the third argument, sit at x 0.2 and 0.5 rather than 0
            // and -0.3, and are turned only 180 about Z.
            Arc tentacleDecor = new Arc(
                    0,
                    3.1415927f,
                    0.15f,
                    0.1f,
                    0.15f,
                    6,
                    0.1f,
                    1f
            );
            tentacleDecor.isSelectable = true;
            tentacleDecor.selectionID = selectionID;
            tentacleDecor.setTextureID("bowl");
            tentacleDecor.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
            tentacleDecor.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
            tentacleDecor.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
            tentacleDecor.shinessFactor = Materials.SHINESS_OCTOPUS;
            tentacleDecor.setBufferID(bufferController.getBufferID());
            transformation.setIdentity();
            float[] c1 = {0.2f, i*0.4f, 0.2f, 1};
            transformation.translate(c1);
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,180);
            tentacleDecor.updateTransformationState(transformation);
            Node.addChildrenToNode(tentacle6,tentacleDecor);
            tentacleDecor = new Arc(
                    0,
                    3.1415927f,
                    0.15f,
                    0.1f,
                    0.15f,
                    6,
                    0.1f,
                    1f
            );
            tentacleDecor.isSelectable = true;
            tentacleDecor.selectionID = selectionID;
            tentacleDecor.setTextureID("bowl");
            tentacleDecor.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
            tentacleDecor.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
            tentacleDecor.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
            tentacleDecor.shinessFactor = Materials.SHINESS_OCTOPUS;

            tentacleDecor.setBufferID(bufferController.getBufferID());
            transformation.setIdentity();
            float[] c2 = {0.5f, i*0.4f, 0.2f, 1};
            transformation.translate(c2);
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,180);
            tentacleDecor.updateTransformationState(transformation);
            Node.addChildrenToNode(tentacle6,tentacleDecor);
        }
        transformation.setIdentity();
        float[] a10 = {0,0.5f,1.8f,1};
        transformation.translate(a10);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,135);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,70);
        tentacle6.updateTransformationState(transformation);
        Node.addChildrenToNode(octopus,tentacle6);

        return  octopus;
    }

	/**
	 * Builds a non-selectable ring raised 10 above the node origin and stores its node in the
	 * element's mark field. It sets no selection ID and does not touch the playground, so the
	 * marker is only reachable through that field.
	 */
	private final Node createMark(final PlayGroundElement playGroundElement) {
		final Node markNode = new Node();

		final Circle circle = new Circle(20, 4.0f, 5.0f, 1.0f, 1.0f);
		circle.setTextureID("hero_mark");
		circle.setAmbientFactor(Materials.AMBIENT_MARMOR);
		circle.setDiffuseFactor(Materials.DIFFUSE_MARMOR);
		circle.setSpecularFactor(Materials.SPECULAR_MARMOR);
		circle.shinessFactor = Materials.SHINESS_MARMOR;
		circle.isSelectable = false;

		final Transformation transform = new Transformation();
		// Only y is offset. The ring stays centred on the node's origin in x and z.
		final float[] translate = new float[] { 0.0f, 10.0f, 0.0f, 1.0f };

		transform.translate(translate);
		circle.updateTransformationState(transform);

		Node.addChildrenToNode(markNode, circle);
		playGroundElement.mark = markNode;
		return markNode;
	}

	/**
	 * Builds one lava-textured part, which is an Ellipsoid despite the variable name. It is
	 * stretched to 5 along its second axis, lifted 0.1 and not selectable.
	 */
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
		// The node replaces whatever element held before, so a bomb built on an existing figure's
		// element would take that slot.
		playGroundElement.element = bombNode;
		return bombNode;
	}

	/**
	 * Builds one selectable lava plate for each move-map cell that passes three tests: it lies
	 * inside the grid with x and z at least 1, its playground value is 0, and PathFinder reaches
	 * it from the hero. Each plate carries a new MOVE_PLATE element whose element field points
	 * back at the hero. Each plate gets its own selection ID from addMoveMapPlate, not the hero's.
	 */
	private final Node createMoveMap(final PlayGroundElement playGroundElement) {
		final BufferController bufferController = BufferController.getInstance();
		final Node node_movemap = new Node();
		node_movemap.playGroundelement = playGroundElement;

		// Read from the passed element. moveMapList must hold MoveMapElement entries and element
		// must be the hero Node; anything else throws ClassCastException at the casts. An empty
		// list returns an empty node.
		final Vector moveMapList = playGroundElement.moveMapList;
		final Node hero = (Node) playGroundElement.element;

		// Example: the hero is at x 6, z 14 and a list entry is at x 7, z 14. If playGround[14][7]
		// is 0 and generatePath(6, 14, 7, 14) returns true, a plate goes to (7, 2, 14). An entry
		// with x 0 or z 0 is skipped even when its cell is free.
		for (int i = 0; i < moveMapList.size(); i++) {
			// The && chain short-circuits. The bounds are checked before playGround[posZ][posX] is
			// read, and PathFinder runs only for in-bounds free cells. The grid is indexed row z
			// first and column x second.
			final MoveMapElement element = (MoveMapElement) moveMapList.elementAt(i);
			// Only free fields inside the playground that the hero can reach get a plate
			if (element.posX > 0 && element.posZ > 0
					&& element.posX <= PlayGround.getInstance().playGround[0].length - 1
					&& element.posZ <= PlayGround.getInstance().playGround.length - 1
					&& PlayGround.getInstance().playGround[element.posZ][element.posX] == 0
					&& PathFinder.getInstance().generatePath(hero.playGroundelement.posX, hero.playGroundelement.posZ,
							element.posX, element.posZ)) {
				// The element is made with height 0, while the plate's cube is placed at y 2
				// below.
				final PlayGroundElement pge = new PlayGroundElement(element.posX, 0, element.posZ, MOVE_PLATE);
				pge.element = hero;
				// Set inside the loop, so the hero's moveMap is assigned only when at least one
				// plate passes the checks. With none, this method leaves the hero's moveMap as it
				// was.
				hero.playGroundelement.moveMap = node_movemap;
				final Cube cube = new Cube(0.5f, 0.2f, 0.5f, 1.0f, 1.0f);

				cube.setAmbientFactor(Materials.AMBIENT_MARMOR);
				cube.setDiffuseFactor(Materials.DIFFUSE_MARMOR);
				cube.setSpecularFactor(Materials.SPECULAR_MARMOR);
				cube.shinessFactor = Materials.SHINESS_MARMOR;
				// Linking the cube to its own element gives a selected plate its cell coordinates
				// and, through pge.element, the hero.
				cube.playGroundelement = pge;

				final Transformation transformation = new Transformation();
				// The plate is centred on the cell's own x and z, matching how createLevel1
				// centres figures on their cell coordinates.
				final float[] translate = new float[] { element.posX, 2.0f, element.posZ, 1.0f };
				transformation.translate(translate);
				cube.updateTransformationState(transformation);
				cube.setTextureID("lava");
				cube.setBufferID(bufferController.getBufferID());
				cube.isSelectable = true;

				// Plates are registered through addMoveMapPlate, so their IDs come from a
				// different call than the monsters' addMonster or the heroes' fixed IDs.
				final int selectionID = SelectionController.getInstance().addMoveMapPlate(cube);
				cube.selectionID = selectionID;
				Node.addChildrenToNode(node_movemap, cube);
			}
		}

		return node_movemap;
	}


	/**
	 * Builds the spider node (body parts, horns and legs) and registers it on the
	 * playground and in the monster list.
	 */
	private final Node createSpider(PlayGroundElement playGroundElement) {
		// Spider parts come in groups: two body ellipsoids, four horns, six short legs and six
		// long legs, all sharing one selection ID.
		BufferController bufferController = BufferController.getInstance();

		Node node_spider = new Node();
		int selectionID = SelectionController.getInstance().addMonster(node_spider);
		// The toString text of the node becomes its game-flow key, the same scheme the gate, fire
		// elemental and octopus use.
		node_spider.gameflowControllerTableID = node_spider.toString();
		node_spider.playGroundelement = playGroundElement;
		// A one-by-one playGroundInfo set to 3, as in the other single-cell monsters. creatureInfo
		// is written here and again before the wounds lookup at the end.
		playGroundElement.playGroundInfo = new int[1][1];
		playGroundElement.creatureInfo = BANE_SPIDER;
		playGroundElement.playGroundInfo[0][0] = 3;
		playGroundElement.element = node_spider;
		// The element is registered on the playground before any geometry is attached, so node_spider
		// has no children yet at that point.
		PlayGround.getInstance().addNewElement(playGroundElement);

		// body
		Ellipsoid chest = new Ellipsoid(0.5f, 1.5f, 0.5f, 10, 10);
		chest.setTextureID("spider");
		chest.setAmbientFactor(Materials.AMBIENT_SPIDER);
		chest.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		chest.setSpecularFactor(Materials.SPECULAR_SPIDER);
		chest.shinessFactor = Materials.SHINESS_SPIDER;
		chest.setBufferID(bufferController.getBufferID());
		chest.isSelectable = true;
		chest.selectionID = selectionID;

		Transformation transform = new Transformation();
		transform.setIdentity();

		float[] translate0 = { 0, 1, 0, 1 };
		transform.translate(translate0);
		chest.updateTransformationState(transform);

		Node.addChildrenToNode(node_spider, chest);

		// The second body ellipsoid sits above and ahead of the chest, at (0, 1.5, 0.7) against
		// the chest's (0, 1, 0).
		Ellipsoid body = new Ellipsoid(0.3f, 0.4f, 0.3f, 10, 10);
		body.setTextureID("spider");
		body.setAmbientFactor(Materials.AMBIENT_SPIDER);
		body.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		body.setSpecularFactor(Materials.SPECULAR_SPIDER);
		body.shinessFactor = Materials.SHINESS_SPIDER;
		body.setBufferID(bufferController.getBufferID());
		body.isSelectable = true;
		body.selectionID = selectionID;
		transform.setIdentity();

		float[] translate = { 0, 1.5f, 0.7f, 1 };
		transform.translate(translate);
		body.updateTransformationState(transform);

		Node.addChildrenToNode(node_spider, body);

		// head
		SolidDeformedCylinder horn1 = new SolidDeformedCylinder(0.08f, 0.02f, 0.7f, 10, 0.1f, 1.0f);
		// Four horns share the origin (0, 1.6, 0.8). Two are turned 160 about X and two 30 about
		// X, each pair with ±45 about Y. The first horn passes 10 as its fourth argument, the
		// other three pass 6.
		horn1.isSelectable = true;
		horn1.selectionID = selectionID;
		horn1.setTextureID("spear");
		horn1.setAmbientFactor(Materials.AMBIENT_HORN);
		horn1.setDiffuseFactor(Materials.DIFFUSE_HORN);
		horn1.setSpecularFactor(Materials.SPECULAR_HORN);
		horn1.shinessFactor = Materials.SHINESS_HORN;
		horn1.setBufferID(bufferController.getBufferID());

		transform.setIdentity();
		float[] t15 = { 0, 1.6f, 0.8f, 1.0f };
		transform.translate(t15);
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, 160);
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, 45);
		horn1.updateTransformationState(transform);
		Node.addChildrenToNode(node_spider, horn1);

		SolidDeformedCylinder horn2 = new SolidDeformedCylinder(0.08f, 0.02f, 0.7f, 6, 0.1f, 1.0f);
		horn2.isSelectable = true;
		horn2.selectionID = selectionID;
		horn2.setTextureID("spear");
		horn2.setAmbientFactor(Materials.AMBIENT_HORN);
		horn2.setDiffuseFactor(Materials.DIFFUSE_HORN);
		horn2.setSpecularFactor(Materials.SPECULAR_HORN);
		horn2.shinessFactor = Materials.SHINESS_HORN;
		horn2.setBufferID(bufferController.getBufferID());

		transform.setIdentity();
		float[] t16 = { 0, 1.6f, 0.8f, 1.0f };
		transform.translate(t16);
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, 160);
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, -45);
		horn2.updateTransformationState(transform);
		Node.addChildrenToNode(node_spider, horn2);

		SolidDeformedCylinder horn3 = new SolidDeformedCylinder(0.08f, 0.02f, 0.7f, 6, 0.1f, 1.0f);
		horn3.isSelectable = true;
		horn3.selectionID = selectionID;
		horn3.setTextureID("spear");
		horn3.setAmbientFactor(Materials.AMBIENT_HORN);
		horn3.setDiffuseFactor(Materials.DIFFUSE_HORN);
		horn3.setSpecularFactor(Materials.SPECULAR_HORN);
		horn3.shinessFactor = Materials.SHINESS_HORN;
		horn3.setBufferID(bufferController.getBufferID());

		transform.setIdentity();
		float[] t17 = { 0, 1.6f, 0.8f, 1.0f };
		transform.translate(t17);
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, 30);
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, 45);
		horn3.updateTransformationState(transform);
		Node.addChildrenToNode(node_spider, horn3);

		SolidDeformedCylinder horn4 = new SolidDeformedCylinder(0.08f, 0.02f, 0.7f, 6, 0.1f, 1.0f);
		horn4.isSelectable = true;
		horn4.selectionID = selectionID;
		horn4.setTextureID("spear");
		horn4.setAmbientFactor(Materials.AMBIENT_HORN);
		horn4.setDiffuseFactor(Materials.DIFFUSE_HORN);
		horn4.setSpecularFactor(Materials.SPECULAR_HORN);
		horn4.shinessFactor = Materials.SHINESS_HORN;
		horn4.setBufferID(bufferController.getBufferID());

		transform.setIdentity();
		float[] t18 = { 0, 1.6f, 0.8f, 1.0f };
		transform.translate(t18);
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, 30);
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, -45);
		horn4.updateTransformationState(transform);
		Node.addChildrenToNode(node_spider, horn4);

		// legs start

		SolidDeformedCylinder leg1 = new SolidDeformedCylinder(0.1f, 0.08f, 1.0f, 6, 0.1f, 1.0f);
		// Six short legs share the offset (0, 0.8, 0.7). Legs 1 to 3 turn +45 about Z, legs 4 to 6
		// turn -45, and the Y turns run +45, -45, none for legs 1 to 3 and -45, +45, none for legs
		// 4 to 6.
		leg1.setTextureID("spider");
		leg1.setAmbientFactor(Materials.AMBIENT_SPIDER);
		leg1.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		leg1.setSpecularFactor(Materials.SPECULAR_SPIDER);
		leg1.shinessFactor = Materials.SHINESS_SPIDER;
		leg1.isSelectable = true;
		leg1.selectionID = selectionID;
		leg1.setBufferID(bufferController.getBufferID());

		// For every leg and mid leg, rotations are issued before translate, the reverse of the
		// horns' order. Values copied between horns and legs would be used under a different order
		// of calls.
		transform.setIdentity();
		float[] t1 = { 0, 0.8f, 0.7f, 1 };
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, 45);
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, 45);
		transform.translate(t1);

		leg1.updateTransformationState(transform);
		Node.addChildrenToNode(node_spider, leg1);

		SolidDeformedCylinder leg2 = new SolidDeformedCylinder(0.1f, 0.08f, 1.0f, 6, 0.1f, 1.0f);
		leg2.setTextureID("spider");
		leg2.setAmbientFactor(Materials.AMBIENT_SPIDER);
		leg2.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		leg2.setSpecularFactor(Materials.SPECULAR_SPIDER);
		leg2.shinessFactor = Materials.SHINESS_SPIDER;
		leg2.isSelectable = true;
		leg2.selectionID = selectionID;
		leg2.setBufferID(bufferController.getBufferID());

		transform.setIdentity();

		float[] t2 = { 0, 0.8f, 0.7f, 1 };
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, 45);
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, -45);
		transform.translate(t2);

		leg2.updateTransformationState(transform);
		Node.addChildrenToNode(node_spider, leg2);

		SolidDeformedCylinder leg3 = new SolidDeformedCylinder(0.1f, 0.08f, 1.0f, 6, 0.1f, 1.0f);
		leg3.setTextureID("spider");
		leg3.setAmbientFactor(Materials.AMBIENT_SPIDER);
		leg3.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		leg3.setSpecularFactor(Materials.SPECULAR_SPIDER);
		leg3.shinessFactor = Materials.SHINESS_SPIDER;
		leg3.isSelectable = true;
		leg3.selectionID = selectionID;
		leg3.setBufferID(bufferController.getBufferID());

		transform.setIdentity();
		float[] t3 = { 0, 0.8f, 0.7f, 1 };
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, 45);
		transform.translate(t3);

		leg3.updateTransformationState(transform);
		Node.addChildrenToNode(node_spider, leg3);

		SolidDeformedCylinder leg4 = new SolidDeformedCylinder(0.1f, 0.08f, 1.0f, 6, 0.1f, 1.0f);
		leg4.setTextureID("spider");
		leg4.setAmbientFactor(Materials.AMBIENT_SPIDER);
		leg4.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		leg4.setSpecularFactor(Materials.SPECULAR_SPIDER);
		leg4.shinessFactor = Materials.SHINESS_SPIDER;
		leg4.isSelectable = true;
		leg4.selectionID = selectionID;
		leg4.setBufferID(bufferController.getBufferID());

		transform.setIdentity();
		float[] t4 = { 0, 0.8f, 0.7f, 1 };
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, -45);
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, -45);
		transform.translate(t4);

		leg4.updateTransformationState(transform);
		Node.addChildrenToNode(node_spider, leg4);

		SolidDeformedCylinder leg5 = new SolidDeformedCylinder(0.1f, 0.08f, 1.0f, 6, 0.1f, 1.0f);
		leg5.setTextureID("spider");
		leg5.setAmbientFactor(Materials.AMBIENT_SPIDER);
		leg5.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		leg5.setSpecularFactor(Materials.SPECULAR_SPIDER);
		leg5.shinessFactor = Materials.SHINESS_SPIDER;
		leg5.setBufferID(bufferController.getBufferID());
		leg5.isSelectable = true;
		leg5.selectionID = selectionID;

		transform.setIdentity();
		float[] t5 = { 0, 0.8f, 0.7f, 1 };
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, -45);
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, 45);
		transform.translate(t5);

		leg5.updateTransformationState(transform);
		Node.addChildrenToNode(node_spider, leg5);

		SolidDeformedCylinder leg6 = new SolidDeformedCylinder(0.1f, 0.08f, 1.0f, 6, 0.1f, 1.0f);
		leg6.setTextureID("spider");
		leg6.setAmbientFactor(Materials.AMBIENT_SPIDER);
		leg6.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		leg6.setSpecularFactor(Materials.SPECULAR_SPIDER);
		leg6.shinessFactor = Materials.SHINESS_SPIDER;
		leg6.setBufferID(bufferController.getBufferID());
		leg6.isSelectable = true;
		leg6.selectionID = selectionID;

		transform.setIdentity();
		float[] t6 = { 0, 0.8f, 0.7f, 1 };
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, -45);
		transform.translate(t6);

		leg6.updateTransformationState(transform);
		Node.addChildrenToNode(node_spider, leg6);

		// mid legs
		SolidDeformedCylinder mid_leg1 = new SolidDeformedCylinder(0.08f, 0.05f, 2.0f, 6, 0.1f, 1.0f);
		// Six longer legs take 2.0 as the third argument against 1.0 for the short legs. Legs 1 to
		// 3 turn +170 about Z with x offsets -0.55, -0.65, -0.45; legs 4 to 6 turn -170 with 0.55,
		// 0.7, 0.45.
		mid_leg1.setTextureID("spider");
		mid_leg1.setAmbientFactor(Materials.AMBIENT_SPIDER);
		mid_leg1.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		mid_leg1.setSpecularFactor(Materials.SPECULAR_SPIDER);
		mid_leg1.shinessFactor = Materials.SHINESS_SPIDER;
		mid_leg1.setBufferID(bufferController.getBufferID());
		mid_leg1.isSelectable = true;
		mid_leg1.selectionID = selectionID;

		transform.setIdentity();
		float[] mid_t1 = { 0, 0.8f, 0.7f, 1 };
		float[] temp = { -0.55f, 0.9f, -0.4f, 1 };
		// The rotation comes first, then two separate translate calls on the same transformation:
		// the shared offset (0, 0.8, 0.7), followed by this leg's own temp values.
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, 170);

		transform.translate(mid_t1);
		transform.translate(temp);
		mid_leg1.updateTransformationState(transform);
		Node.addChildrenToNode(node_spider, mid_leg1);

		SolidDeformedCylinder mid_leg2 = new SolidDeformedCylinder(0.08f, 0.05f, 2.0f, 6, 0.1f, 1.0f);
		mid_leg2.setTextureID("spider");
		mid_leg2.setAmbientFactor(Materials.AMBIENT_SPIDER);
		mid_leg2.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		mid_leg2.setSpecularFactor(Materials.SPECULAR_SPIDER);
		mid_leg2.shinessFactor = Materials.SHINESS_SPIDER;
		mid_leg2.setBufferID(bufferController.getBufferID());
		mid_leg2.isSelectable = true;
		mid_leg2.selectionID = selectionID;

		transform.setIdentity();

		float[] mid_t2 = { 0, 0.8f, 0.7f, 1 };
		float[] temp2 = { -0.65f, 0.7f, -0.0f, 1 };
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, 170);
		transform.translate(mid_t2);
		transform.translate(temp2);

		mid_leg2.updateTransformationState(transform);
		Node.addChildrenToNode(node_spider, mid_leg2);

		SolidDeformedCylinder mid_leg3 = new SolidDeformedCylinder(0.08f, 0.05f, 2.0f, 6, 0.1f, 1.0f);
		mid_leg3.setTextureID("spider");
		mid_leg3.setAmbientFactor(Materials.AMBIENT_SPIDER);
		mid_leg3.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		mid_leg3.setSpecularFactor(Materials.SPECULAR_SPIDER);
		mid_leg3.shinessFactor = Materials.SHINESS_SPIDER;
		mid_leg3.setBufferID(bufferController.getBufferID());
		mid_leg3.isSelectable = true;
		mid_leg3.selectionID = selectionID;

		transform.setIdentity();

		float[] mid_t3 = { 0, 0.8f, 0.7f, 1 };
		float[] temp3 = { -0.45f, 0.8f, 0.5f, 1 };
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, 170);
		transform.translate(mid_t3);
		transform.translate(temp3);

		mid_leg3.updateTransformationState(transform);
		Node.addChildrenToNode(node_spider, mid_leg3);

		SolidDeformedCylinder mid_leg4 = new SolidDeformedCylinder(0.08f, 0.05f, 2.0f, 6, 0.1f, 1.0f);
		mid_leg4.setTextureID("spider");
		mid_leg4.setAmbientFactor(Materials.AMBIENT_SPIDER);
		mid_leg4.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		mid_leg4.setSpecularFactor(Materials.SPECULAR_SPIDER);
		mid_leg4.shinessFactor = Materials.SHINESS_SPIDER;
		mid_leg4.setBufferID(bufferController.getBufferID());
		mid_leg4.isSelectable = true;
		mid_leg4.selectionID = selectionID;

		transform.setIdentity();
		float[] mid_t4 = { 0, 0.8f, 0.7f, 1 };
		float[] temp4 = { 0.55f, 0.9f, -0.4f, 1 };
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, -170);

		transform.translate(mid_t4);
		transform.translate(temp4);
		mid_leg4.updateTransformationState(transform);
		Node.addChildrenToNode(node_spider, mid_leg4);

		SolidDeformedCylinder mid_leg5 = new SolidDeformedCylinder(0.08f, 0.05f, 2.0f, 6, 0.1f, 1.0f);
		mid_leg5.setTextureID("spider");
		mid_leg5.setAmbientFactor(Materials.AMBIENT_SPIDER);
		mid_leg5.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		mid_leg5.setSpecularFactor(Materials.SPECULAR_SPIDER);
		mid_leg5.shinessFactor = Materials.SHINESS_SPIDER;
		mid_leg5.setBufferID(bufferController.getBufferID());
		mid_leg5.isSelectable = true;
		mid_leg5.selectionID = selectionID;

		transform.setIdentity();
		float[] mid_t5 = { 0, 0.8f, 0.7f, 1 };
		float[] temp5 = { 0.7f, 0.8f, -0.0f, 1 };

		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, -170);

		transform.translate(mid_t5);
		transform.translate(temp5);

		mid_leg5.updateTransformationState(transform);
		Node.addChildrenToNode(node_spider, mid_leg5);

		SolidDeformedCylinder mid_leg6 = new SolidDeformedCylinder(0.08f, 0.05f, 2.0f, 6, 0.1f, 1.0f);
		mid_leg6.setTextureID("spider");
		mid_leg6.setAmbientFactor(Materials.AMBIENT_SPIDER);
		mid_leg6.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		mid_leg6.setSpecularFactor(Materials.SPECULAR_SPIDER);
		mid_leg6.shinessFactor = Materials.SHINESS_SPIDER;
		mid_leg6.setBufferID(bufferController.getBufferID());
		mid_leg6.isSelectable = true;
		mid_leg6.selectionID = selectionID;

		transform.setIdentity();
		float[] mid_t6 = { 0, 0.8f, 0.7f, 1 };
		float[] temp6 = { 0.45f, 0.8f, 0.5f, 1 };
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, -170);

		transform.translate(mid_t6);
		transform.translate(temp6);

		mid_leg6.updateTransformationState(transform);
		Node.addChildrenToNode(node_spider, mid_leg6);

		// Wounds are read only after all parts are attached, from the creature table entry for
		// BANE_SPIDER.
		playGroundElement.creatureInfo = BANE_SPIDER;
		Creature creature = CreatureFactory.getCreature(playGroundElement.creatureInfo);
		playGroundElement.wounds = creature.wounds;

		// The spider is the only figure in this class added to monsterList.
		GameflowController.getInstance().monsterList.addElement(node_spider);
		return node_spider;
	}

 
 	/**
 	 * Builds the worrior hero from chainmail-textured arcs, cylinders and a shield box under the
 	 * fixed selection ID and table key 9. It then registers the hero: addHero, creature wounds,
 	 * heroTable and heroList, a playGroundInfo of 2 and finally the playground. Unlike the monster
 	 * builders, the playground learns of the element only after the whole figure is assembled.
 	 */
 	private final Node createWorrior( PlayGroundElement playGroundElement ) 
	{

		// All locals are declared up front and reassigned per part. ellipsoidArc2, ellipsoidArc3,
		// the cylinder locals and elementChildrenNode each hold several parts in turn, each
		// attached before its variable is reused.
		Node                 elementChildrenNode                      = null;
		Node                 node_worrior                              = null;
		                                                              
		                                                              
		EllipsoidArc         ellipsoidArc1                            = null;
		EllipsoidArc         ellipsoidArc2                            = null;
		EllipsoidArc         ellipsoidArc3                            = null;
		SolidDeformedCylinder solidDeformedCylinderArm1                = null;
		SolidDeformedCylinder solidDeformedCylinderHand1               = null;
		Arc                   arcAxe                             		= null;
		SolidDeformedCylinder   axe                                   	= null;
    SolidDeformedCylinder solidDeformedCylinder1           	      = null;
 		SolidDeformedCylinder solidDeformedCylinder2           	= null;
		Cube                 cube                                      = null;
		                                                              
		                                                              
		Creature          creature = null;                                   
		Transformation            transformation    = null;
		BufferController          bufferController = BufferController.getInstance();

		float             temp    [] = null;

		
	

		// Create worrior.
		node_worrior = new Node();
		// Fixed key "9" rather than toString, so every worrior built shares this key in heroTable.
		node_worrior.gameflowControllerTableID  = Integer.toString(9);
		// Set worrior's data in Node.
		node_worrior.playGroundelement = playGroundElement;
		// The node's selectionID is 9, the same value every part below carries and the value later
		// passed to addHero.
		node_worrior.selectionID       = 9;
		// Worrior's legs.
		ellipsoidArc1 = new EllipsoidArc( 0.25f, 0.8f, 0.25f, (float)(-Math.PI/2), (float)(Math.PI/2), 0.0f, (float)(Math.PI), 20, 20 );
 		// The leg arc is attached without a transformation call because transformation is still
 		// null at this point. It stays where a new EllipsoidArc starts; every later part goes
 		// through the shared transformation.
 		ellipsoidArc1.isSelectable = true;
 		ellipsoidArc1.selectionID = 9;
		//set texture ID
		ellipsoidArc1.setTextureID("chainmail");
		//set factors
		ellipsoidArc1.setAmbientFactor(Materials.AMBIENT_CHAINMAIL_LEGS);
		ellipsoidArc1.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL_LEGS);
		ellipsoidArc1.setSpecularFactor(Materials.SPECULAR_CHAINMAIL_LEGS);
		//set shine factor
		ellipsoidArc1.shinessFactor = Materials.SHINESS_CHAINMAIL_LEGS;
		//set buffer ID
		ellipsoidArc1.setBufferID(bufferController.getBufferID());
 		//add object to General system.
 		Node.addChildrenToNode( node_worrior, ellipsoidArc1 );
		
		// Create worrior's body.
		 ellipsoidArc2 = new EllipsoidArc( 0.2f, 1.0f, 0.2f, (float)(-Math.PI/2), (float)(Math.PI/2), (float)(-Math.PI), 0.0f, 20, 20 );
 		ellipsoidArc2.isSelectable = true;
 		ellipsoidArc2.selectionID = 9;
		//set texture ID
		ellipsoidArc2.setTextureID("chainmail");
		//set factors
		ellipsoidArc2.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		ellipsoidArc2.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		ellipsoidArc2.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		//set shine factor
		ellipsoidArc2.shinessFactor = Materials.SHINESS_CHAINMAIL;
		//set buffer ID
		ellipsoidArc2.setBufferID(bufferController.getBufferID());
		//set transformation state (one transformation is reused for every part)
		transformation = new Transformation();
		transformation.setIdentity();
		temp = new float[] { 0.0f, 1.2f, 0.0f, 1.0f };
		transformation.translate( temp );
		ellipsoidArc2.updateTransformationState( transformation );
    	//add to node
 		Node.addChildrenToNode( node_worrior, ellipsoidArc2 );
  
		//Create worrior's left shoulder.
		elementChildrenNode = new Node();
		  //body
		   ellipsoidArc3 = new EllipsoidArc( 0.25f, 0.45f, 0.25f, (float)(-Math.PI/2), 0.0f, 0.0f, (float)(Math.PI), 20, 20 );
 	
 		// Each shoulder is its own group node holding a shoulder arc, an arm and a hand. The left
 		// group uses x 0.1, 0.3 and 0.25 with -90 about Y and +30 about Z. The right group uses
 		// the negated x values and signs, while both hands keep +90 about X.
 		ellipsoidArc3.isSelectable = true;
 		ellipsoidArc3.selectionID = 9;
		//set texture ID
		ellipsoidArc3.setTextureID("chainmail");
		//set factors
		ellipsoidArc3.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		ellipsoidArc3.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		ellipsoidArc3.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		//set shine factor
		ellipsoidArc3.shinessFactor = Materials.SHINESS_CHAINMAIL;
		//set buffer ID
		ellipsoidArc3.setBufferID(bufferController.getBufferID());
		//set transformation state
		transformation.setIdentity();
		temp = new float[] { 0.1f, 1f, 0.0f, 1.0f };
		transformation.translate( temp );
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, -90.0f );
		ellipsoidArc3.updateTransformationState( transformation );
   		//add it to node
 		Node.addChildrenToNode( elementChildrenNode, ellipsoidArc3 );
 		  //arm
 		solidDeformedCylinderArm1 =  new SolidDeformedCylinder(0.1f, 0.15f, 0.7f, 10, 0.1f, 0.5f); 
 		solidDeformedCylinderArm1.isSelectable = true;
 		solidDeformedCylinderArm1.selectionID = 9;
		//set texture ID
		solidDeformedCylinderArm1.setTextureID("chainmail");
		//set factors
		solidDeformedCylinderArm1.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		solidDeformedCylinderArm1.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		solidDeformedCylinderArm1.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		//set shine factor
		solidDeformedCylinderArm1.shinessFactor = Materials.SHINESS_CHAINMAIL;
		//set buffer ID
		solidDeformedCylinderArm1.setBufferID(bufferController.getBufferID());
		//set transformation state
		transformation.setIdentity();
		temp = new float[] { 0.3f, 0.8f, 0.0f, 1.0f };
		transformation.translate( temp );
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, 30.0f );
		solidDeformedCylinderArm1.updateTransformationState( transformation );
   		//add it to node
 		Node.addChildrenToNode( elementChildrenNode, solidDeformedCylinderArm1 );
 		//hand
 		solidDeformedCylinderHand1 =  new SolidDeformedCylinder(0.07f, 0.08f, 0.35f, 10, 0.1f, 0.5f); 
 		solidDeformedCylinderHand1.isSelectable = true;
 		solidDeformedCylinderHand1.selectionID = 9;
		//set texture ID
		solidDeformedCylinderHand1.setTextureID("chainmail");
		//set factors
		solidDeformedCylinderHand1.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		solidDeformedCylinderHand1.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		solidDeformedCylinderHand1.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		//set shine factor
		solidDeformedCylinderHand1.shinessFactor = Materials.SHINESS_CHAINMAIL;
		//set buffer ID
		solidDeformedCylinderHand1.setBufferID(bufferController.getBufferID());
		//set transformation state
		transformation.setIdentity();
		temp = new float[] { 0.25f, 0.7f, -0.3f, 1.0f };
		transformation.translate( temp );
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, 90.0f );
		solidDeformedCylinderHand1.updateTransformationState( transformation );
   		//add it to node
 		Node.addChildrenToNode( elementChildrenNode, solidDeformedCylinderHand1 );
 		//add it all to node_worrior
 		Node.addChildrenToNode( node_worrior, elementChildrenNode );
		
		//create right shoulder
		elementChildrenNode = new Node();
		  //body
		   ellipsoidArc3 = new EllipsoidArc( 0.25f, 0.45f, 0.25f, (float)(-Math.PI/2), 0.0f, 0.0f, (float)(Math.PI), 20, 20 );
 		// The right shoulder group is a fresh Node, so its three parts do not join the left group
 		// already attached to node_worrior.
 		ellipsoidArc3.isSelectable = true;
 		ellipsoidArc3.selectionID = 9;
		//set texture ID
		ellipsoidArc3.setTextureID("chainmail");
		//set factors
		ellipsoidArc3.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		ellipsoidArc3.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		ellipsoidArc3.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		//set shine factor
		ellipsoidArc3.shinessFactor = Materials.SHINESS_CHAINMAIL;
		//set buffer ID
		ellipsoidArc3.setBufferID(bufferController.getBufferID());
		//set transformation state
		transformation.setIdentity();
		temp = new float[] { -0.1f, 1f, 0.0f, 1.0f };
		transformation.translate( temp );
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, 90.0f );
		ellipsoidArc3.updateTransformationState( transformation );
   		//add it to node
 		Node.addChildrenToNode( elementChildrenNode, ellipsoidArc3 );
 		  //arm
 		solidDeformedCylinderArm1 =  new SolidDeformedCylinder(0.1f, 0.15f, 0.7f, 10, 0.1f, 0.5f); 
 		solidDeformedCylinderArm1.isSelectable = true;
 		solidDeformedCylinderArm1.selectionID = 9;
		//set texture ID
		solidDeformedCylinderArm1.setTextureID("chainmail");
		//set factors
		solidDeformedCylinderArm1.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		solidDeformedCylinderArm1.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		solidDeformedCylinderArm1.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		//set shine factor
		solidDeformedCylinderArm1.shinessFactor = Materials.SHINESS_CHAINMAIL;
		//set buffer ID
		solidDeformedCylinderArm1.setBufferID(bufferController.getBufferID());
		//set transformation state
		transformation.setIdentity();
		temp = new float[] { -0.3f, 0.8f, 0.0f, 1.0f };
		transformation.translate( temp );
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, -30.0f );
		solidDeformedCylinderArm1.updateTransformationState( transformation );
   		//add it to node
 		Node.addChildrenToNode( elementChildrenNode, solidDeformedCylinderArm1 );
 		//hand
 		solidDeformedCylinderHand1 =  new SolidDeformedCylinder(0.07f, 0.08f, 0.35f, 10, 0.1f, 0.5f); 
 		solidDeformedCylinderHand1.isSelectable = true;
 		solidDeformedCylinderHand1.selectionID = 9;
		//set texture ID
		solidDeformedCylinderHand1.setTextureID("chainmail");
		//set factors
		solidDeformedCylinderHand1.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		solidDeformedCylinderHand1.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		solidDeformedCylinderHand1.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		//set shine factor
		solidDeformedCylinderHand1.shinessFactor = Materials.SHINESS_CHAINMAIL;
		//set buffer ID
		solidDeformedCylinderHand1.setBufferID(bufferController.getBufferID());
		//set transformation state
		transformation.setIdentity();
		temp = new float[] { -0.25f, 0.7f, -0.3f, 1.0f };
		transformation.translate( temp );
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, 90.0f );
		solidDeformedCylinderHand1.updateTransformationState( transformation );
   		//add it to node
 		Node.addChildrenToNode( elementChildrenNode, solidDeformedCylinderHand1 );
 		//add it all to node_worrior
 		Node.addChildrenToNode( node_worrior, elementChildrenNode );
		
 		//worrior's head
 		  //beard
 		 ellipsoidArc2 = new EllipsoidArc( 0.15f, 0.6f, 0.05f, (float)(-Math.PI/2), (float)(Math.PI/2), (float)(-Math.PI), 0.0f, 20, 20 );
 		// The beard is a thin arc, with third radius 0.05, at (0, 1.4, -0.1) tilted 30 about X. It
 		// uses the beard texture and material, and the head parts stack above it at y 1.5.
 		ellipsoidArc2.isSelectable = true;
 		ellipsoidArc2.selectionID = 9;
		//set texture ID
		ellipsoidArc2.setTextureID("beard");
		//set factors
		ellipsoidArc2.setAmbientFactor(Materials.AMBIENT_BEARD_WOORIOR);
		ellipsoidArc2.setDiffuseFactor(Materials.DIFFUSE_BEARD_WOORIOR);
		ellipsoidArc2.setSpecularFactor(Materials.SPECULAR_BEARD_WOORIOR);
		//set shine factor
		ellipsoidArc2.shinessFactor = Materials.SHINESS_BEARD_WOORIOR;
		//set buffer ID
		ellipsoidArc2.setBufferID(bufferController.getBufferID());
		//set transformation state
		transformation.setIdentity();
		temp = new float[] { 0.0f, 1.4f, -0.1f, 1.0f };
		transformation.translate( temp );
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, 30.0f );
		ellipsoidArc2.updateTransformationState( transformation );
  		//add object to General system.
 		Node.addChildrenToNode( node_worrior, ellipsoidArc2 );
 		 //helmet
 		 ellipsoidArc3 = new EllipsoidArc( 0.15f, 0.3f, 0.15f, (float)(-Math.PI/2), (float)(Math.PI/2), 0f, (float)(Math.PI), 20, 20 );
 		// The helmet arc sits at (0, 1.5, 0) with no rotation. The two helmet horns below start
 		// from the same point.
 		ellipsoidArc3.isSelectable = true;
 		ellipsoidArc3.selectionID = 9;
		//set texture ID
		ellipsoidArc3.setTextureID("chainmail");
		//set factors
		ellipsoidArc3.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		ellipsoidArc3.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		ellipsoidArc3.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		//set shine factor
		ellipsoidArc3.shinessFactor = Materials.SHINESS_CHAINMAIL;
		//set buffer ID
		ellipsoidArc3.setBufferID(bufferController.getBufferID());
		//set transformation state
		transformation.setIdentity();
		temp = new float[] { 0.0f, 1.5f, 0.0f, 1.0f };
		transformation.translate( temp );
		ellipsoidArc3.updateTransformationState( transformation );
   		//add it to node
 		Node.addChildrenToNode( node_worrior, ellipsoidArc3 );
 		
 
 		 //first helmet horn
		solidDeformedCylinder1 = new SolidDeformedCylinder(0.08f, 0.02f, 0.5f, 10, 0.1f, 1.0f);
		// Two helmet horns share (0, 1.5, 0) and differ only in ±45 about Z. The -0.0f in the
		// second horn is the same position as 0.
		solidDeformedCylinder1.isSelectable = true;
		solidDeformedCylinder1.selectionID = 9;
		//set texture ID
		solidDeformedCylinder1.setTextureID("spear");
		//set factors
		solidDeformedCylinder1.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		solidDeformedCylinder1.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		solidDeformedCylinder1.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		//set shine factor
		solidDeformedCylinder1.shinessFactor = Materials.SHINESS_CHAINMAIL;
		//set buffer ID
		solidDeformedCylinder1.setBufferID(bufferController.getBufferID());
		//set transformation state
		transformation.setIdentity();
		temp = new float[] { 0.0f, 1.5f, 0.0f, 1.0f };
		transformation.translate( temp );
		transformation.rotateAtPosition( LinearAlgebra4D.UNION_VECTOR_Z, -45.0f );
		solidDeformedCylinder1.updateTransformationState( transformation );
		Node.addChildrenToNode( node_worrior, solidDeformedCylinder1 );
		 //second helmet horn
		 solidDeformedCylinder2 = new SolidDeformedCylinder(0.08f, 0.02f, 0.5f, 10, 0.1f, 1.0f);
		solidDeformedCylinder2.isSelectable = true;
		solidDeformedCylinder2.selectionID = 9;
		//set texture ID
		 solidDeformedCylinder2.setTextureID("spear");
		//set factors
		 solidDeformedCylinder2.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		 solidDeformedCylinder2.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		 solidDeformedCylinder2.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		//set shine factor
		 solidDeformedCylinder2.shinessFactor = Materials.SHINESS_CHAINMAIL;
		//set buffer ID
		 solidDeformedCylinder2.setBufferID(bufferController.getBufferID());
		//set transformation state
		transformation.setIdentity();
		temp = new float[] { -0.0f, 1.5f, 0.0f, 1.0f };
		transformation.translate( temp );
		transformation.rotateAtPosition( LinearAlgebra4D.UNION_VECTOR_Z, 45.0f );
		 solidDeformedCylinder2.updateTransformationState( transformation );
		Node.addChildrenToNode( node_worrior, solidDeformedCylinder2 );
		
		
 		 //axe
		 axe = new SolidDeformedCylinder(0.07f, 0.08f, 2f, 10, 0.1f, 1.0f);
		// The shaft sits at (0.25, 0, -0.2) with no rotation and takes 2 as its third argument.
		// The arc below is placed at y 1.5 with nearly the same x and z (0.27, -0.26).
		axe.isSelectable = true;
		axe.selectionID = 9;
		//set texture ID
		axe.setTextureID("spear");
		//set factors
		axe.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		axe.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		axe.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		//set shine factor
		axe.shinessFactor = Materials.SHINESS_CHAINMAIL;
		//set buffer ID
		axe.setBufferID(bufferController.getBufferID());
		//set transformation state
		transformation.setIdentity();
		temp = new float[] { 0.25f, 0.0f, -0.2f, 1.0f };
		transformation.translate( temp );
		axe.updateTransformationState( transformation );
		Node.addChildrenToNode( node_worrior, axe );
		 //axe arc
		 arcAxe = new Arc(0f, (float)(Math.PI), 0.1f, 0.2f, 0.3f, 10, 1.0f, 0.1f);
		 //set parameters
		 arcAxe.isSelectable = true;
		 // The arc is turned -90 about Z after its translate and carries the same selection ID 9
		 // as every other worrior part.
		 arcAxe.selectionID = 9;
				//set texture ID
				arcAxe.setTextureID("spear");
				//set factors
				arcAxe.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
				arcAxe.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
				arcAxe.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
				//set shine factor
				arcAxe.shinessFactor = Materials.SHINESS_CHAINMAIL;
				//set buffer ID
				arcAxe.setBufferID(bufferController.getBufferID());
				//set transformation state
				transformation.setIdentity();
				temp = new float[] { 0.27f, 1.5f, -0.26f, 1.0f };
				transformation.translate( temp );
				//rotate -90
				transformation.rotateAtPosition( LinearAlgebra4D.UNION_VECTOR_Z, -90.0f );
				arcAxe.updateTransformationState( transformation );
				// add it
				Node.addChildrenToNode( node_worrior, arcAxe ); 
				
		 //shield
				cube = new Cube(0.4f, 1.5f, 0.1f, 1.0f, 1.0f);
				// The worrior's shield box is attached at (-0.45, 0, 0.1), turned 90 about Y.
				cube.isSelectable = true;
				cube.selectionID = 9;
				//set texture ID
				cube.setTextureID("shield");
				//set factors
				cube.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
				cube.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
				cube.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
				//set shine factor
				cube.shinessFactor = Materials.SHINESS_CHAINMAIL;
				//set buffer ID
				cube.setBufferID(bufferController.getBufferID());
				//set transformation state
				transformation.setIdentity();
				temp = new float[] { -0.45f, 0.0f, 0.1f, 1.0f };
				transformation.translate( temp );
				transformation.rotateAtPosition( LinearAlgebra4D.UNION_VECTOR_Y, 90.0f );
				cube.updateTransformationState( transformation );		
				// add it
				Node.addChildrenToNode( node_worrior, cube );  	
				
	
				//last horn
				solidDeformedCylinder1          = new SolidDeformedCylinder(0.08f, 0.02f, 0.35f, 10, 0.1f, 1.0f);
				// A third, shorter horn, 0.35 long, is placed at (-0.35, 0.7, -0.1) and turned 90
				// about Z. It reuses solidDeformedCylinder1 after the first helmet horn was
				// attached.
				solidDeformedCylinder1.isSelectable = true;
				solidDeformedCylinder1.selectionID = 9;
				//set texture ID
				solidDeformedCylinder1.setTextureID("spear");
				//set factors
				solidDeformedCylinder1.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
				solidDeformedCylinder1.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
				solidDeformedCylinder1.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
				//set shine factor
				solidDeformedCylinder1.shinessFactor = Materials.SHINESS_CHAINMAIL;
				//set buffer ID
				solidDeformedCylinder1.setBufferID(bufferController.getBufferID());	
				//set transformation state
				transformation.setIdentity();
				temp = new float[] { -0.35f, 0.7f, -0.1f, 1.0f };
				transformation.translate( temp );
				transformation.rotateAtPosition( LinearAlgebra4D.UNION_VECTOR_Z, 90.0f );
				solidDeformedCylinder1.updateTransformationState( transformation );				
				//add it
				Node.addChildrenToNode( node_worrior, solidDeformedCylinder1 );
				
				// add hero to selection control ont the end.
				SelectionController.getInstance().addHero( 9, node_worrior );
				
				// set new state in Playground.
				// set wounds on element.
				playGroundElement.creatureInfo = DWARF_WORRIOR;
				// creatureInfo is set just before the lookup so the wounds come from the
				// DWARF_WORRIOR entry.
				creature = CreatureFactory.getCreature( playGroundElement.creatureInfo );
				playGroundElement.wounds = creature.wounds;	
			  // add it to GameflowController.	
				GameflowController.getInstance().heroTable.put( node_worrior.gameflowControllerTableID, node_worrior );
				GameflowController.getInstance().heroList.add( node_worrior );
				
			  // create PlayGround info.
			  playGroundElement.playGroundInfo = new int[ 1 ][ 1 ];
				// Heroes write 2 into their single playGroundInfo cell, against 3 for the
				// single-cell monsters.
				playGroundElement.playGroundInfo[ 0 ][ 0 ]  = 2;
				// set new element.
			  playGroundElement.element   = node_worrior;
			  // ad new element to PlayGround.
			  PlayGround.getInstance().addNewElement( playGroundElement );
				
 			return node_worrior;

	}


	/**
	 * creates the dwarf hero node and adds it to the playground.
	 * 
	 * @param playGroundElement
	 *            placeholder for element
	 * @return created node
	 */
	private final Node createDwarf(final PlayGroundElement playGroundElement) {
		// Registration order matches createWorrior: geometry first, then addHero, wounds, hero
		// tables, playGroundInfo and the playground.
		final BufferController bufferController = BufferController.getInstance();

		final Node node_dwarf = new Node();
		// Fixed key and selection ID 10, the value of DWARF_RANGED, following the same pattern
		// createWorrior uses with 9.
		node_dwarf.gameflowControllerTableID = Integer.toString(10);
		node_dwarf.playGroundelement = playGroundElement;
		node_dwarf.selectionID = 10;

		// The legs sit at the node origin with no transformation. The chest, also 0.6 long, sits
		// 0.6 above and swaps the first two radii (0.2, 0.25 against 0.25, 0.2).
		SolidDeformedCylinder legs = new SolidDeformedCylinder(0.25f, 0.2f, 0.6f, 10, 0.1f, 1f);
		legs.isSelectable = true;
		legs.selectionID = 10;
		legs.setTextureID("archer_armor");
		legs.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		legs.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		legs.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		legs.shinessFactor = Materials.SHINESS_CHAINMAIL;
		legs.setBufferID(bufferController.getBufferID());
		Node.addChildrenToNode(node_dwarf, legs);

		SolidDeformedCylinder chest = new SolidDeformedCylinder(0.2f, 0.25f, 0.6f, 10, 0.1f, 1f);
		chest.isSelectable = true;
		chest.selectionID = 10;
		chest.setTextureID("archer_armor");
		chest.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		chest.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		chest.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		chest.shinessFactor = Materials.SHINESS_CHAINMAIL;
		chest.setBufferID(bufferController.getBufferID());
		Transformation transformation = new Transformation();
		transformation.setIdentity();
		float[] t1 = { 0, 0.6f, 0, 1 };
		transformation.translate(t1);
		chest.updateTransformationState(transformation);
		Node.addChildrenToNode(node_dwarf, chest);

		Node leftShoulderNode = new Node();
		// Shoulders are DeformedConeArcs with the leather_poket texture. The left one is at (0,
		// 1.2, 0), turned 90 about Y and then -60 about Z. The right one is at (-0.2, 1, 0) with
		// +60 about Z, so the two do not sit at mirrored heights.
		DeformedConeArc leftShoulder = new DeformedConeArc(0.25f, 0.25f, 0.4f, (float) Math.PI, 10, 0.1f, 1f);
		leftShoulder.isSelectable = true;
		leftShoulder.selectionID = 10;
		leftShoulder.setTextureID("leather_poket");
		leftShoulder.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		leftShoulder.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		leftShoulder.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		leftShoulder.shinessFactor = Materials.SHINESS_CHAINMAIL;
		leftShoulder.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		float[] t3 = { 0, 1.2f, 0, 1 };
		transformation.translate(t3);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, 90);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, -60);
		leftShoulder.updateTransformationState(transformation);
		Node.addChildrenToNode(leftShoulderNode, leftShoulder);

		// Arm and hand values match the worrior's left arm and hand: (0.3, 0.8, 0) with 30 about
		// Z, and (0.25, 0.7, -0.3) with 90 about X.
		SolidDeformedCylinder leftArm = new SolidDeformedCylinder(0.1f, 0.15f, 0.7f, 10, 0.1f, 0.5f);
		leftArm.isSelectable = true;
		leftArm.selectionID = 10;
		leftArm.setTextureID("chainmail");
		leftArm.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		leftArm.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		leftArm.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		leftArm.shinessFactor = Materials.SHINESS_CHAINMAIL;
		leftArm.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		float[] t6 = { 0.3f, 0.8f, 0, 1 };
		transformation.translate(t6);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, 30);
		leftArm.updateTransformationState(transformation);
		Node.addChildrenToNode(leftShoulderNode, leftArm);

		SolidDeformedCylinder leftHand = new SolidDeformedCylinder(0.07f, 0.08f, 0.35f, 10, 0.1f, 0.5f);
		leftHand.isSelectable = true;
		leftHand.selectionID = 10;
		leftHand.setTextureID("chainmail");
		leftHand.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		leftHand.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		leftHand.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		leftHand.shinessFactor = Materials.SHINESS_CHAINMAIL;
		leftHand.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		float[] t12 = { 0.25f, 0.7f, -0.3f, 1 };
		transformation.translate(t12);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, 90);
		leftHand.updateTransformationState(transformation);
		Node.addChildrenToNode(leftShoulderNode, leftHand);

		Node.addChildrenToNode(node_dwarf, leftShoulderNode);

		Node rightShoulderNode = new Node();
		DeformedConeArc rightShoulder = new DeformedConeArc(0.25f, 0.25f, 0.4f, (float) Math.PI, 10, 0.1f, 1f);
		rightShoulder.isSelectable = true;
		rightShoulder.selectionID = 10;
		rightShoulder.setTextureID("leather_poket");
		rightShoulder.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		rightShoulder.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		rightShoulder.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		rightShoulder.shinessFactor = Materials.SHINESS_CHAINMAIL;
		rightShoulder.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		float[] t4 = { -0.2f, 1, 0, 1 };
		transformation.translate(t4);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, 90);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, 60);
		rightShoulder.updateTransformationState(transformation);
		Node.addChildrenToNode(rightShoulderNode, rightShoulder);

		SolidDeformedCylinder rightArm = new SolidDeformedCylinder(0.1f, 0.15f, 0.7f, 10, 0.1f, 0.5f);
		rightArm.isSelectable = true;
		rightArm.selectionID = 10;
		rightArm.setTextureID("chainmail");
		rightArm.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		rightArm.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		rightArm.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		rightArm.shinessFactor = Materials.SHINESS_CHAINMAIL;
		rightArm.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		float[] t8 = { -0.3f, 0.8f, 0, 1 };
		transformation.translate(t8);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, -30);
		rightArm.updateTransformationState(transformation);
		Node.addChildrenToNode(rightShoulderNode, rightArm);

		SolidDeformedCylinder rightHand = new SolidDeformedCylinder(0.07f, 0.08f, 0.35f, 10, 0.1f, 0.5f);
		rightHand.isSelectable = true;
		rightHand.selectionID = 10;
		rightHand.setTextureID("chainmail");
		rightHand.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		rightHand.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		rightHand.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		rightHand.shinessFactor = Materials.SHINESS_CHAINMAIL;
		rightHand.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		float[] t13 = { -0.25f, 0.7f, -0.3f, 1 };
		transformation.translate(t13);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, 90);
		rightHand.updateTransformationState(transformation);
		Node.addChildrenToNode(rightShoulderNode, rightHand);

		Node.addChildrenToNode(node_dwarf, rightShoulderNode);

		// The beard cone sits at (0, 0.8, -0.3), tilted -60 about X. The magician's beard repeats
		// these exact values.
		DeformedConeArc beard = new DeformedConeArc(0.1f, 0.25f, 0.6f, (float) Math.PI, 10, 1f, 3f);
		beard.isSelectable = true;
		beard.selectionID = 10;
		beard.setTextureID("beard");
		beard.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		beard.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		beard.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		beard.shinessFactor = Materials.SHINESS_CHAINMAIL;
		beard.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		float[] t9 = { 0, 0.8f, -0.3f, 1 };
		transformation.translate(t9);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, -60);
		beard.updateTransformationState(transformation);
		Node.addChildrenToNode(node_dwarf, beard);

		// The helmet uses the same arc shape and position (0, 1.5, 0) as the worrior's helmet.
		EllipsoidArc helmet = new EllipsoidArc(0.15f, 0.3f, 0.15f, (float) (-Math.PI / 2), (float) (Math.PI / 2), 0, (float) Math.PI, 20, 20);
		helmet.isSelectable = true;
		helmet.selectionID = 10;
		helmet.setTextureID("chainmail");
		helmet.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		helmet.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		helmet.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		helmet.shinessFactor = Materials.SHINESS_CHAINMAIL;
		helmet.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		float[] t10 = { 0, 1.5f, 0, 1 };
		transformation.translate(t10);
		helmet.updateTransformationState(transformation);
		Node.addChildrenToNode(node_dwarf, helmet);

		// The shaft takes 1 as its length argument, against 2 for the worrior and magician. It is
		// laid over by 90 about X and turned -45 about Y.
		SolidDeformedCylinder axe = new SolidDeformedCylinder(0.07f, 0.08f, 1f, 10, 0.1f, 1f);
		axe.isSelectable = true;
		axe.selectionID = 10;
		axe.setTextureID("spear");
		axe.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		axe.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		axe.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		axe.shinessFactor = Materials.SHINESS_CHAINMAIL;
		axe.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		// The axe handle and head (axeHead) share the -45 turn about Y, so they stay lined up;
		// changing one angle without the other separates them.
		float[] t14 = { 0.4f, 1f, -0.8f, 1 };
		transformation.translate(t14);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, 90);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, -45);
		axe.updateTransformationState(transformation);
		Node.addChildrenToNode(node_dwarf, axe);

		// The head arc at (0, 1, -0.46) uses -90 about X, the opposite of the shaft's +90.
		Arc axeHead = new Arc(0, (float) Math.PI, 0.1f, 0.1f, 0.5f, 20, 1f, 0.1f);
		axeHead.isSelectable = true;
		axeHead.selectionID = 10;
		axeHead.setTextureID("spear");
		axeHead.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		axeHead.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		axeHead.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		axeHead.shinessFactor = Materials.SHINESS_CHAINMAIL;
		axeHead.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		float[] t28 = { 0, 1f, -0.46f, 1 };
		transformation.translate(t28);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, -90);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, -45);
		axeHead.updateTransformationState(transformation);
		Node.addChildrenToNode(node_dwarf, axeHead);

		// the shield is built and positioned but not attached to the dwarf node
		Cube shield = new Cube(0.4f, 1.5f, 0.1f, 1, 1);
		shield.isSelectable = true;
		shield.selectionID = 10;
		shield.setTextureID("shield");
		shield.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		shield.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		shield.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		shield.shinessFactor = Materials.SHINESS_CHAINMAIL;
		shield.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		float[] t21 = { -0.45f, 0.2f, 0.1f, 1 };
		transformation.translate(t21);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, 90);
		shield.updateTransformationState(transformation);

		// Registered with its own selectionID of 10, then given the DWARF_RANGED wounds, a hero
		// table entry under "10", a one-cell playGroundInfo of 2 and finally its playground slot.
		SelectionController.getInstance().addHero(node_dwarf.selectionID, node_dwarf);

		playGroundElement.creatureInfo = DWARF_RANGED;
		Creature creature = CreatureFactory.getCreature(playGroundElement.creatureInfo);
		playGroundElement.wounds = creature.wounds;

		GameflowController.getInstance().heroTable.put(node_dwarf.gameflowControllerTableID, node_dwarf);
		GameflowController.getInstance().heroList.add(node_dwarf);

		// The single cell gets 2, as for the other heroes.
		playGroundElement.playGroundInfo = new int[1][1];
		playGroundElement.playGroundInfo[0][0] = 2;
		playGroundElement.element = node_dwarf;
		PlayGround.getInstance().addNewElement(playGroundElement);

		return node_dwarf;
	}



	/**
	 * Builds the hero with ID and key 12. It has a lava-textured body, cape and shoulders,
	 * chainmail arms, a beard, a turned helmet arc, a long shaft and a ball at the shaft's top
	 * height. The hero is then registered the same way as the other two heroes, with the
	 * playground last.
	 */
	private final Node createMagician(PlayGroundElement playGroundElement){
		BufferController		bufferController			=BufferController.getInstance();
		
		Node					node_magician				=new Node();
		// Key "12" and selection ID 12 are literals equal to DWARF_GEODE.
		node_magician.gameflowControllerTableID				=Integer.toString(12);
		node_magician.playGroundelement						=playGroundElement;
		node_magician.selectionID							=12;
		
		// body+legs
		SolidDeformedCylinder legs			=new SolidDeformedCylinder(0.25f,0.2f,0.6f,10,0.1f,1);
		legs.isSelectable					=true;
		legs.selectionID					=12;
		// Legs and chest use the same shapes and offsets as createDwarf but take the lava texture.
		legs.setTextureID("lava");
		legs.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		legs.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		legs.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		legs.shinessFactor					=Materials.SHINESS_CHAINMAIL;
		legs.setBufferID(bufferController.getBufferID());
		Node.addChildrenToNode(node_magician,legs);
		
		//upper body
		SolidDeformedCylinder 	chest		=new SolidDeformedCylinder(0.2f,0.25f,0.6f,10,0.1f,1);
		chest.isSelectable					=true;
		chest.selectionID					=12;
		chest.setTextureID("lava");
		chest.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		chest.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		chest.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		chest.shinessFactor					=Materials.SHINESS_CHAINMAIL;
		chest.setBufferID(bufferController.getBufferID());
		
		Transformation transformation		=new Transformation();
		transformation.setIdentity();
		transformation.translate(new float[]{0f, 0.6f, 0f, 1f});
		chest.updateTransformationState(transformation);
		Node.addChildrenToNode(node_magician,chest);
		
		//pela
		DeformedConeArc cape		=new DeformedConeArc(0.25f, 0.4f, 1.2f,3.1415927f,10,0.1f,1);
		// The cape cone sits at (0, 1.2, 0.1), is 1.2 long and is turned 90 about X. It is the
		// only part here offset toward positive z.
		cape.isSelectable				=true;
		cape.selectionID					=12;
		cape.setTextureID("lava");
		cape.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		cape.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		cape.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		cape.shinessFactor				=Materials.SHINESS_CHAINMAIL;
		cape.setBufferID(bufferController.getBufferID());
		
		transformation.setIdentity();
		transformation.translate(new float[]{0f, 1.2f, 0.1f, 1f});
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X,90);
		cape.updateTransformationState(transformation);
		Node.addChildrenToNode(node_magician,cape);
		
		//left shoulder
		Node node_shoulder_1_l	=new Node();
		
		// Shoulder, arm and hand values match createDwarf, except that the shoulders use lava
		// instead of leather_poket.
		DeformedConeArc leftShoulder			=new DeformedConeArc(0.25f, 0.25f, 0.4f,3.1415927f,10,0.1f,1);
		leftShoulder.isSelectable				=true;
		leftShoulder.selectionID					=12;
		leftShoulder.setTextureID("lava");
		leftShoulder.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		leftShoulder.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		leftShoulder.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		leftShoulder.shinessFactor				=Materials.SHINESS_CHAINMAIL;
		leftShoulder.setBufferID(bufferController.getBufferID());
		
		transformation.setIdentity();
		transformation.translate(new float[]{0f, 1.2f, 0f, 1f});
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,90);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-60);
		leftShoulder.updateTransformationState(transformation);
		Node.addChildrenToNode(node_shoulder_1_l,leftShoulder);
		
//arm1
		SolidDeformedCylinder leftArm		=new SolidDeformedCylinder(0.1f,0.15f,0.7f,10,0.1f,0.5f);
		leftArm.isSelectable				=true;
		leftArm.selectionID					=12;
		leftArm.setTextureID("chainmail");
		leftArm.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		leftArm.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		leftArm.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		leftArm.shinessFactor				=Materials.SHINESS_CHAINMAIL;
		leftArm.setBufferID(bufferController.getBufferID());
		
		transformation.setIdentity();
		transformation.translate(new float[]{0.3f, 0.8f, 0f, 1f});
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,30);
		leftArm.updateTransformationState(transformation);
		Node.addChildrenToNode(node_shoulder_1_l,leftArm);
		
//hand1
		SolidDeformedCylinder leftHand		=new SolidDeformedCylinder(0.07f,0.08f,0.35f,10,0.1f,0.5f);
		leftHand.isSelectable				=true;
		leftHand.selectionID					=12;
		leftHand.setTextureID("chainmail");
		leftHand.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		leftHand.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		leftHand.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		leftHand.shinessFactor				=Materials.SHINESS_CHAINMAIL;
		leftHand.setBufferID(bufferController.getBufferID());
		
		transformation.setIdentity();
		transformation.translate(new float[]{0.25f, 0.7f, -0.3f, 1f});
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X,90);
		leftHand.updateTransformationState(transformation);
		Node.addChildrenToNode(node_shoulder_1_l,leftHand);
		
		
		
		Node.addChildrenToNode(node_magician,node_shoulder_1_l);
		
		//right shoulder
		Node node_shoulder_1_r	=new Node();
		
		DeformedConeArc rightShoulder		=new DeformedConeArc(0.25f, 0.25f, 0.4f,3.1415927f,10,0.1f,1);
		rightShoulder.isSelectable				=true;
		rightShoulder.selectionID					=12;
		rightShoulder.setTextureID("lava");
		rightShoulder.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		rightShoulder.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		rightShoulder.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		rightShoulder.shinessFactor				=Materials.SHINESS_CHAINMAIL;
		rightShoulder.setBufferID(bufferController.getBufferID());
		
		transformation.setIdentity();
		transformation.translate(new float[]{-0.2f, 1.0f, 0f, 1f});
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,90);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,60);
		rightShoulder.updateTransformationState(transformation);
		Node.addChildrenToNode(node_shoulder_1_r,rightShoulder);
		
		//arm2
		SolidDeformedCylinder rightArm		=new SolidDeformedCylinder(0.1f,0.15f,0.7f,10,0.1f,0.5f);
		rightArm.isSelectable				=true;
		rightArm.selectionID					=12;
		rightArm.setTextureID("chainmail");
		rightArm.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		rightArm.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		rightArm.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		rightArm.shinessFactor				=Materials.SHINESS_CHAINMAIL;
		rightArm.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		transformation.translate(new float[]{-0.3f, 0.8f, 0f, 1f});
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-30);
		rightArm.updateTransformationState(transformation);
		Node.addChildrenToNode(node_shoulder_1_r,rightArm);
		//hand2
		
		SolidDeformedCylinder rightHand		=new SolidDeformedCylinder(0.07f,0.08f,0.35f,10,0.1f,0.5f);
		rightHand.isSelectable				=true;
		rightHand.selectionID					=12;
		rightHand.setTextureID("chainmail");
		rightHand.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		rightHand.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		rightHand.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		rightHand.shinessFactor				=Materials.SHINESS_CHAINMAIL;
		rightHand.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		transformation.translate(new float[]{-0.25f, 0.7f, -0.3f, 1f});
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X,90);
		rightHand.updateTransformationState(transformation);
		Node.addChildrenToNode(node_shoulder_1_r,rightHand);
		
		
		Node.addChildrenToNode(node_magician,node_shoulder_1_r);
		
		//beard
		DeformedConeArc beard		=new DeformedConeArc(0.1f,0.25f, 0.6f,3.1415927f,10,1f,3f);
		beard.isSelectable				=true;
		beard.selectionID					=12;
		beard.setTextureID("beard");
		beard.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		beard.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		beard.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		beard.shinessFactor				=Materials.SHINESS_CHAINMAIL;
		beard.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		transformation.translate(new float[]{0f, 0.8f, -0.3f, 1f});
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X,-60);
		beard.updateTransformationState(transformation);
		Node.addChildrenToNode(node_magician,beard);
		
		
		
		//helmet
		EllipsoidArc 			helmet		=new EllipsoidArc(0.3f, 0.15f, 0.15f,-3.1415927f, 3.1415927f,-1.5707964f,1.5707964f ,10,10);
		// Unlike the other heroes' helmets, this arc spans -π to π and -π/2 to π/2 with 10 by 10
		// steps. It is turned 90 about Z at (0, 1.5, 0).
		helmet.isSelectable				=true;
		helmet.selectionID					=12;
		helmet.setTextureID("chainmail");
		helmet.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		helmet.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		helmet.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		helmet.shinessFactor				=Materials.SHINESS_CHAINMAIL;
		helmet.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		transformation.translate(new float[]{0f, 1.5f, 0f, 1f});
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,90);
		helmet.updateTransformationState(transformation);
		Node.addChildrenToNode(node_magician,helmet);
		
		//Axe
		
		SolidDeformedCylinder 	axe		=new SolidDeformedCylinder( 0.07f, 0.08f,2f,10,0.1f,1f);
		// The shaft sits at (0.25, 0, -0.2) with third argument 2. The ball below sits at the same
		// x and z at height 2.
		axe.isSelectable				=true;
		axe.selectionID					=12;
		axe.setTextureID("spear");
		axe.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		axe.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		axe.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		axe.shinessFactor				=Materials.SHINESS_CHAINMAIL;
		axe.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		transformation.translate(new float[]{0.25f, 0f, -0.2f, 1f});
		axe.updateTransformationState(transformation);
		Node.addChildrenToNode(node_magician,axe);
		
		
		//axe head
		Ellipsoid axeHead		=new Ellipsoid(0.2f,0.2f,0.2f,20,20);
		// The ball has radius 0.2 on all three axes and takes the same X and Y turns as the
		// dwarf's axe head.
		axeHead.isSelectable				=true;
		axeHead.selectionID					=12;
		axeHead.setTextureID("spear");
		axeHead.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		axeHead.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		axeHead.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		axeHead.shinessFactor				=Materials.SHINESS_CHAINMAIL;
		axeHead.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		transformation.translate(new float[]{0.25f, 2.f, -0.2f, 1f});
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X,-90);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,-45);
		axeHead.updateTransformationState(transformation);
		Node.addChildrenToNode(node_magician,axeHead);
		
		// Registered under selection ID 12 before wounds and tables are filled.
		SelectionController.getInstance().addHero(12, node_magician);
		
		// The literal 12 equals DWARF_GEODE, so the creature table entry used matches the type
		// code that createGeometry dispatches to this builder.
		playGroundElement.creatureInfo			=12;
		Creature	creature					=CreatureFactory.getCreature(playGroundElement.creatureInfo);
		playGroundElement.wounds				=creature.wounds;
		
		GameflowController.getInstance().heroTable.put(node_magician.gameflowControllerTableID,node_magician);
		GameflowController.getInstance().heroList.add(node_magician);
		// The single cell gets 2, as for the other heroes, and the playground slot is filled last.
		playGroundElement.playGroundInfo		=new int[1][1];
		playGroundElement.playGroundInfo[0][0]	=2;
		
		playGroundElement.element				=node_magician;
		PlayGround.getInstance().addNewElement(playGroundElement);
		return node_magician;
	}

	/**
	 * Adds to the given node a single lava-textured Cube sized 1.5 by 3 by 1.5. It has no
	 * transformation, buffer ID or selection settings, so it sits at the node's origin.
	 */
	public void createCylinder(Node node){
	
		Cube cube							=new Cube(1.5f, 3.f, 1.5f,1f,1f);
	
		cube.setTextureID("lava");
		Node.addChildrenToNode(node,cube);
	}
	
	/**
	 * Only LEVEL_1 has a builder, so any other value leaves node unchanged.
	 */
	public final void createPlayGround(Node node,int levelSelection ){
		if(levelSelection==LEVEL_1){
			createLevel1(node);
		}
		
		
	}
	
	/**
	 * Builds level 1: the grid, its floor and walls, the three heroes, the gate in the passage
	 * between the two halves and the unique monsters.
	 */
	private final void createLevel1(Node node){
		// Must run first, because the grid read on the next line comes from PlayGround and is
		// filled by initialPlayGround_1.
		initializePlayGround_1();
		// Rows are z and columns x. playGround.length is the depth, playGround[0].length the
		// width, and cells are read as playGround[z][x].
		int[][] playGround = PlayGround.getInstance().playGround;
		Transformation move = new Transformation();

		// The figures stand centred on their cell's coordinates, so a cell reaches half a unit to
		// each side. One floor plate lies under the whole grid; its top surface is the height 2
		// every element stands on.
		Cube floor = new Cube(playGround[0].length, 2f, playGround.length, playGround[0].length, playGround.length);
		// Example: a grid 40 wide and 30 deep gives one floor box of 40 by 2 by 30, shifted by
		// -0.5 in x and z. Width and depth are passed again as the last two arguments.
		move.setIdentity();
		float[] translateFloor = {-0.5f, 0, -0.5f, 1};
		move.translate(translateFloor);
		floor.updateTransformationState(move);
		// The floor and wall boxes are not selectable and get no buffer ID here, unlike the figure
		// parts.
		floor.isSelectable = false;
		floor.setTextureID("floor");
		floor.setAmbientFactor(Materials.AMBIENT_GROUND);
		floor.setDiffuseFactor(Materials.DIFFUSE_GROUND);
		floor.setSpecularFactor(Materials.SPECULAR_GROUND);
		floor.shinessFactor = Materials.SHINESS_GROUND;
		Node.addChildrenToNode(node, floor);

		// One wall block for each run of STRUCTURE cells in a row.
		for (int z = 0; z < playGround.length; z++){
			// Finds runs of STRUCTURE cells. x steps one by one through other cells. At a
			// STRUCTURE cell, start records the position and the inner loop moves x past the whole
			// run, so the outer loop resumes after it and no cell is visited twice.
			int x = 0;
			while (x < playGround[z].length){
				if (playGround[z][x] != PlayGround.STRUCTURE){
					x++;
					continue;
				}
				int start = x;
				while (x < playGround[z].length && playGround[z][x] == PlayGround.STRUCTURE){
					x++;
				}
				// Example: STRUCTURE cells at x 3, 4 and 5 of row z 7 give start 3 and end x 6.
				// The result is one wall box 3 wide, 2 high and 1 deep at (2.5, 2, 6.5). A run
				// reaching the row end stops at the row length.
				Cube wall = new Cube(x - start, 2f, 1f, x - start, 1f);
				wall.isSelectable = false;
				wall.setTextureID("wall");
				wall.setAmbientFactor(Materials.AMBIENT_WALL);
				wall.setDiffuseFactor(Materials.DIFFUSE_WALL);
				wall.setSpecularFactor(Materials.SPECULAR_WALL);
				wall.shinessFactor = Materials.SHINESS_WALL;
				move.setIdentity();
				// The wall is shifted by -0.5 like the floor so that it lines up with the cells,
				// and it starts at height 2, on the floor.
				float[] translateWall = {start - 0.5f, 2, z - 0.5f, 1};
				move.translate(translateWall);
				wall.updateTransformationState(move);
				Node.addChildrenToNode(node, wall);
			}
		}

		// The heroes start in the left half, where the camera looks first; the gate closes the
		// two-row passage to the right half.
		renderer.sceneGraph.addNewElement(new PlayGroundElement(6, 2, 14, DWARF_WORRIOR));
		// Each element is given as x, height 2, z and type code: heroes at (6, 14), (8, 14) and
		// (10, 15), the gate at (20, 15). The scene graph receives elements here, not Nodes.
		renderer.sceneGraph.addNewElement(new PlayGroundElement(8, 2, 14, DWARF_RANGED));
		renderer.sceneGraph.addNewElement(new PlayGroundElement(10, 2, 15, DWARF_GEODE));
		renderer.sceneGraph.addNewElement(new PlayGroundElement(20, 2, 15, GATE));
		// The unique monsters are added last, after the heroes and the gate.
		createUniqueMonsters_1();
	}

	/**
	 * Hands the game flow controller fresh copies of this level's entry points, so an entry point
	 * removed from entryPointList lets no monster enter there any more.
	 */
	public final void createEntryPoints(int level){
		// For any other level, the controller's entry-point list is left as it was.
		if(level == LEVEL_1){
			// A new Vector is built on each call, so the controller never holds this factory's
			// entryPointList itself.
			Vector entryPoints = new Vector();
			for (int i = 0; i < entryPointList.size(); i++){
				entryPoints.add(((PlayGroundElement)entryPointList.elementAt(i)).clone());
			}
			GameflowController.getInstance().entryPointList = entryPoints;
		}
	}

	/**
	 * Delegates the grid setup to PlayGround, which owns the level layout that createLevel1 reads.
	 */
	private final void initializePlayGround_1(){
		PlayGround.getInstance().initialPlayGround_1();
	}
	
	private final void createUniqueMonsters_1(){

		// The octopus element is placed at x 19, z 10, height 2.
		PlayGroundElement playGroundElement_octopus				=new PlayGroundElement(19,2,10,OCTOPUS);
		renderer.sceneGraph.addNewElement(playGroundElement_octopus);
	}

} //END GeometryFactory
