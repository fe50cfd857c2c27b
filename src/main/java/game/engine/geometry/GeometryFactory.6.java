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

/**
 * Builds the node trees of the hero pieces and registers them with the selection, gameflow and
 * playground singletons.
 */
public class GeometryFactory {

	/**
	 * creates the dwarf hero node and adds it to the playground.
	 * 
	 * @param playGroundElement
	 *            placeholder for element
	 * @return created node
	 */
	private final Node createDwarf(final PlayGroundElement playGroundElement) {
		// Every part takes a buffer ID from the same controller, so each mesh gets a buffer of its
		// own.
		final BufferController bufferController = BufferController.getInstance();

		final Node node_dwarf = new Node();
		// The table key is the string "10" and matches selectionID 10; the same key is used later
		// for the heroTable entry, so the two values must stay in step.
		node_dwarf.gameflowControllerTableID = Integer.toString(10);
		node_dwarf.playGroundelement = playGroundElement;
		node_dwarf.selectionID = 10;

		SolidDeformedCylinder legs = new SolidDeformedCylinder(0.25f, 0.2f, 0.6f, 10, 0.1f, 1f);
		legs.isSelectable = true;
		legs.selectionID = 10;
		legs.setTextureID("archer_armor");
		legs.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		legs.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		legs.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		legs.shinessFactor = 30.0f;
		legs.setBufferID(bufferController.getBufferID());
		Node.addChildrenToNode(node_dwarf, legs);

		SolidDeformedCylinder chest = new SolidDeformedCylinder(0.2f, 0.25f, 0.6f, 10, 0.1f, 1f);
		chest.isSelectable = true;
		chest.selectionID = 10;
		chest.setTextureID("archer_armor");
		chest.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		chest.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		chest.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		chest.shinessFactor = 30.0f;
		chest.setBufferID(bufferController.getBufferID());
		Transformation transformation = new Transformation();
		transformation.setIdentity();
		// The legs are 0.6 high, so lifting the chest by 0.6 sets it directly on top of them.
		float[] t1 = { 0, 0.6f, 0, 1 };
		transformation.translate(t1);
		chest.updateTransformationState(transformation);
		Node.addChildrenToNode(node_dwarf, chest);

		// Each shoulder gets its own child node holding the shoulder, arm and hand, so one arm can
		// be handled as a group under the dwarf node.
		Node leftShoulderNode = new Node();
		DeformedConeArc leftShoulder = new DeformedConeArc(0.25f, 0.25f, 0.4f, (float) Math.PI, 10, 0.1f, 1f);
		leftShoulder.isSelectable = true;
		leftShoulder.selectionID = 10;
		leftShoulder.setTextureID("leather_poket");
		leftShoulder.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		leftShoulder.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		leftShoulder.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		leftShoulder.shinessFactor = 30.0f;
		leftShoulder.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		float[] t3 = { 0, 1.2f, 0, 1 };
		transformation.translate(t3);
		// Rotations are applied after the translation and at the part's own position, so the
		// shoulder turns in place at height 1.2 instead of swinging around the dwarf origin; the
		// left shoulder tilts -60 about Z and the right one +60, mirroring each other.
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, 90);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, -60);
		leftShoulder.updateTransformationState(transformation);
		Node.addChildrenToNode(leftShoulderNode, leftShoulder);

		SolidDeformedCylinder leftArm = new SolidDeformedCylinder(0.1f, 0.15f, 0.7f, 10, 0.1f, 0.5f);
		leftArm.isSelectable = true;
		leftArm.selectionID = 10;
		leftArm.setTextureID("chainmail");
		leftArm.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		leftArm.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		leftArm.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		leftArm.shinessFactor = 30.0f;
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
		leftHand.shinessFactor = 30.0f;
		leftHand.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		float[] t12 = { 0.25f, 0.7f, -0.3f, 1 };
		transformation.translate(t12);
		// Turning the hand 90 degrees about X points it forward, along -Z, toward the front where
		// the beard and axe also sit.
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
		rightShoulder.shinessFactor = 30.0f;
		rightShoulder.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		// The right shoulder sits at (-0.2, 1, 0) while the left one sits at (0, 1.2, 0), so the
		// two shoulders are not placed symmetrically.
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
		rightArm.shinessFactor = 30.0f;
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
		rightHand.shinessFactor = 30.0f;
		rightHand.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		float[] t13 = { -0.25f, 0.7f, -0.3f, 1 };
		transformation.translate(t13);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, 90);
		rightHand.updateTransformationState(transformation);
		Node.addChildrenToNode(rightShoulderNode, rightHand);

		Node.addChildrenToNode(node_dwarf, rightShoulderNode);

		DeformedConeArc beard = new DeformedConeArc(0.1f, 0.25f, 0.6f, (float) Math.PI, 10, 1f, 3f);
		beard.isSelectable = true;
		beard.selectionID = 10;
		beard.setTextureID("beard");
		beard.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		beard.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		beard.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		beard.shinessFactor = 30.0f;
		beard.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		float[] t9 = { 0, 0.8f, -0.3f, 1 };
		transformation.translate(t9);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, -60);
		beard.updateTransformationState(transformation);
		Node.addChildrenToNode(node_dwarf, beard);

		EllipsoidArc helmet = new EllipsoidArc(0.15f, 0.3f, 0.15f, (float) (-Math.PI / 2), (float) (Math.PI / 2), 0, (float) Math.PI, 20, 20);
		helmet.isSelectable = true;
		// The helmet is the only part with selectionID 9; every other part uses 10.
		helmet.selectionID = 9;
		helmet.setTextureID("chainmail");
		helmet.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		helmet.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		helmet.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		helmet.shinessFactor = 30.0f;
		helmet.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		// A height of 1.5 places the helmet above the shoulders at 1.0 to 1.2.
		float[] t10 = { 0, 1.5f, 0, 1 };
		transformation.translate(t10);
		helmet.updateTransformationState(transformation);
		Node.addChildrenToNode(node_dwarf, helmet);

		SolidDeformedCylinder axe = new SolidDeformedCylinder(0.07f, 0.08f, 1f, 10, 0.1f, 1f);
		axe.isSelectable = true;
		axe.selectionID = 10;
		axe.setTextureID("spear");
		axe.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		axe.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		axe.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		axe.shinessFactor = 30.0f;
		axe.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		// The axe handle and head (axeShaft) share the -45 turn about Y, so they stay lined up;
		// changing one angle without the other separates them.
		float[] t14 = { 0.4f, 1f, -0.8f, 1 };
		transformation.translate(t14);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, 90);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, -45);
		axe.updateTransformationState(transformation);
		Node.addChildrenToNode(node_dwarf, axe);

		Arc axeShaft = new Arc(0, (float) Math.PI, 0.1f, 0.1f, 0.5f, 20, 1f, 0.1f);
		axeShaft.isSelectable = true;
		axeShaft.selectionID = 10;
		axeShaft.setTextureID("spear");
		axeShaft.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		axeShaft.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		axeShaft.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		axeShaft.shinessFactor = 30.0f;
		axeShaft.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		float[] t28 = { 0, 1f, -0.46f, 1 };
		transformation.translate(t28);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, -90);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, -45);
		axeShaft.updateTransformationState(transformation);
		Node.addChildrenToNode(node_dwarf, axeShaft);

		// the shield is built and positioned but not attached to the dwarf node
		Cube shield = new Cube(0.4f, 1.5f, 0.1f, 1, 1);
		shield.isSelectable = true;
		shield.selectionID = 10;
		shield.setTextureID("shield");
		shield.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		shield.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		shield.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		shield.shinessFactor = 30.0f;
		shield.setBufferID(bufferController.getBufferID());
		// The shared transformation is reset before every part, so each offset is relative to the
		// dwarf origin rather than to the previous part; removing a setIdentity would stack that
		// part on top of the prior placement.
		transformation.setIdentity();
		float[] t21 = { -0.45f, 0.2f, 0.1f, 1 };
		transformation.translate(t21);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, 90);
		shield.updateTransformationState(transformation);

		// The selection controller is keyed by selectionID 10, so picking any part that carries ID
		// 10 resolves to this hero node.
		SelectionController.getInstance().addHero(node_dwarf.selectionID, node_dwarf);

		// creatureInfo must be set before getCreature, because the lookup reads it; the starting
		// wounds are then copied from the creature template.
		playGroundElement.creatureInfo = 10;
		Creature creature = CreatureFactory.getCreature(playGroundElement.creatureInfo);
		playGroundElement.wounds = creature.wounds;

		GameflowController.getInstance().heroTable.put(node_dwarf.gameflowControllerTableID, node_dwarf);
		GameflowController.getInstance().heroList.add(node_dwarf);

		// The element covers a single 1x1 cell whose info value is 2.
		playGroundElement.playGroundInfo = new int[1][1];
		playGroundElement.playGroundInfo[0][0] = 2;
		playGroundElement.element = node_dwarf;
		// The element reference has to be set before the element is added to the playground, so
		// that the playground entry points to the finished dwarf node.
		PlayGround.getInstance().addNewElement(playGroundElement);

		return node_dwarf;
	}

}
