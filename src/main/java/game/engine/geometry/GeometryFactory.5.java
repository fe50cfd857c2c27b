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

public class GeometryFactory 
{
 
 	/**
 	 * Builds the whole figure as one Node tree: legs, body, two shoulder groups, beard, helmet,
 	 * horns, axe, shield and a last horn. It then registers the figure with selection, gameflow
 	 * and the playground, and returns the root Node.
 	 */
 	private final Node createWorrior( PlayGroundElement playGroundElement ) 
	{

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
		Transformation            transformaton    = null;
		BufferController          bufferController = BufferController.getInstance();

		float             temp    [] = null;

		
	

		// Create worrior.
		node_worrior = new Node();
		// The table key is the string "9" and the selection ID is the integer 9. The same 9 is
		// used as the creature info and in addHero below, so changing one of them means changing
		// all of them.
		node_worrior.gameflowControllerTableID  = Integer.toString(9);
		// Set worrior's data in Node.
		node_worrior.playGroundelement = playGroundElement;
		node_worrior.selectionID       = 9;
		// Worrior's legs.
		ellipsoidArc1 = new EllipsoidArc( 0.25f, 0.8f, 0.25f, (float)(-Math.PI/2), (float)(Math.PI/2), 0.0f, (float)(Math.PI), 20, 20 );
 		// Every part is selectable and carries selection ID 9, so picking any piece selects the
 		// whole figure.
 		ellipsoidArc1.isSelectable = true;
 		ellipsoidArc1.selectionID = 9;
		//set texture ID
		ellipsoidArc1.setTextureID("chainmail");
		//set factors
		ellipsoidArc1.setAmbientFactor(Materials.AMBIENT_CHAINMAIL_LEGS);
		// The legs use the separate leg chainmail materials. Every other chainmail part uses the
		// general chainmail factors.
		ellipsoidArc1.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL_LEGS);
		ellipsoidArc1.setSpecularFactor(Materials.SPECULAR_CHAINMAIL_LEGS);
		//set shine factor
		ellipsoidArc1.shinessFactor = 30.0f;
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
		ellipsoidArc2.shinessFactor = 30.0f;
		//set buffer ID
		ellipsoidArc2.setBufferID(bufferController.getBufferID());
		//set transformation state (one transformation is reused for every part)
		transformaton = new Transformation();
		// Each part resets the shared transformation to identity before translating, so no offset
		// or rotation from the previous part carries over. Dropping a setIdentity call stacks that
		// part onto the one before it.
		transformaton.setIdentity();
		temp = new float[] { 0.0f, 1.2f, 0.0f, 1.0f };
		transformaton.translate( temp );
		// The body is raised to y = 1.2, and the later parts are placed relative to the same
		// origin shared by the whole figure.
		ellipsoidArc2.updateTransformationState( transformaton );
    	//add to node
 		Node.addChildrenToNode( node_worrior, ellipsoidArc2 );
  
		//Create worrior's left shoulder.
		elementChildrenNode = new Node();
		  //body
		   ellipsoidArc3 = new EllipsoidArc( 0.25f, 0.45f, 0.25f, (float)(-Math.PI/2), (float)(0.0f), 0.0f, (float)(Math.PI), 20, 20 );
 	
 		ellipsoidArc3.isSelectable = true;
 		ellipsoidArc3.selectionID = 9;
		//set texture ID
		ellipsoidArc3.setTextureID("chainmail");
		//set factors
		ellipsoidArc3.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		ellipsoidArc3.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		ellipsoidArc3.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		//set shine factor
		ellipsoidArc3.shinessFactor = 30.0f;
		//set buffer ID
		ellipsoidArc3.setBufferID(bufferController.getBufferID());
		//set transformation state
		transformaton.setIdentity();
		// The shoulder groups are child Nodes rather than direct parts, so each cap, arm and hand
		// stays grouped under its own side.
		temp = new float[] { 0.1f, 1f, 0.0f, 1.0f };
		transformaton.translate( temp );
		// The shoulder cap is first moved to x = 0.1, then turned -90 degrees about Y. The right
		// shoulder below mirrors this with x = -0.1 and +90 degrees.
		transformaton.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, -90.0f );
		ellipsoidArc3.updateTransformationState( transformaton );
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
		solidDeformedCylinderArm1.shinessFactor = 30.0f;
		//set buffer ID
		solidDeformedCylinderArm1.setBufferID(bufferController.getBufferID());
		//set transformation state
		transformaton.setIdentity();
		temp = new float[] { 0.3f, 0.8f, 0.0f, 1.0f };
		transformaton.translate( temp );
		// The left arm leans 30 degrees about Z and the right arm leans -30 degrees, giving them
		// mirrored tilts.
		transformaton.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, 30.0f );
		solidDeformedCylinderArm1.updateTransformationState( transformaton );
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
		solidDeformedCylinderHand1.shinessFactor = 30.0f;
		//set buffer ID
		solidDeformedCylinderHand1.setBufferID(bufferController.getBufferID());
		//set transformation state
		transformaton.setIdentity();
		temp = new float[] { 0.25f, 0.7f, -0.3f, 1.0f };
		transformaton.translate( temp );
		// Both hands are turned 90 degrees about X and moved to z = -0.3, so they point forward
		// and the two sides stay symmetric.
		transformaton.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, 90.0f );
		solidDeformedCylinderHand1.updateTransformationState( transformaton );
   		//add it to node
 		Node.addChildrenToNode( elementChildrenNode, solidDeformedCylinderHand1 );
 		//add it all to node_worrior
 		Node.addChildrenToNode( node_worrior, elementChildrenNode );
		
		//create right shoulder
		elementChildrenNode = new Node();
		  //body
		   ellipsoidArc3 = new EllipsoidArc( 0.25f, 0.45f, 0.25f, (float)(-Math.PI/2), (float)(0.0f), 0.0f, (float)(Math.PI), 20, 20 );
 		ellipsoidArc3.isSelectable = true;
 		ellipsoidArc3.selectionID = 9;
		//set texture ID
		ellipsoidArc3.setTextureID("chainmail");
		//set factors
		ellipsoidArc3.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		ellipsoidArc3.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		ellipsoidArc3.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		//set shine factor
		ellipsoidArc3.shinessFactor = 30.0f;
		//set buffer ID
		ellipsoidArc3.setBufferID(bufferController.getBufferID());
		//set transformation state
		transformaton.setIdentity();
		temp = new float[] { -0.1f, 1f, 0.0f, 1.0f };
		transformaton.translate( temp );
		transformaton.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, 90.0f );
		ellipsoidArc3.updateTransformationState( transformaton );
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
		solidDeformedCylinderArm1.shinessFactor = 30.0f;
		//set buffer ID
		solidDeformedCylinderArm1.setBufferID(bufferController.getBufferID());
		//set transformation state
		transformaton.setIdentity();
		temp = new float[] { -0.3f, 0.8f, 0.0f, 1.0f };
		transformaton.translate( temp );
		transformaton.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z, -30.0f );
		solidDeformedCylinderArm1.updateTransformationState( transformaton );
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
		solidDeformedCylinderHand1.shinessFactor = 30.0f;
		//set buffer ID
		solidDeformedCylinderHand1.setBufferID(bufferController.getBufferID());
		//set transformation state
		transformaton.setIdentity();
		temp = new float[] { -0.25f, 0.7f, -0.3f, 1.0f };
		transformaton.translate( temp );
		transformaton.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, 90.0f );
		solidDeformedCylinderHand1.updateTransformationState( transformaton );
   		//add it to node
 		Node.addChildrenToNode( elementChildrenNode, solidDeformedCylinderHand1 );
 		//add it all to node_worrior
 		Node.addChildrenToNode( node_worrior, elementChildrenNode );
		
 		//worrior's head
 		  //beard
 		 ellipsoidArc2 = new EllipsoidArc( 0.15f, 0.6f, 0.05f, (float)(-Math.PI/2), (float)(Math.PI/2), (float)(-Math.PI), 0.0f, 20, 20 );
 		ellipsoidArc2.isSelectable = true;
 		ellipsoidArc2.selectionID = 9;
		//set texture ID
		ellipsoidArc2.setTextureID("beard");
		//set factors
		ellipsoidArc2.setAmbientFactor(Materials.AMBIENT_BEARD_WOORIOR);
		ellipsoidArc2.setDiffuseFactor(Materials.DIFFUSE_BEARD_WOORIOR);
		ellipsoidArc2.setSpecularFactor(Materials.SPECULAR_BEARD_WOORIOR);
		//set shine factor
		ellipsoidArc2.shinessFactor = 30.0f;
		//set buffer ID
		ellipsoidArc2.setBufferID(bufferController.getBufferID());
		//set transformation state
		transformaton.setIdentity();
		temp = new float[] { 0.0f, 1.4f, -0.1f, 1.0f };
		transformaton.translate( temp );
		// The beard is tilted 30 degrees about X and moved to z = -0.1 so it sits in front of the
		// body.
		transformaton.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, 30.0f );
		ellipsoidArc2.updateTransformationState( transformaton );
  		//add object to General system.
 		Node.addChildrenToNode( node_worrior, ellipsoidArc2 );
 		 //helmet
 		 ellipsoidArc3 = new EllipsoidArc( 0.15f, 0.3f, 0.15f, (float)(-Math.PI/2), (float)(Math.PI/2), 0f, (float)(Math.PI), 20, 20 );
 		ellipsoidArc3.isSelectable = true;
 		ellipsoidArc3.selectionID = 9;
		//set texture ID
		ellipsoidArc3.setTextureID("chainmail");
		//set factors
		ellipsoidArc3.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		ellipsoidArc3.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		ellipsoidArc3.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		//set shine factor
		ellipsoidArc3.shinessFactor = 30.0f;
		//set buffer ID
		ellipsoidArc3.setBufferID(bufferController.getBufferID());
		//set transformation state
		transformaton.setIdentity();
		// The helmet sits at y = 1.5 with no rotation, and both horns start from this same point.
		temp = new float[] { 0.0f, 1.5f, 0.0f, 1.0f };
		transformaton.translate( temp );
		ellipsoidArc3.updateTransformationState( transformaton );
   		//add it to node
 		Node.addChildrenToNode( node_worrior, ellipsoidArc3 );
 		
 
 		 //first helmet horn
		solidDeformedCylinder1 = new SolidDeformedCylinder(0.08f, 0.02f, 0.5f, 10, 0.1f, 1.0f);
		solidDeformedCylinder1.isSelectable = true;
		solidDeformedCylinder1.selectionID = 9;
		//set texture ID
		solidDeformedCylinder1.setTextureID("spear");
		//set factors
		solidDeformedCylinder1.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		solidDeformedCylinder1.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		solidDeformedCylinder1.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		//set shine factor
		solidDeformedCylinder1.shinessFactor = 30.0f;
		//set buffer ID
		solidDeformedCylinder1.setBufferID(bufferController.getBufferID());
		//set transformation state
		transformaton.setIdentity();
		temp = new float[] { 0.0f, 1.5f, 0.0f, 1.0f };
		transformaton.translate( temp );
		// The two horns share the same origin at y = 1.5 and are mirrored by rotating -45 and +45
		// degrees about Z.
		transformaton.rotateAtPosition( LinearAlgebra4D.UNION_VECTOR_Z, -45.0f );
		solidDeformedCylinder1.updateTransformationState( transformaton );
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
		 solidDeformedCylinder2.shinessFactor = 30.0f;
		//set buffer ID
		 solidDeformedCylinder2.setBufferID(bufferController.getBufferID());
		//set transformation state
		transformaton.setIdentity();
		// -0.0f is equal to 0.0f here, so both horns start at the helmet center.
		temp = new float[] { -0.0f, 1.5f, 0.0f, 1.0f };
		transformaton.translate( temp );
		transformaton.rotateAtPosition( LinearAlgebra4D.UNION_VECTOR_Z, 45.0f );
		 solidDeformedCylinder2.updateTransformationState( transformaton );
		Node.addChildrenToNode( node_worrior, solidDeformedCylinder2 );
		
		
 		 //axe
		 axe = new SolidDeformedCylinder(0.07f, 0.08f, 2f, 10, 0.1f, 1.0f);
		axe.isSelectable = true;
		axe.selectionID = 9;
		//set texture ID
		axe.setTextureID("spear");
		//set factors
		axe.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
		axe.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
		axe.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
		//set shine factor
		axe.shinessFactor = 30.0f;
		//set buffer ID
		axe.setBufferID(bufferController.getBufferID());
		//set transformation state
		transformaton.setIdentity();
		// The axe shaft has no rotation and is moved to the right side, x = 0.25.
		temp = new float[] { 0.25f, 0.0f, -0.2f, 1.0f };
		transformaton.translate( temp );
		axe.updateTransformationState( transformaton );
		Node.addChildrenToNode( node_worrior, axe );
		 //axe arc
		 arcAxe = new Arc(0f, (float)(Math.PI), 0.1f, 0.2f, 0.3f, 10, 1.0f, 0.1f);
		 //set parameters
		 arcAxe.isSelectable = true;
		 arcAxe.selectionID = 9;
				//set texture ID
				arcAxe.setTextureID("spear");
				//set factors
				arcAxe.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
				arcAxe.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
				arcAxe.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
				//set shine factor
				arcAxe.shinessFactor = 30.0f;
				//set buffer ID
				arcAxe.setBufferID(bufferController.getBufferID());
				//set transformation state
				transformaton.setIdentity();
				// The axe head is raised to y = 1.5 on the shaft side and turned -90 degrees about
				// Z.
				temp = new float[] { 0.27f, 1.5f, -0.26f, 1.0f };
				transformaton.translate( temp );
				//rotate -90
				transformaton.rotateAtPosition( LinearAlgebra4D.UNION_VECTOR_Z, -90.0f );
				arcAxe.updateTransformationState( transformaton );
				// add it
				Node.addChildrenToNode( node_worrior, arcAxe ); 
				
		 //shield
				cube = new Cube(0.4f, 1.5f, 0.1f, 1.0f, 1.0f);
				cube.isSelectable = true;
				cube.selectionID = 9;
				//set texture ID
				cube.setTextureID("shield");
				//set factors
				cube.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
				cube.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
				cube.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
				//set shine factor
				cube.shinessFactor = 30.0f;
				//set buffer ID
				cube.setBufferID(bufferController.getBufferID());
				//set transformation state
				transformaton.setIdentity();
				temp = new float[] { -0.45f, 0.0f, 0.1f, 1.0f };
				transformaton.translate( temp );
				// The shield box is turned 90 degrees about Y and moved to x = -0.45, the opposite
				// side from the axe.
				transformaton.rotateAtPosition( LinearAlgebra4D.UNION_VECTOR_Y, 90.0f );
				cube.updateTransformationState( transformaton );		
				// add it
				Node.addChildrenToNode( node_worrior, cube );  	
				
	
				//last horn
				solidDeformedCylinder1          = new SolidDeformedCylinder(0.08f, 0.02f, 0.35f, 10, 0.1f, 1.0f);
				solidDeformedCylinder1.isSelectable = true;
				solidDeformedCylinder1.selectionID = 9;
				//set texture ID
				solidDeformedCylinder1.setTextureID("spear");
				//set factors
				solidDeformedCylinder1.setAmbientFactor(Materials.AMBIENT_CHAINMAIL);
				solidDeformedCylinder1.setDiffuseFactor(Materials.DIFFUSE_CHAINMAIL);
				solidDeformedCylinder1.setSpecularFactor(Materials.SPECULAR_CHAINMAIL);
				//set shine factor
				solidDeformedCylinder1.shinessFactor = 30.0f;
				//set buffer ID
				solidDeformedCylinder1.setBufferID(bufferController.getBufferID());	
				//set transformation state
				transformaton.setIdentity();
				// This last horn reuses the solidDeformedCylinder1 variable. The first horn is
				// already attached to the node, so replacing the reference does not remove it.
				temp = new float[] { -0.35f, 0.7f, -0.1f, 1.0f };
				transformaton.translate( temp );
				transformaton.rotateAtPosition( LinearAlgebra4D.UNION_VECTOR_Z, 90.0f );
				solidDeformedCylinder1.updateTransformationState( transformaton );				
				//add it
				Node.addChildrenToNode( node_worrior, solidDeformedCylinder1 );
				
				// add hero to selection control ont the end.
				SelectionController.getInstance().addHero( 9, node_worrior );
				
				// set new state in Playground.
				// set wounds on element.
				playGroundElement.creatureInfo = 9;
				// The wound count comes from the creature template chosen by creatureInfo, so
				// creatureInfo has to be set before this lookup.
				creature = CreatureFactory.getCreature( playGroundElement.creatureInfo );
				playGroundElement.wounds = creature.wounds;	
			  // add it to GameflowController.	
				GameflowController.getInstance().heroTable.put( node_worrior.gameflowControllerTableID, node_worrior );
				GameflowController.getInstance().heroList.add( node_worrior );
				
			  // create PlayGround info.
			  playGroundElement.playGroundInfo = new int[ 1 ][ 1 ];
				// The element occupies a single 1x1 cell, and that cell is marked with 2.
				playGroundElement.playGroundInfo[ 0 ][ 0 ]  = 2;
				// set new element.
			  playGroundElement.element   = node_worrior;
			  // ad new element to PlayGround.
			  PlayGround.getInstance().addNewElement( playGroundElement );
				
 			// The playground element now points to this node, and this node points back to the
 			// element.
 			return node_worrior;

	}

}
