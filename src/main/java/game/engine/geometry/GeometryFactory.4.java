package game.engine.geometry;

import game.engine.GameflowController;
import game.engine.Node;
import game.engine.PlayGround;
import game.engine.PlayGroundElement;
import game.engine.SelectionController;
import game.engine.creatures.Creature;
import game.engine.creatures.CreatureFactory;
import game.engine.renderer.BufferController;
import game.engine.spatial.LinearAlgebra4D;
import game.engine.spatial.Transformation;

public class GeometryFactory {

	/**
	 * Builds the spider node (body parts, horns and legs) and registers it on the
	 * playground and in the monster list.
	 */
	private final Node createSpider(PlayGroundElement playGroundElement) {
		BufferController bufferController = BufferController.getInstance();

		Node node_rat = new Node();
		// Every mesh below copies this one selectionID, so picking any body part, horn or leg
		// selects the whole spider node.
		int selectionID = SelectionController.getInstance().addMonster(node_rat);
		// The node's own string form serves as its table key in the gameflow controller, so the
		// key is only as unique as Node.toString().
		node_rat.gameflowControllerTableID = node_rat.toString();
		node_rat.playGroundelement = playGroundElement;
		// A 1x1 footprint: the spider covers one playground cell, tagged 3 here.
		playGroundElement.playGroundInfo = new int[1][1];
		// The creature type 8 is set here and set again before the CreatureFactory lookup at the
		// end; both writes must agree.
		playGroundElement.creatureInfo = 8;
		playGroundElement.playGroundInfo[0][0] = 3;
		playGroundElement.element = node_rat;
		// The element is registered on the playground before any geometry is attached, so node_rat
		// has no children yet at that point.
		PlayGround.getInstance().addNewElement(playGroundElement);

		// body
		Ellipsoid chest = new Ellipsoid(0.5f, 1.5f, 0.5f, 10, 10);
		chest.setTextureID("spider");
		chest.setAmbientFactor(Materials.AMBIENT_SPIDER);
		chest.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		chest.setSpecularFactor(Materials.SPECULAR_SPIDER);
		chest.shinessFactor = 8.0f;
		// Each mesh asks for its own buffer ID, so this method takes 16 IDs from BufferController,
		// horns 3 and 4 included.
		chest.setBufferID(bufferController.getBufferID());
		chest.isSelectable = true;
		chest.selectionID = selectionID;

		// One Transformation is reused for every part; setIdentity() must come before each part,
		// or the previous part's translations and rotations would build up.
		Transformation transform = new Transformation();
		transform.setIdentity();

		float[] translate0 = { 0, 1, 0, 1 };
		transform.translate(translate0);
		chest.updateTransformationState(transform);

		Node.addChildrenToNode(node_rat, chest);

		Ellipsoid body = new Ellipsoid(0.3f, 0.4f, 0.3f, 10, 10);
		body.setTextureID("spider");
		body.setAmbientFactor(Materials.AMBIENT_SPIDER);
		body.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		body.setSpecularFactor(Materials.SPECULAR_SPIDER);
		body.shinessFactor = 8.0f;
		body.setBufferID(bufferController.getBufferID());
		body.isSelectable = true;
		body.selectionID = selectionID;
		transform.setIdentity();

		float[] translate = { 0, 1.5f, 0.7f, 1 };
		transform.translate(translate);
		body.updateTransformationState(transform);

		Node.addChildrenToNode(node_rat, body);

		// head
		SolidDeformedCylinder horn1 = new SolidDeformedCylinder(0.08f, 0.02f, 0.7f, 10, 0.1f, 1.0f);
		horn1.isSelectable = true;
		horn1.selectionID = selectionID;
		horn1.setTextureID("spear");
		horn1.setAmbientFactor(Materials.AMBIENT_HORN);
		horn1.setDiffuseFactor(Materials.DIFFUSE_HORN);
		horn1.setSpecularFactor(Materials.SPECULAR_HORN);
		// Horns use the horn materials and a shininess of 0.8; body, chest and legs use the spider
		// materials with 8.0.
		horn1.shinessFactor = 0.80f;
		horn1.setBufferID(bufferController.getBufferID());

		transform.setIdentity();
		float[] t15 = { 0, 1.6f, 0.8f, 1.0f };
		transform.translate(t15);
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, 160);
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, 45);
		horn1.updateTransformationState(transform);
		Node.addChildrenToNode(node_rat, horn1);

		SolidDeformedCylinder horn2 = new SolidDeformedCylinder(0.08f, 0.02f, 0.7f, 6, 0.1f, 1.0f);
		horn2.isSelectable = true;
		horn2.selectionID = selectionID;
		horn2.setTextureID("spear");
		horn2.setAmbientFactor(Materials.AMBIENT_HORN);
		horn2.setDiffuseFactor(Materials.DIFFUSE_HORN);
		horn2.setSpecularFactor(Materials.SPECULAR_HORN);
		horn2.shinessFactor = 0.80f;
		horn2.setBufferID(bufferController.getBufferID());

		transform.setIdentity();
		float[] t16 = { 0, 1.6f, 0.8f, 1.0f };
		transform.translate(t16);
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, 160);
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, -45);
		horn2.updateTransformationState(transform);
		Node.addChildrenToNode(node_rat, horn2);

		SolidDeformedCylinder horn3 = new SolidDeformedCylinder(0.08f, 0.02f, 0.7f, 6, 0.1f, 1.0f);
		horn3.isSelectable = true;
		horn3.selectionID = selectionID;
		horn3.setTextureID("spear");
		horn3.setAmbientFactor(Materials.AMBIENT_HORN);
		horn3.setDiffuseFactor(Materials.DIFFUSE_HORN);
		horn3.setSpecularFactor(Materials.SPECULAR_HORN);
		horn3.shinessFactor = 0.80f;
		horn3.setBufferID(bufferController.getBufferID());

		transform.setIdentity();
		float[] t17 = { 0, 1.6f, 0.8f, 1.0f };
		transform.translate(t17);
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, 30);
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, 45);
		horn3.updateTransformationState(transform);

		// horn3 and horn4 get a transform but are never passed to Node.addChildrenToNode, so they
		// are not children of node_rat; only horn1 and horn2 hang on the spider node.
		SolidDeformedCylinder horn4 = new SolidDeformedCylinder(0.08f, 0.02f, 0.7f, 6, 0.1f, 1.0f);
		horn4.isSelectable = true;
		horn4.selectionID = selectionID;
		horn4.setTextureID("spear");
		horn4.setAmbientFactor(Materials.AMBIENT_HORN);
		horn4.setDiffuseFactor(Materials.DIFFUSE_HORN);
		horn4.setSpecularFactor(Materials.SPECULAR_HORN);
		horn4.shinessFactor = 0.80f;
		horn4.setBufferID(bufferController.getBufferID());

		transform.setIdentity();
		float[] t18 = { 0, 1.6f, 0.8f, 1.0f };
		transform.translate(t18);
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, 30);
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, -45);
		horn4.updateTransformationState(transform);

		// legs start

		SolidDeformedCylinder leg1 = new SolidDeformedCylinder(0.1f, 0.08f, 1.0f, 6, 0.1f, 1.0f);
		leg1.setTextureID("spider");
		leg1.setAmbientFactor(Materials.AMBIENT_SPIDER);
		leg1.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		leg1.setSpecularFactor(Materials.SPECULAR_SPIDER);
		leg1.shinessFactor = 8.0f;
		leg1.isSelectable = true;
		leg1.selectionID = selectionID;
		leg1.setBufferID(bufferController.getBufferID());

		// Leg transforms apply rotations before the translation, the reverse of the horn order
		// (translate, then rotate), so keep each part's call order when editing its angles or
		// offsets.
		transform.setIdentity();
		float[] t1 = { 0, 0.8f, 0.7f, 1 };
		// Upper legs 1 to 6 share the origin {0, 0.8, 0.7} and differ only in angle: Z by 45 or
		// -45, and Y by 45, -45 or none, so each side has three legs.
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, 45);
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, 45);
		transform.translate(t1);

		leg1.updateTransformationState(transform);
		Node.addChildrenToNode(node_rat, leg1);

		SolidDeformedCylinder leg2 = new SolidDeformedCylinder(0.1f, 0.08f, 1.0f, 6, 0.1f, 1.0f);
		leg2.setTextureID("spider");
		leg2.setAmbientFactor(Materials.AMBIENT_SPIDER);
		leg2.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		leg2.setSpecularFactor(Materials.SPECULAR_SPIDER);
		leg2.shinessFactor = 8.0f;
		leg2.isSelectable = true;
		leg2.selectionID = selectionID;
		leg2.setBufferID(bufferController.getBufferID());

		transform.setIdentity();

		float[] t2 = { 0, 0.8f, 0.7f, 1 };
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, 45);
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, -45);
		transform.translate(t2);

		leg2.updateTransformationState(transform);
		Node.addChildrenToNode(node_rat, leg2);

		SolidDeformedCylinder leg3 = new SolidDeformedCylinder(0.1f, 0.08f, 1.0f, 6, 0.1f, 1.0f);
		leg3.setTextureID("spider");
		leg3.setAmbientFactor(Materials.AMBIENT_SPIDER);
		leg3.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		leg3.setSpecularFactor(Materials.SPECULAR_SPIDER);
		leg3.shinessFactor = 8.0f;
		leg3.isSelectable = true;
		leg3.selectionID = selectionID;
		leg3.setBufferID(bufferController.getBufferID());

		transform.setIdentity();
		float[] t3 = { 0, 0.8f, 0.7f, 1 };
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, 45);
		transform.translate(t3);

		leg3.updateTransformationState(transform);
		Node.addChildrenToNode(node_rat, leg3);

		SolidDeformedCylinder leg4 = new SolidDeformedCylinder(0.1f, 0.08f, 1.0f, 6, 0.1f, 1.0f);
		leg4.setTextureID("spider");
		leg4.setAmbientFactor(Materials.AMBIENT_SPIDER);
		leg4.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		leg4.setSpecularFactor(Materials.SPECULAR_SPIDER);
		leg4.shinessFactor = 8.0f;
		leg4.isSelectable = true;
		leg4.selectionID = selectionID;
		leg4.setBufferID(bufferController.getBufferID());

		transform.setIdentity();
		float[] t4 = { 0, 0.8f, 0.7f, 1 };
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, -45);
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, -45);
		transform.translate(t4);

		leg4.updateTransformationState(transform);
		Node.addChildrenToNode(node_rat, leg4);

		SolidDeformedCylinder leg5 = new SolidDeformedCylinder(0.1f, 0.08f, 1.0f, 6, 0.1f, 1.0f);
		leg5.setTextureID("spider");
		leg5.setAmbientFactor(Materials.AMBIENT_SPIDER);
		leg5.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		leg5.setSpecularFactor(Materials.SPECULAR_SPIDER);
		leg5.shinessFactor = 8.0f;
		leg5.setBufferID(bufferController.getBufferID());
		leg5.isSelectable = true;
		leg5.selectionID = selectionID;

		transform.setIdentity();
		float[] t5 = { 0, 0.8f, 0.7f, 1 };
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, -45);
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, 45);
		transform.translate(t5);

		leg5.updateTransformationState(transform);
		Node.addChildrenToNode(node_rat, leg5);

		SolidDeformedCylinder leg6 = new SolidDeformedCylinder(0.1f, 0.08f, 1.0f, 6, 0.1f, 1.0f);
		leg6.setTextureID("spider");
		leg6.setAmbientFactor(Materials.AMBIENT_SPIDER);
		leg6.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		leg6.setSpecularFactor(Materials.SPECULAR_SPIDER);
		leg6.shinessFactor = 8.0f;
		leg6.setBufferID(bufferController.getBufferID());
		leg6.isSelectable = true;
		leg6.selectionID = selectionID;

		transform.setIdentity();
		float[] t6 = { 0, 0.8f, 0.7f, 1 };
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, -45);
		transform.translate(t6);

		leg6.updateTransformationState(transform);
		Node.addChildrenToNode(node_rat, leg6);

		// mid legs
		SolidDeformedCylinder mid_leg1 = new SolidDeformedCylinder(0.08f, 0.05f, 2.0f, 6, 0.1f, 1.0f);
		mid_leg1.setTextureID("spider");
		mid_leg1.setAmbientFactor(Materials.AMBIENT_SPIDER);
		mid_leg1.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		mid_leg1.setSpecularFactor(Materials.SPECULAR_SPIDER);
		mid_leg1.shinessFactor = 8.0f;
		mid_leg1.setBufferID(bufferController.getBufferID());
		mid_leg1.isSelectable = true;
		mid_leg1.selectionID = selectionID;

		// Mid legs translate twice, first by the same base offset as the upper legs, {0, 0.8,
		// 0.7}, then by a per-leg offset; e.g. mid_leg1 ends up shifted by {-0.55, 1.7, 0.3} in
		// total if the two translations add.
		transform.setIdentity();
		float[] mid_t1 = { 0, 0.8f, 0.7f, 1 };
		float[] temp = { -0.55f, 0.9f, -0.4f, 1 };
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, 170);

		transform.translate(mid_t1);
		transform.translate(temp);
		mid_leg1.updateTransformationState(transform);
		Node.addChildrenToNode(node_rat, mid_leg1);

		SolidDeformedCylinder mid_leg2 = new SolidDeformedCylinder(0.08f, 0.05f, 2.0f, 6, 0.1f, 1.0f);
		mid_leg2.setTextureID("spider");
		mid_leg2.setAmbientFactor(Materials.AMBIENT_SPIDER);
		mid_leg2.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		mid_leg2.setSpecularFactor(Materials.SPECULAR_SPIDER);
		mid_leg2.shinessFactor = 8.0f;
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
		Node.addChildrenToNode(node_rat, mid_leg2);

		SolidDeformedCylinder mid_leg3 = new SolidDeformedCylinder(0.08f, 0.05f, 2.0f, 6, 0.1f, 1.0f);
		mid_leg3.setTextureID("spider");
		mid_leg3.setAmbientFactor(Materials.AMBIENT_SPIDER);
		mid_leg3.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		mid_leg3.setSpecularFactor(Materials.SPECULAR_SPIDER);
		mid_leg3.shinessFactor = 8.0f;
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
		Node.addChildrenToNode(node_rat, mid_leg3);

		SolidDeformedCylinder mid_leg4 = new SolidDeformedCylinder(0.08f, 0.05f, 2.0f, 6, 0.1f, 1.0f);
		mid_leg4.setTextureID("spider");
		mid_leg4.setAmbientFactor(Materials.AMBIENT_SPIDER);
		mid_leg4.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		mid_leg4.setSpecularFactor(Materials.SPECULAR_SPIDER);
		mid_leg4.shinessFactor = 8.0f;
		mid_leg4.setBufferID(bufferController.getBufferID());
		mid_leg4.isSelectable = true;
		mid_leg4.selectionID = selectionID;

		transform.setIdentity();
		float[] mid_t4 = { 0, 0.8f, 0.7f, 1 };
		float[] temp4 = { 0.55f, 0.9f, -0.4f, 1 };
		// Legs 4 to 6 mirror legs 1 to 3: the Z angle flips from 170 to -170 and the X of the
		// extra offset changes sign (-0.55 to 0.55, -0.65 to 0.7, -0.45 to 0.45).
		transform.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, -170);

		transform.translate(mid_t4);
		transform.translate(temp4);
		mid_leg4.updateTransformationState(transform);
		Node.addChildrenToNode(node_rat, mid_leg4);

		SolidDeformedCylinder mid_leg5 = new SolidDeformedCylinder(0.08f, 0.05f, 2.0f, 6, 0.1f, 1.0f);
		mid_leg5.setTextureID("spider");
		mid_leg5.setAmbientFactor(Materials.AMBIENT_SPIDER);
		mid_leg5.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		mid_leg5.setSpecularFactor(Materials.SPECULAR_SPIDER);
		mid_leg5.shinessFactor = 8.0f;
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
		Node.addChildrenToNode(node_rat, mid_leg5);

		SolidDeformedCylinder mid_leg6 = new SolidDeformedCylinder(0.08f, 0.05f, 2.0f, 6, 0.1f, 1.0f);
		mid_leg6.setTextureID("spider");
		mid_leg6.setAmbientFactor(Materials.AMBIENT_SPIDER);
		mid_leg6.setDiffuseFactor(Materials.DIFFUSE_SPIDER);
		mid_leg6.setSpecularFactor(Materials.SPECULAR_SPIDER);
		mid_leg6.shinessFactor = 8.0f;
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
		Node.addChildrenToNode(node_rat, mid_leg6);

		// The wound count is copied from the CreatureFactory entry for type 8 after the geometry
		// is built, so changing the type number changes the stats as well.
		playGroundElement.creatureInfo = 8;
		Creature creature = CreatureFactory.getCreature(playGroundElement.creatureInfo);
		playGroundElement.wounds = creature.wounds;

		// The spider only goes into the monster list at the end, after all its children are
		// attached, so code reading the list never sees it half-built.
		GameflowController.getInstance().monsterList.addElement(node_rat);
		return node_rat;
	}
}
