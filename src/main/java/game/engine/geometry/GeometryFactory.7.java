package game.engine.geometry;

import game.engine.GameflowController;
import game.engine.Node;
import game.engine.PlayGround;
import game.engine.PlayGroundElement;
import game.engine.SelectionController;
import game.engine.creatures.Creature;
import game.engine.creatures.CreatureFactory;
import game.engine.renderer.BufferController;
import game.engine.renderer.Renderer;
import game.engine.spatial.LinearAlgebra4D;
import game.engine.spatial.Transformation;

/**
 * Builds scene-graph nodes for the play ground. The renderer field starts null and is never
 * assigned here, so createUniqueMonsters_1 depends on it being set first.
 */
public class GeometryFactory {

	private Renderer renderer = null;

	/**
	 * Assembles the hero with id 12 from textured primitives, registers it with the selection,
	 * game flow and play ground singletons, and returns its root node.
	 */
	private final Node createMagician(PlayGroundElement playGroundElement){
		BufferController		bufferController			=BufferController.getInstance();
		
		Node					node_magician				=new Node();
		// The game flow table key is the text form of the same 12 used as selection id and
		// creature info, so all three must change together.
		node_magician.gameflowControllerTableID				=Integer.toString(12);
		node_magician.playGroundelement						=playGroundElement;
		node_magician.selectionID							=12;
		
		// body+legs
		SolidDeformedCylinder sdc1			=new SolidDeformedCylinder(0.25f,0.2f,0.6f,10,0.1f,1);
		sdc1.isSelectable					=true;
		sdc1.selectionID					=12;
		sdc1.setTextureID("lava");
		sdc1.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		sdc1.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		sdc1.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		sdc1.shinessFactor					=30F;
		// Each primitive asks for its own buffer id, so the count of getBufferID calls grows by
		// one per part added.
		sdc1.setBufferID(bufferController.getBufferID());
		Node.addChildrenToNode(node_magician,sdc1);
		
		//upper body
		SolidDeformedCylinder 	sdc2		=new SolidDeformedCylinder(0.2f,0.25f,0.6f,10,0.1f,1);
		sdc2.isSelectable					=true;
		sdc2.selectionID					=12;
		sdc2.setTextureID("lava");
		sdc2.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		sdc2.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		sdc2.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		sdc2.shinessFactor					=30F;
		sdc2.setBufferID(bufferController.getBufferID());
		
		// One Transformation is reused for every part, so each part resets it with setIdentity
		// before building its own placement. Skipping the reset would stack the previous part's
		// translate and rotations onto the next part.
		Transformation transformation		=new Transformation();
		transformation.setIdentity();
		// Places the upper body 0.6 above the origin, on top of the 0.6-high lower cylinder.
		transformation.translate(new float[]{0f, 0.6f, 0f, 1f});
		sdc2.updateTransformationState(transformation);
		Node.addChildrenToNode(node_magician,sdc2);
		
		//pela
		DeformedConeArc sdc		=new DeformedConeArc(0.25f, 0.4f, 1.2f,3.1415927f,10,0.1f,1);
		sdc.isSelectable				=true;
		sdc.selectionID					=12;
		sdc.setTextureID("lava");
		sdc.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		sdc.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		sdc.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		sdc.shinessFactor				=30F;
		sdc.setBufferID(bufferController.getBufferID());
		
		transformation.setIdentity();
		transformation.translate(new float[]{0f, 1.2f, 0.1f, 1f});
		// The arc is built with angle pi (half a turn) and is rotated 90 degrees about X after the
		// move to height 1.2.
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X,90);
		sdc.updateTransformationState(transformation);
		Node.addChildrenToNode(node_magician,sdc);
		
		//left shoulder
		Node node_shoulder_1_l	=new Node();
		
		DeformedConeArc leftShoulder			=new DeformedConeArc(0.25f, 0.25f, 0.4f,3.1415927f,10,0.1f,1);
		leftShoulder.isSelectable				=true;
		leftShoulder.selectionID					=12;
		leftShoulder.setTextureID("lava");
		leftShoulder.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		leftShoulder.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		leftShoulder.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		leftShoulder.shinessFactor				=30F;
		leftShoulder.setBufferID(bufferController.getBufferID());
		
		transformation.setIdentity();
		transformation.translate(new float[]{0f, 1.2f, 0f, 1f});
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,90);
		// The rotations apply in order, Y by 90 then Z by -60; the right shoulder below mirrors
		// this with Z by +60.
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
		leftArm.shinessFactor				=30F;
		leftArm.setBufferID(bufferController.getBufferID());
		
		transformation.setIdentity();
		// The arm starts at x 0.3 and tilts 30 degrees about Z; the right arm uses x -0.3 and -30
		// degrees, so the two sides mirror in X.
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
		leftHand.shinessFactor				=30F;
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
		rightShoulder.shinessFactor				=30F;
		rightShoulder.setBufferID(bufferController.getBufferID());
		
		transformation.setIdentity();
		// The right shoulder sits at x -0.2 and height 1.0, while the left one sits at x 0 and
		// height 1.2, so the two sides differ here.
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
		rightArm.shinessFactor				=30F;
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
		rightHand.shinessFactor				=30F;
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
		beard.shinessFactor				=30F;
		beard.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		transformation.translate(new float[]{0f, 0.8f, -0.3f, 1f});
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X,-60);
		beard.updateTransformationState(transformation);
		Node.addChildrenToNode(node_magician,beard);
		
		
		
		//helmet
		EllipsoidArc 			ea		=new EllipsoidArc(0.3f, 0.15f, 0.15f,-3.1415927f, 3.1415927f,-1.5707964f,1.5707964f ,10,10);
		ea.isSelectable				=true;
		ea.selectionID					=12;
		ea.setTextureID("chainmail");
		ea.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		ea.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		ea.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		ea.shinessFactor				=30F;
		ea.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		transformation.translate(new float[]{0f, 1.5f, 0f, 1f});
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,90);
		ea.updateTransformationState(transformation);
		Node.addChildrenToNode(node_magician,ea);
		
		//Axe
		
		SolidDeformedCylinder 	sdf		=new SolidDeformedCylinder( 0.07f, 0.08f,2f,10,0.1f,1f);
		sdf.isSelectable				=true;
		sdf.selectionID					=12;
		sdf.setTextureID("spear");
		sdf.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		sdf.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		sdf.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		sdf.shinessFactor				=30F;
		sdf.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		transformation.translate(new float[]{0.25f, 0f, -0.2f, 1f});
		sdf.updateTransformationState(transformation);
		Node.addChildrenToNode(node_magician,sdf);
		
		
		//axe head
		Ellipsoid ee		=new Ellipsoid(0.2f,0.2f,0.2f,20,20);
		ee.isSelectable				=true;
		ee.selectionID					=12;
		ee.setTextureID("spear");
		ee.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		ee.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		ee.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		ee.shinessFactor				=30F;
		ee.setBufferID(bufferController.getBufferID());
		transformation.setIdentity();
		transformation.translate(new float[]{0.25f, 2.f, -0.2f, 1f});
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X,-90);
		transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,-45);
		ee.updateTransformationState(transformation);
		Node.addChildrenToNode(node_magician,ee);
		
		// Registration happens only after every part is attached, so the selection controller
		// receives the finished node tree.
		SelectionController.getInstance().addHero(12, node_magician);
		
		playGroundElement.creatureInfo			=12;
		// The creature is looked up from creatureInfo, which must be set just above. Its wounds
		// are copied onto the play ground element.
		Creature	creature					=CreatureFactory.getCreature(playGroundElement.creatureInfo);
		playGroundElement.wounds				=creature.wounds;
		
		GameflowController.getInstance().heroTable.put(node_magician.gameflowControllerTableID,node_magician);
		GameflowController.getInstance().heroList.add(node_magician);
		// The element covers a 1 by 1 cell whose info value is 2.
		playGroundElement.playGroundInfo		=new int[1][1];
		playGroundElement.playGroundInfo[0][0]	=2;
		
		playGroundElement.element				=node_magician;
		// element must be set before the element is handed to the play ground.
		PlayGround.getInstance().addNewElement(playGroundElement);
		return node_magician;
	}

	/**
	 * Despite the name, this attaches a 1.5 by 3 by 1.5 cube with the lava texture to the given
	 * node.
	 */
	public void createCylinder(Node node){
	
		Cube sc							=new Cube(1.5f, 3.f, 1.5f,1f,1f);
	
		sc.setTextureID("lava");
		Node.addChildrenToNode(node,sc);
	}
	
	/**
	 * Only level 1 builds anything. Any other value leaves the node unchanged.
	 */
	public final void createPlayGround(Node node,int levelSelection ){
		if(levelSelection==1){
			createLevel1(node);
		}
		
		
	}
	
	private final void initializePlayGround_1(){
		PlayGround.getInstance().initialPlayGround_1();
	}
	
	private final void createUniqueMonsters_1(){

		// The four constructor values are passed as they stand. The element goes into the renderer
		// scene graph, which needs renderer to be non-null.
		PlayGroundElement playGroundElement_octopus				=new PlayGroundElement(19,2,10,17);
		renderer.sceneGraph.addNewElement(playGroundElement_octopus);
	}
}
