/*
 * Implements the abstract renderer on JOGL's GL and GLU objects taken from the drawable. The
 * inherited initRenderer calls its enable and initial setup methods, which fix depth test,
 * culling, lighting, fog, blending, texturing and the projection. A frame runs beginScene, then
 * drawElements for each geometry handed to draw, then endScene. Normally beginScene loads the
 * camera view and updates the view frustum; after processMouseSelection it switches OpenGL into
 * selection mode for one frame, picking a 1x1 region at the mouse. drawElements then tags geometry
 * with name-stack ids, and endScene reads the hit buffer, reports a selection id and returns to
 * normal mode.
 */
package game.engine.renderer;

import game.engine.SceneGraph;
import game.engine.SelectionController;

import java.awt.Component;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import net.java.games.jogl.GL;
import net.java.games.jogl.GLDrawable;
import net.java.games.jogl.GLU;

/**
 * Diese Klasse ist eine Implementation einer zu verwendenden Graphics-Library
 * TODO: implement buffer features.
 */
public class OpenGLRenderer extends Renderer
{

    /***********************************************************************
    **                      Instanzvariablen                               *
    ***********************************************************************/
    public GLDrawable drawable = null;
    public GL gl = null;
    public GLU glu = null;
    //directional light
    public float[] light_position = {20.0f, 40.0f, 20.0f, 0.0f};
    /**
     * The diffuse, ambient and specular arrays are RGBA intensities for light 0; the position's w
     * = 0 makes that light directional.
     */
    public float[] light_diffuse = {0.4f, 0.4f, 0.4f, 1.0f};
    public float[] light_ambient = {0.2f, 0.2f, 0.2f, 1.0f};
    public float[] light_specular = {1.0f, 1.0f, 1.0f, 1.0f};
    /**
     * Capacity, in ints, of the selection hit buffer; each hit record takes three ints plus one
     * int per name.
     */
    private final static int SELECTION_BUFFER_LENGTH = 128;
    public final static int SIZEOF_INT = 4;
    /**
     * Stay -1 until processMouseSelection stores a position for the next pick.
     */
    private int mouseX = -1;
    private int mouseY = -1;
    /**
     * A direct buffer in native byte order is allocated so OpenGL can write hit records straight
     * into it; it is reused for every pick.
     */
    private IntBuffer selectionBuffer = newIntBuffer(SELECTION_BUFFER_LENGTH);
    /***********************************************************************
    **                         Konstruktoren                               *
    ***********************************************************************/

    public OpenGLRenderer(GLDrawable drawable)
    {
        super();
        this.drawable = drawable;
        // gl and glu come from the drawable, and every later call goes through them, so the
        // drawable must already have its GL context objects.
        this.gl = drawable.getGL();
        this.glu = drawable.getGLU();
        // Width and height are read here once and used for the aspect ratio in initialProjection
        // and in picking.
        setWidth();
        setHeight();
        sceneGraph = new SceneGraph(this);
    }

    /***********************************************************************
    **                           ‰uﬂere Methoden                           *
    ***********************************************************************/
    
    public Object getRenderingDevice()
    {
        return gl;
    }

    public final void enableDepthTest() 
    {
        // Together with depth testing, back faces are culled: triangles whose vertices run
        // counter-clockwise on screen are front faces, clockwise ones are dropped.
        gl.glEnable(GL.GL_DEPTH_TEST);
        gl.glEnable(GL.GL_CULL_FACE);
        gl.glCullFace(GL.GL_BACK);
        gl.glFrontFace(GL.GL_CCW);
    }

    public final void enableLight()
    {
        // OpenGL transforms the light position by the modelview matrix current at this call, so
        // the light's direction depends on what that matrix holds when initRenderer runs.
        gl.glLightfv(GL.GL_LIGHT0, GL.GL_POSITION, light_position);
        gl.glLightfv(GL.GL_LIGHT0, GL.GL_AMBIENT, light_ambient);
        gl.glLightfv(GL.GL_LIGHT0, GL.GL_DIFFUSE, light_diffuse);
        gl.glLightfv(GL.GL_LIGHT0, GL.GL_SPECULAR, light_specular);
        // Separate specular color, with color sum, adds the specular highlight after texturing, so
        // GL_MODULATE textures do not darken it.
        gl.glLightModeli(GL.GL_LIGHT_MODEL_COLOR_CONTROL, GL.GL_SEPARATE_SPECULAR_COLOR);
        gl.glEnable(GL.GL_LIGHTING);
        gl.glEnable(GL.GL_LIGHT0);
        gl.glEnable(GL.GL_COLOR_SUM);
        gl.glShadeModel(GL.GL_SMOOTH);
    }

    public final void initialBufferObjects()
    {

    }

    public final void enableVertexArrays()
    {
        // These three arrays must match the vertex, normal and texture coordinate pointers set in
        // drawElements; glArrayElement reads all three for each index.
        gl.glEnableClientState(GL.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL.GL_NORMAL_ARRAY);
        gl.glEnableClientState(GL.GL_TEXTURE_COORD_ARRAY);
    }

    public final void enableFog()
    {   
        float[] fogColor = {0.2F, 0.2F, 0.2F, 1.0F};

        gl.glEnable(GL.GL_FOG);
        // With GL_EXP2 the fog factor is exp(-(density * z)^2); at distance 50 that is
        // exp(-(0.02*50)^2) = exp(-1), about 0.37, and GL_FOG_START and GL_FOG_END only apply in
        // GL_LINEAR mode.
        gl.glFogi(GL.GL_FOG_MODE, GL.GL_EXP2);//GL_EXP2 looks like smoke 
        gl.glFogfv(GL.GL_FOG_COLOR, fogColor);
        gl.glFogf(GL.GL_FOG_DENSITY, 0.02F);
        gl.glFogf(GL.GL_FOG_START, 50.0F);
        gl.glFogf(GL.GL_FOG_END, 60.0F);
    }

    public final void enableAntialiasing()
    {
        // Line smoothing writes coverage into alpha, so it only shows with this alpha blending
        // enabled.
        gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
        gl.glEnable(GL.GL_BLEND);
        gl.glEnable(GL.GL_LINE_SMOOTH);
        gl.glHint(GL.GL_LINE_SMOOTH_HINT, GL.GL_NICEST);
    }

    public final void enableTextures()
    {
        gl.glEnable(GL.GL_TEXTURE_2D);
        // GL_MODULATE multiplies the texel color by the lit fragment color, so lighting still
        // shades textured surfaces.
        gl.glTexEnvi(GL.GL_TEXTURE_ENV, GL.GL_TEXTURE_ENV_MODE, GL.GL_MODULATE);
    }

    public final void initialProjection()
    {
        gl.glMatrixMode(GL.GL_PROJECTION);
        gl.glLoadIdentity();
        // The aspect ratio comes from the size read in the constructor, e.g. 800 x 600 gives
        // 1.333. Geometry closer than 2 or farther than 60 units is clipped.
        double fAspect = (double)width / (double)height;
        double fFieldOfView = 65.0 ;
        double fNearPlane = 2.0;
        double fFarPlane = 60.0;
        glu.gluPerspective(fFieldOfView, fAspect, fNearPlane, fFarPlane);
    }

    
    public final void initialDrawing()
    {

    }

    public final boolean beginScene()
    { 
        // renderMode is not changed inside beginScene, so exactly one of the two branches runs per
        // call.
        if(renderMode == RENDER_MODE)
        {
            // gluLookAt builds the view from the camera's first three components only; the frustum
            // update runs after it, once the modelview holds this frame's view.
            sceneGraph.notifyGameflowController();
            clearBuffers();
            gl.glMatrixMode(GL.GL_MODELVIEW);
            gl.glLoadIdentity();
            float[] eyePoint = camera.eyePoint;
            float[] lookAtPoint = camera.lookAtPoint;
            float[] upVector = camera.upVector;
            glu.gluLookAt(eyePoint[0], eyePoint[1], eyePoint[2],
                          lookAtPoint[0], lookAtPoint[1], lookAtPoint[2],
                          upVector[0], upVector[1], upVector[2]);
              //update der Frustrum-Parameter 
            ViewFrustrum.getInstance().updateFrustrum();
        }
        
        if(renderMode == SELECTION_MODE)
        {
            int[] viewPort = new int[4];
            float fAspect = 0.0F;

            //initialisiere Auswahlpuffer
            selectionBuffer.clear();
            gl.glSelectBuffer(SELECTION_BUFFER_LENGTH, selectionBuffer);
            gl.glInitNames();
            // A placeholder name 0 is pushed so determineSelectionState always has a top entry to
            // pop and replace.
            gl.glPushName(0);

            //wechsle in selection mode
            gl.glGetIntegerv(GL.GL_VIEWPORT, viewPort);
            gl.glMatrixMode(GL.GL_PROJECTION);
            // The normal projection is pushed here and popped in endScene, so the pick matrix
            // never survives the selection frame.
            gl.glPushMatrix();
            gl.glRenderMode(GL.GL_SELECT);

            //setze projection matrix
            gl.glLoadIdentity( );
            // Window y grows downward but viewport y grows upward, so it is flipped: with a
            // viewport height of 600 and mouseY 100 the pick centre is at y 500, in a 1x1 pixel
            // region.
            glu.gluPickMatrix((double)mouseX, (double)(viewPort[3] - mouseY), 1.0, 1.0, viewPort);

            // The perspective must match initialProjection's values so the pick region covers
            // exactly what the user sees.
            double aspect = (double)width / (double)height;
            double fFieldOfView = 65.0 ;
            double fNearPlane = 2.0;
            double fFarPlane = 60.0;
            glu.gluPerspective(fFieldOfView, aspect, fNearPlane, fFarPlane);
            //setze modelview matrix 
            gl.glMatrixMode(GL.GL_MODELVIEW);

            //rendere gleiche Szene im Auswahlmodus
            gl.glLoadIdentity();
            float[] eyePoint = camera.eyePoint;
            float[] lookAtPoint = camera.lookAtPoint;
            float[] upVector = camera.upVector;
            glu.gluLookAt(eyePoint[0], eyePoint[1], eyePoint[2],
                          lookAtPoint[0], lookAtPoint[1], lookAtPoint[2],
                          upVector[0], upVector[1], upVector[2]);

        }
        return true;
    }
    
    public final void endScene()
    {
        if(renderMode == SELECTION_MODE)
        {
            // Leaving GL_SELECT returns the number of hit records written, or -1 when the buffer
            // overflowed.
            int hits = gl.glRenderMode(GL.GL_RENDER);
            int[] selectionHits = new int[SELECTION_BUFFER_LENGTH];
            selectionBuffer.get(selectionHits);
            // When the first record holds one name, that name sits at position 3, after its name
            // count and two depth values.
            int index = 3;
            if( selectionHits[index] == 1)
            {
                index = 6;
            }
            // Only the records the hit count tells of are written (three ints and one a name); past
            // them the buffer still holds an earlier pick. A count of -1 means the buffer is full.
            int written = hits < 0 ? SELECTION_BUFFER_LENGTH : 0;
            // Example: two hits with one name each give written 0, then 4, then 8, so index 3 or 6
            // lies inside the records; with no hits written stays 0 and nothing is reported.
            for(int i = 0; i < hits; i++)
            {
                written += 3 + selectionHits[written];
            }
            if(index < written)
            {
                SelectionController.getInstance().selectionOccured(selectionHits[index]);
            }
            // Restores the projection pushed in beginScene and returns to RENDER_MODE, so one
            // processMouseSelection call yields exactly one pick frame.
            gl.glMatrixMode(GL.GL_PROJECTION);
            gl.glPopMatrix();
            selectionBuffer.clear();
            selectionHits = null;
            renderMode = RENDER_MODE;
        }
    }

    public final void clearBuffers()
    {
        gl.glClear(GL.GL_COLOR_BUFFER_BIT | GL.GL_DEPTH_BUFFER_BIT);
    }

    public final void drawElements()
    {   
        // Geometry whose bounding sphere lies outside the view frustum is skipped entirely, with
        // no texture bind, no name and no triangles.
        if(ViewFrustrum.getInstance().isBoundingSphererInFrustrum(geometry.boundingVolume) == true)
        {
            // The texture must have been created earlier through TextureController.createTexture;
            // otherwise getTexture gives null and reading bindID throws.
            Texture texture = TextureController.getInstance().getTexture(geometry.getTextureID());
            gl.glBindTexture(GL.GL_TEXTURE_2D, texture.bindID);
            if(renderMode == SELECTION_MODE)
            {
                // Runs before the triangles are issued so any hits they cause are recorded under
                // this geometry's name.
                determineSelectionState();
            }

            // Vertices are four floats (homogeneous), texture coordinates two, normals three, and
            // stride 0 means each array is tightly packed.
            gl.glVertexPointer(4, GL.GL_FLOAT, 0, geometry.vertexBuffer);
            gl.glTexCoordPointer(2, GL.GL_FLOAT, 0, geometry.textureCoordinateBuffer);
            gl.glNormalPointer( GL.GL_FLOAT, 0, geometry.normalBuffer);
            gl.glMaterialfv(GL.GL_FRONT, GL.GL_AMBIENT, geometry.ambientFactor);
            gl.glMaterialfv(GL.GL_FRONT, GL.GL_DIFFUSE, geometry.diffuseFactor);
            gl.glMaterialfv(GL.GL_FRONT, GL.GL_SPECULAR, geometry.specularFactor);
            // The single emission factor is spread over RGB with alpha 1, e.g. 0.3 becomes {0.3,
            // 0.3, 0.3, 1}.
            gl.glMaterialfv(GL.GL_FRONT, GL.GL_EMISSION, new float[] {geometry.emmisionFactor, geometry.emmisionFactor, geometry.emmisionFactor, 1.0f});
            gl.glMaterialf(GL.GL_FRONT, GL.GL_SHININESS, geometry.shinessFactor);

            gl.glBegin(GL.GL_TRIANGLES);
               // Each index is looked up in all enabled arrays; every three consecutive indices
               // form one triangle.
               for(int i = 0; i < geometry.INDEX_COUNT; i++)
               {
                    gl.glArrayElement(geometry.indices[i]);
               }

           gl.glEnd();
       }
    }

    public final void determineSelectionState()
    {
        // A selectable geometry replaces the top name with its selectionID; otherwise the top is
        // only popped, so it is not reported under the previous geometry's id.
        if(geometry.isSelectable)
        {
            gl.glPopName();
            gl.glPushName(geometry.selectionID);
        }
        else
        {
            gl.glPopName();
        }
    }

    public final void setWidth()
    {
        // The drawable must also be an AWT Component; otherwise this cast throws
        // ClassCastException.
        width = ((Component)drawable).getWidth();
    }

    public final void setHeight()
    {
        height = ((Component)drawable).getHeight();
    }

    public final void setBackgroundColor(float[] color)
    {
        gl.glClearColor(color[0], color[1], color[2], color[3]);
    }

    public final void setClearDepth(int clearDepth)
    {
        // The int is widened to a double and OpenGL clamps it to [0, 1], so only 0 and 1 are
        // meaningful here.
        gl.glClearDepth(clearDepth);
    }


    /**
     * Wickelt die OpenGl spezifischen Texturzugriffe ab.
     */
    public final Texture createTexture(String textureID)
    {
        // OpenGL writes the new texture name into the one-element array.
        int[] retval = new int[1];
        gl.glGenTextures(1, retval);
        int bindID = retval[0];
        // The id is registered with the GarbageCollector before the upload, which requires
        // GarbageCollector.createInstance to have run.
        GarbageCollector.getInstance().addTextureObjectID(bindID);
        // The Texture constructor loads the image and fills textureBuffer, imgWidth and imgHeight,
        // which the mipmap upload below reads.
        Texture texture = new Texture(textureID, bindID);
        gl.glBindTexture(GL.GL_TEXTURE_2D, texture.bindID);
        // The buffer is read as three unsigned bytes per pixel, and GLU scales the image and
        // builds every mipmap level.
        glu.gluBuild2DMipmaps(GL.GL_TEXTURE_2D, GL.GL_RGB8,
                          texture.imgWidth, texture.imgHeight,
                          GL.GL_RGB, GL.GL_UNSIGNED_BYTE,
                          texture.textureBuffer);
              
        //setze Parameter f√ºr Textur
        gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_MAG_FILTER, GL.GL_LINEAR);
        // The trilinear minification filter samples between mipmap levels, which exist only
        // because gluBuild2DMipmaps built them.
        gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_MIN_FILTER, GL.GL_LINEAR_MIPMAP_LINEAR);
        gl.glTexParameteri(GL.GL_TEXTURE_2D,GL.GL_TEXTURE_WRAP_S, GL.GL_REPEAT);
        gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_WRAP_T, GL.GL_REPEAT);
        // The texture environment belongs to the texture unit, not to the texture object, so this
        // sets the same global state as enableTextures.
        gl.glTexEnvi(GL.GL_TEXTURE_ENV, GL.GL_TEXTURE_ENV_MODE, GL.GL_MODULATE);
        //setze Anisotrophic Filtering fŸr Textur
        float[] max_anisotropy = new float[1];
        // Queries the largest anisotropy the driver supports and applies it to this texture; this
        // relies on the anisotropic filtering extension.
        gl.glGetFloatv(GL.GL_MAX_TEXTURE_MAX_ANISOTROPY_EXT, max_anisotropy);
        gl.glTexParameterf(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_MAX_ANISOTROPY_EXT, max_anisotropy[0]);

        // By this point OpenGL holds its own copy of the pixel data, so the client-side buffer is
        // dropped.
        texture.releaseBuffer();

        return texture;
    }

    public final void deleteTextureObjects(int[] textureObjectsIDList)
    {
        gl.glDeleteTextures(textureObjectsIDList.length, textureObjectsIDList);
    }

    public final int[] generateBuffer()
    {
        int[] bufferID = new int[1];
        // Returns the one new buffer name in a one-element array.
        gl.glGenBuffers(1, bufferID);
        return bufferID;
    }

    public final void executeState()
    {

    }

    /**
     * 
     * @param mouseX
     * @param mouseY
     */
    public final void processMouseSelection(int mouseX, int mouseY)
    {
        // Only records the request; the pick itself happens in the next beginScene and endScene
        // pair.
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        renderMode = SELECTION_MODE;
    }

    public final void flushBuffers()
    {
       
    }

    /**
     * Erzeuge neuen IntBuffer
     */
    private static final IntBuffer newIntBuffer(int numElements) 
    {   
        // Four bytes per int, so the 128-entry selection buffer takes 512 bytes.
        ByteBuffer bb = newByteBuffer(numElements * SIZEOF_INT);
        return bb.asIntBuffer();
    }

    /**
     * Erzeuge neuen ByteBuffer
     */
    private static final ByteBuffer newByteBuffer(int byteCount) 
    {
        ByteBuffer bb = ByteBuffer.allocateDirect(byteCount);
        // Native order makes the ints OpenGL writes read back with the same values through the
        // IntBuffer view.
        bb.order(ByteOrder.nativeOrder());
        return bb;
    }

    public void setRenderMode(int renderMode)
    {

    }
}
