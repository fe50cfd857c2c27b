package game.engine.geometry;
import game.engine.Node;
import game.engine.PlayGround;
import game.engine.PlayGroundElement;
import game.engine.SelectionController;
import game.engine.renderer.BufferController;
import game.engine.spatial.LinearAlgebra4D;
import game.engine.spatial.Transformation;

public class GeometryFactory {

    /**
     * Builds the octopus as one scene-graph Node, registers it for selection and on the
     * playground, and returns it. Every drawable part gets the same selectionID, so picking any
     * part selects the whole creature.
     */
    private final Node createOctopus(PlayGroundElement playGroundElement) {
        BufferController bufferController = BufferController.getInstance();
        Node octopus = new Node();
        // The id comes back from registering the root node. It is copied into every part below, so
        // it must be obtained before any part is built.
        int selectionID = SelectionController.getInstance().addMonster(octopus);
        // The table id is the node's toString() value, so it is only as unique as that string.
        octopus.gameflowControllerTableID = octopus.toString();
        octopus.playGroundelement = playGroundElement;
        // The creature code is stored on the element as it stands; it is not interpreted here.
        playGroundElement.creatureInfo = 17;
        // A 3x3 grid is allocated, and the loop below sets every cell to 1. Changing its size
        // changes the footprint the element reports.
        playGroundElement.playGroundInfo = new int[3][3];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                playGroundElement.playGroundInfo[i][j] = 1;
            }
        }
        // This links the element back to the node before the element is added to the playground.
        // Anything that reads element.element during addNewElement therefore already sees the
        // octopus.
        playGroundElement.element = octopus;
        // The element is registered before any geometry exists. The node is still empty at this
        // point and is filled in by the steps that follow.
        PlayGround.getInstance().addNewElement(playGroundElement);
        // The head ellipsoid sits at the node origin with no transformation. All other offsets in
        // this method are placed around it.
        Ellipsoid head = new Ellipsoid(
                1f,
                1.5f,
                2.5f,
                15,
                15
        );
        // The same six-step setup repeats for every part: selectable, shared selectionID, texture,
        // the three octopus material factors, and shininess 5. A part that skips setSelectable or
        // selectionID would not pick as part of the octopus.
        head.isSelectable = true;
        head.selectionID = selectionID;
        head.setTextureID("octopus");
        head.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        head.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        head.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        head.shinessFactor = 5f;
        // Each part takes its own buffer id from the controller. The call is made once per shape,
        // so adding a shape consumes one more id.
        head.setBufferID(bufferController.getBufferID());
        // One Transformation is reused for every part. Each part resets it with setIdentity,
        // builds its offset and rotation, and applies it with updateTransformationState before the
        // next reset. Leaving out a reset would stack the previous part's transform onto the next
        // one.
        Transformation transformation = new Transformation();
        // The head is attached with no transformation applied, so it keeps its constructor
        // placement.
        Node.addChildrenToNode(octopus,head);
        // The EllipsoidArc angle arguments are in radians: -1.5707964 is -pi/2 and -3.1415927 is
        // -pi. The rotateAtPosition calls below take degrees such as -90 or 30.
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
        headDecor1.shinessFactor = 5f;
        headDecor1.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        // The fourth component 1 makes this a homogeneous point, so the translation takes effect.
        // Every offset array in this method ends in 1.
        float[] t7 = {-0.4f, 0.5f, -0.9f, 1};
        transformation.translate(t7);
        // The left head decorations (x < 0) use Z -90 and Y -30, -20 and -10. The right ones (x >
        // 0) mirror these with Z +90 and Y +30, +20 and +10, so the ridges on each side stay
        // symmetric.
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
        headDecor2.shinessFactor = 5f;
        headDecor2.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        // This decoration steps back along z from the first: -0.9, then -0.4, then 0.1. On this
        // side x grows more negative as z grows: -0.4, -0.5, -0.6.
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
        headDecor3.shinessFactor = 5f;
        headDecor3.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] t9 = {-0.6f, 0.5f, 0.1f, 1};
        transformation.translate(t9);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-90);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,-10);
        headDecor3.updateTransformationState(transformation);
        Node.addChildrenToNode(octopus,headDecor3);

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
        headDecor4.shinessFactor = 5f;
        headDecor4.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        // This starts the right-side row of decorations. It mirrors t7 in x (0.4 vs -0.4) and uses
        // the opposite rotation signs.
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
        headDecor5.shinessFactor = 5f;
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
        headDecor6.shinessFactor = 5f;
        headDecor6.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] t12 = {0.6f, 0.5f, -0.1f, 1};
        transformation.translate(t12);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,90);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,10);
        headDecor6.updateTransformationState(transformation);
        Node.addChildrenToNode(octopus,headDecor6);
        // The eyes are flattened ellipsoids. The left and right eyes differ only in the sign of
        // their x offset and Z rotation (+15 / -15).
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
        leftEye.shinessFactor = 5f;
        leftEye.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        // The eye sits forward at z = 1, just inside the head's front.
        float[] t1 = {-0.4f, 0.4f, 1f, 1};
        transformation.translate(t1);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,15);
        leftEye.updateTransformationState(transformation);
        Node.addChildrenToNode(octopus,leftEye);
        // The pupils use the "lava" texture and the same octopus material factors.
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
        leftEyePupill.shinessFactor = 5f;
        leftEyePupill.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        // The pupil is placed further out than its eye (x -1 vs -0.4, z 1.1 vs 1) and turned 30
        // degrees about Y. The right pupil mirrors both values.
        float[] t2 = {-1f, 1f, 1.1f, 1};
        transformation.translate(t2);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,30);
        leftEyePupill.updateTransformationState(transformation);
        Node.addChildrenToNode(octopus,leftEyePupill);
        Ellipsoid rigthEye = new Ellipsoid(
                0.6f,
                1.6f,
                0.4f,
                10,
                10
        );

        rigthEye.isSelectable = true;
        rigthEye.selectionID = selectionID;
        rigthEye.setTextureID("octopus");
        rigthEye.setAmbientFactor(Materials.AMBIENT_OCTOPUS);
        rigthEye.setDiffuseFactor(Materials.DIFFUSE_OCTOPUS);
        rigthEye.setSpecularFactor(Materials.SPECULAR_OCTOPUS);
        rigthEye.shinessFactor = 5f;
        rigthEye.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] t3 = {0.4f, 0.4f, 1f, 1};
        transformation.translate(t3);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-15);
        rigthEye.updateTransformationState(transformation);
        Node.addChildrenToNode(octopus,rigthEye);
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
        rightEyePupill.shinessFactor = 5f;
        rightEyePupill.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        // This mirrors t2 in x, and the Y rotation is negated at line 287.
        float[] t4 = {1f, 1f, 1.1f, 1};
        transformation.translate(t4);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,-30);
        rightEyePupill.updateTransformationState(transformation);
        Node.addChildrenToNode(octopus,rightEyePupill);
        // The beak pair use the "peak" texture. The large part is tilted 110 degrees about X. The
        // small part is turned 180 about Y first, then -50 about X, so it opens the other way
        // beneath the large one.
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
        peak.shinessFactor = 5f;
        peak.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] t5 = {0f, 1.2f, 1.5f, 1};
        transformation.translate(t5);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, 110);
        peak.updateTransformationState(transformation);
        Node.addChildrenToNode(octopus,peak);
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
        littlePeak.shinessFactor = 5f;
        littlePeak.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] t6 = {0f, 1f, 1.3f, 1};
        transformation.translate(t6);
        // Rotations are applied in call order. Swapping the Y 180 and X -50 calls would tilt the
        // small beak part the other way.
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, 180);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X, -50);
        littlePeak.updateTransformationState(transformation);
        Node.addChildrenToNode(octopus,littlePeak);
        // The first tentacle is a group of two segment nodes plus an end cap. Each segment node
        // gathers a body cylinder, an offset "bowl" cylinder and rows of arc decorations, and then
        // gets one transform that places the whole segment.
        Node tentacle1 = new Node();
        Node tentacle1_1 = new Node();
        // The Cylinder arguments are used consistently across all the tentacles, and the two
        // stacked cylinders in each segment differ only in texture and a small offset.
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
        tentacle.shinessFactor = 5f;

        tentacle.setBufferID(bufferController.getBufferID());
        Node.addChildrenToNode(tentacle1_1,tentacle);
        // This second cylinder uses the "bowl" texture and is pushed 0.1 along z at line 377, so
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
        tentacle.shinessFactor = 5f;

        tentacle.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] b1 = {0f, 0f, 0.1f, 1};
        transformation.translate(b1);
        tentacle.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle1_1,tentacle);
        //dec
        for(int i = 0; i < 6; i++){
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
            tentacleDecor.shinessFactor = 5f;

            tentacleDecor.setBufferID(bufferController.getBufferID());
            transformation.setIdentity();
            // The y offset is i*0.4. For example, i = 3 gives y = 1.2.
            float[] c1 = {0f, i * 0.4f, 0.2f, 1};
            transformation.translate(c1);
            // The arcs are turned -45 about Z, the same angle the segment itself is turned at line
            // 438.
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-45);
            tentacleDecor.updateTransformationState(transformation);
            Node.addChildrenToNode(tentacle1_1,tentacleDecor);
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
            tentacleDecor.shinessFactor = 5f;

            tentacleDecor.setBufferID(bufferController.getBufferID());
            transformation.setIdentity();
            float[] c2 = {-0.3f, i * 0.4f, 0.2f, 1};
            transformation.translate(c2);
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-45);
            tentacleDecor.updateTransformationState(transformation);
            Node.addChildrenToNode(tentacle1_1,tentacleDecor);

        }
        // This positions the whole first segment: 1.8 along z and -45 about Z. It is applied to
        // tentacle1_1 after all of its children are added.
        transformation.setIdentity();
        float[] a1 = {0f,0f,1.8f,1};
        transformation.translate(a1);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-45);
        tentacle1_1.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle1,tentacle1_1);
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
        tentacle.shinessFactor = 5f;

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
        tentacle.shinessFactor = 5f;

        tentacle.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        // The bowl cylinder is offset in x here (-0.1), not in z as in the first segment.
        float[] a2 = {-0.1f,0,0,1};
        transformation.translate(a2);
        tentacle.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle1_2,tentacle);
        // The loop runs for i = 1 to 4, so this row has four arcs at y = 0.4, 0.8, 1.2 and 1.6,
        // with none at y = 0.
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
            tentacleDecor.shinessFactor = 5f;
            tentacleDecor.setBufferID(bufferController.getBufferID());
            transformation.setIdentity();
            float[] c1 = {-0.4f,i * 0.4f,-0.1f,1};
            // Unlike most parts, the rotation comes before the translation here. The offset c1 is
            // therefore composed after a 90 degree Y turn, and swapping the two calls would move
            // the arcs.
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,90);
            transformation.translate(c1);
            tentacleDecor.updateTransformationState(transformation);
            Node.addChildrenToNode(tentacle1_2,tentacleDecor);
        }
        transformation.setIdentity();
        // The second segment is placed at x 1.5, y 1.2, z 1.7 and tilted 50 about X, then 30 about
        // Y. This sets where it meets the first segment.
        float[] c3 = {1.5f,1.2f,1.7f,1};
        transformation.translate(c3);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X,50);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,30);
        tentacle1_2.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle1,tentacle1_2);
        // The end cap passes pi (3.1415927) as its fourth angle, where the head decorations pass
        // 0, so its arc span differs from theirs.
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
        tentacleEnd.shinessFactor = 5f;

        tentacleEnd.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        // The tip sits at x 2.2, y 2.4, z 3.3 and is turned 180 about Y. It is a direct child of
        // tentacle1, not of the second segment.
        float[] a3 = {2.2f,2.4f,3.3f,1};
        transformation.translate(a3);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, 180);
        tentacleEnd.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle1,tentacleEnd);
        // The first tentacle is attached to the octopus only after all its pieces are added.
        Node.addChildrenToNode(octopus,tentacle1);

        // The second tentacle mirrors the first. Its x offsets and several angles have the
        // opposite sign.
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
        tentacle.shinessFactor = 5f;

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
        tentacle.shinessFactor = 5f;

        tentacle.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] d4 = {0f, 0f, 0.1f, 1};
        transformation.translate(d4);
        tentacle.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle2_1,tentacle);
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
            tentacleDecor.shinessFactor = 5f;

            tentacleDecor.setBufferID(bufferController.getBufferID());
            transformation.setIdentity();
            // The arc pairs here sit at x 0.1 and -0.2 with z 0.15, compared with 0 / -0.3 and z
            // 0.2 in the first tentacle.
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
            tentacleDecor.shinessFactor = 5f;

            tentacleDecor.setBufferID(bufferController.getBufferID());
            transformation.setIdentity();
            float[] c2 = {-0.2f, i * 0.4f, 0.15f, 1};
            transformation.translate(c2);
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-45);
            tentacleDecor.updateTransformationState(transformation);
            Node.addChildrenToNode(tentacle2_1,tentacleDecor);
        }
        // This segment uses the same translation array as the first tentacle's first segment, with
        // Z rotation +45 instead of -45.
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
        tentacle.shinessFactor = 5f;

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
        tentacle.shinessFactor = 5f;

        tentacle.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] d5 = {0.1f, 0, 0, 1};
        transformation.translate(d5);
        tentacle.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle2_2,tentacle);
        // These four rows again run i = 1 to 4, giving y = 0.4 to 1.6, with rotate-then-translate
        // order as in the first tentacle.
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
            tentacleDecor.shinessFactor = 5f;
            tentacleDecor.setBufferID(bufferController.getBufferID());
            transformation.setIdentity();
            // The offset x is +0.2, where the first tentacle's matching row uses -0.4.
            float[] c1 = {0.2f,i * 0.4f,-0f,1};
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,90);
            transformation.translate(c1);
            tentacleDecor.updateTransformationState(transformation);
            Node.addChildrenToNode(tentacle2_2,tentacleDecor);
        }
        transformation.setIdentity();
        // This mirrors c3 in x (-1.4 vs 1.5), and the Y tilt is -30 at line 708.
        float[] a5 = {-1.4f,1.2f,1.7f,1};
        transformation.translate(a5);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_X,50);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y,-30);
        tentacle2_2.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle2,tentacle2_2);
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
        tentacleEnd.shinessFactor = 5f;

        tentacleEnd.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        // The tip mirrors a3 in x (-2.1 vs 2.2).
        float[] a6 = {-2.1f,2.4f,3.3f,1};
        transformation.translate(a6);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Y, 180);
        tentacleEnd.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle2,tentacleEnd);
        Node.addChildrenToNode(octopus,tentacle2);

        //tentacle3
        Node tentacle3 = new Node();
        // Tentacles three to six are single straight segments. Each uses length argument 3f and
        // 1.4 as the last argument, with no sub-nodes and no end cap.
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
        tentacle.shinessFactor = 5f;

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
        tentacle.shinessFactor = 5f;

        tentacle.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] d7 = {0, 0, 0.1f, 1};
        transformation.translate(d7);
        tentacle.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle3,tentacle);
        //dec
        for(int i = 0; i < 8; i++){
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
            tentacleDecor.shinessFactor = 5f;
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
            tentacleDecor.shinessFactor = 5f;

            tentacleDecor.setBufferID(bufferController.getBufferID());
            transformation.setIdentity();
            float[] c2 = {-0.3f, i*0.4f, 0.1f, 1};
            transformation.translate(c2);
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-90);
            tentacleDecor.updateTransformationState(transformation);
            Node.addChildrenToNode(tentacle3,tentacleDecor);
        }
        transformation.setIdentity();
        // Tentacles three and four share this origin and differ only in Z rotation: 135 and -135.
        float[] a7 = {0,0.8f,1.8f,1};
        transformation.translate(a7);
        transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,135);
        tentacle3.updateTransformationState(transformation);
        Node.addChildrenToNode(octopus,tentacle3);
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
        tentacle.shinessFactor = 5f;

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
        tentacle.shinessFactor = 5f;

        tentacle.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] d8 = {0, 0, 0.1f, 1};
        transformation.translate(d8);
        tentacle.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle4,tentacle);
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
            tentacleDecor.shinessFactor = 5f;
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
            tentacleDecor.shinessFactor = 5f;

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
        // This body cylinder's first argument is 10, while its bowl cylinder and the other
        // tentacles use 8.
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
        tentacle.shinessFactor = 5f;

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
        tentacle.shinessFactor = 5f;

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
            tentacleDecor.shinessFactor = 5f;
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
            tentacleDecor.shinessFactor = 5f;

            tentacleDecor.setBufferID(bufferController.getBufferID());
            transformation.setIdentity();
            float[] c2 = {-0.3f, i*0.4f, 0.2f, 1};
            transformation.translate(c2);
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,-45);
            transformation.rotateAtPosition(LinearAlgebra4D.UNION_VECTOR_Z,180);
            tentacleDecor.updateTransformationState(transformation);
            Node.addChildrenToNode(tentacle5,tentacleDecor);
        }
        transformation.setIdentity();
        // Tentacles five and six start lower than three and four (y 0.5 vs 0.8). They are swung
        // out with an extra Y rotation of -70 and +70.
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
        tentacle.shinessFactor = 5f;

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
        tentacle.shinessFactor = 5f;

        tentacle.setBufferID(bufferController.getBufferID());
        transformation.setIdentity();
        float[] d10 = {0, 0, 0.1f, 1};
        transformation.translate(d10);
        tentacle.updateTransformationState(transformation);
        Node.addChildrenToNode(tentacle6,tentacle);
        //dec
        for(int i = 0; i < 8; i++){
            // The arcs on the sixth tentacle are narrower (0.15 vs 0.25 or 0.3). They are turned
            // only 180 about Z and sit at x 0.2 and 0.5.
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
            tentacleDecor.shinessFactor = 5f;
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
            tentacleDecor.shinessFactor = 5f;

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

        // The returned node is the same one already linked to the playground element and the
        // selection controller. Callers must not register it again as a new monster.
        return  octopus;
    }

}
