package game.engine.renderer;

import game.core.gui.component.UserInputEvent;
import game.core.gui.component.UserInputEventGenerator;
import game.core.gui.component.UserInputListener;
import game.engine.Node;
import game.engine.SceneGraph;
import game.engine.geometry.Geometry;

import java.util.Vector;

import net.java.games.jogl.GLDrawable;

/**
 * Diese Klasse dient als Basis fuer ein plattformabhaengiges
 * Graphik-Backbone, welches spezifisch fuer jeden Renderer zu implementieren
 * ist. Die Features, die in dieser Klasse nicht ueberschrieben werden, dienen
 * der graphischen Grundkonfiguration der Rendering-Engine und sollen generell
 * fuer jedes Graphik-Backbone Gueltigkeit haben.
 * Hier: Depth Test, Vertex Arrays, Oberflaechenoptimierung, Lichtquellen-
 * properties...
 * Diese Eigenschaften der Szene sind generell: Einstellung der Lichtquelle,
 * Definition des Nebels sowie eine Definition ueber die Beziehung der
 * Vertexdaten (Ob welcher Vertex von welcher Normalen abgedeckt wird...). Daher
 * werden diese Konfigurationsmetoden nach dem "template method"- Pattern in
 * einer Initialisierungsmethode "initRenderer()"
 * Um darauf einen Verschriften des erbenden Graphikobjekts zu implementieren
 * gibt es die Metoden "initialBufferObjects",
 */
public abstract class Renderer implements UserInputEventGenerator
{
    /***********************************************************************
    **                      Instanzvariablen                               *
    ***********************************************************************/
    public Vector userInputEventListener = new Vector();
    /**
     * The constructor-time drawable is kept separately in OpenGLRenderer; this field is only set
     * by setDrawable.
     */
    private GLDrawable drawable = null;
    //zugehoeriger Szenengraph
    public SceneGraph sceneGraph = null;
    //Bezeichungen von verfuegbaren Grafik-Libraries
    public final static String OPEN_GL = "opengl";
    //Id fuer Rendering der Szene
    public final static int RENDER_MODE = 1;
    //Id fuer Rendering der Szene und Vorbrereitung der Auswahl
    public final static int SELECTION_MODE = 2;
    //der aktuelle Modus des Renderers int id angepasst um auf die Geometry Objekte zuzugrefen
    public int renderMode = RENDER_MODE;

    //aktuelle Geometrie
    public Geometry geometry = null;

    //aktive Kamera !!!!
    public Camera camera = null;
    //Breite der Zeichenebene
    public int width = 0;
    //Hoehe der Zeichenebene
    public int height = 0;
    //Wert auf welchen der Tiefenpuffer gesetzt werden soll

    public int clearDepth = 0;

    /***********************************************************************
    **                       inits                                         *
    ***********************************************************************/
    public final void initRenderer()
    {
        //Depth-Test einschalten
        enableDepthTest();
        //Beleuchtung und Materialdefinition
        enableLight();

        //initialisiere Bufferobjekte (und Texturpuffer)
        initialBufferObjects();

        //aktiviere Vertexarrays
        enableVertexArrays();

        //aktiviere Nebel:
        enableFog();

        //aktiviere Antialising:
        enableAntialiasing();

        //aktiviere Textur-Objekte:
        enableTextures();

        //initialisiere Projektionsmatrix
        initialProjection();
       
        //Rendering der statischen Szene
        initialDrawing();

    }

    /***********************************************************************
    **               abstrakte Methoden                                    *
    ***********************************************************************/

    /**
    * Aktivierung des Depth Buffer
    */
    public abstract void enableDepthTest();

    /**
    * bsp : vom Renderer eingesetzte Buffer
    */
    public abstract void initialBufferObjects();

    /**
     * Aktivirung von Nebelfeature innerhalb des Renderers. Individueller Stil ist
     * moeglich.
     */
    public abstract void enableFog();

    /**
     * Aktivierung jegliches Antialiasing sofern in der dargestellten Szene
     */
    public abstract void enableAntialiasing();

    /**
     * Aktivieren unterstuetzender, globaler Texturfunktionen
     */
    public abstract void enableTextures();

    /**
     * Called last by initRenderer, after projection setup.
     */
    public abstract void initialDrawing();

    /***********************************************************************
    **               Implentations-Methoden                                *
    ***********************************************************************/
    public final void setDrawable(GLDrawable drawable)
    {
        this.drawable = drawable;
    }

    public final SceneGraph getSceneGraph()
    {
        return sceneGraph;
    }
    
    /**
    * Fuegt neuen Listener hinzu.
    */
    public final void addUserInputEventListener(Object userInputEventListener)
    {
        this.userInputEventListener.addElement(userInputEventListener);
    }   

    /**
    * Entfernt einen Listener -> horcht nicht mehr ab.
    */
    public final void removeUserInputEventListener(Object userInputEventListener)
    {
        this.userInputEventListener.removeElement(userInputEventListener);
    }
    
    public final void fireUserInputEvent(UserInputEvent userInputEvent)
    {
        // Listeners are cast to UserInputListener; adding any other object causes
        // ClassCastException here.
        for(int i = 0; i < this.userInputEventListener.size(); i++)
        {
            UserInputListener userInputListener = (UserInputListener)
                                                  this.userInputEventListener.
                                                  elementAt(i);
            // Listeners run in insertion order on the caller's thread.
            userInputListener.executeUserEvent(userInputEvent);
        }
    }

    /***********************************************************************
    **               Anzugebende Methoden                                  *
    ***********************************************************************/

    /**
     * Erstellen einer neuen Textur aus dem Bild zum angegebenen Schluessel.
     * @param textureClass Schluessel der Textur
     */
    public abstract Texture createTexture(String textureClass);

    /**
     * Loeschen der Textur-Objekte aus dem Speicher (fuer Wiederverwendung)
     * @param textureObjectIDList
     */
    public abstract void deleteTextureObjects(int[] textureObjectIDList);

    public abstract int[] generateBuffer();


    public abstract boolean beginScene();

    public abstract void endScene();

    public abstract void clearBuffers();

    public abstract void executeState();

    public abstract void drawElements();
    
    public abstract void setWidth();

    public abstract void setHeight();

    public abstract void setBackgroundColor(final float[] backgroundColor);

    public abstract void setClearDepth(final int clearDepth);


    /**
    * Setzen des Renderungsmodus:
    */
    public abstract void setRenderMode(final int renderMode);

    public abstract void enableLight();

    public abstract void enableVertexArrays();

    /**
    * Initialisieren der Projektionsmatrix
    */
    public abstract void initialProjection();

    /**
     * Bearbeitet die Maus-Selektion.
     * @param mouseX Mausposition
     * @param mouseY Mausposition
     */
    public abstract void processMouseSelection(int mouseX, int mouseY);

    /**
     * Abspielen der Grafikbuffer. (z.b bei doppelt-gebufferter Darstellung)
     */
    public abstract void flushBuffers();


    /***********************************************************************
    **                          aeussere Methoden                          *
    ***********************************************************************/

    /**
     * Render des Szenengraph.
     * @param scene der Rootknoten
     */
    public final void drawScene(Node scene)
    {
        // A null root throws NullPointerException instead of drawing nothing.
        if(scene != null)
        {
           // flushBuffers runs only after the whole tree has been drawn.
           scene.onDraw(this, false);
           flushBuffers();
        }
        else
        {
            throw new NullPointerException();
        }
    }

    public final void draw(Geometry geometry)
    {
        // The geometry is stored in a field because drawElements takes no arguments; it stays set
        // after drawing.
        this.geometry = geometry;
        drawPrimitive();
    }


    /**
    * Rendert das Primitiv mit den priv. Daten in den dafuer vorgesehenen
    * Buffern.
    */
    public final void drawPrimitive()
    {
        // State is applied before elements for each primitive.
        executeState();
        drawElements();
    }

    public final void setCamera(Camera camera)
    {
        this.camera = camera;
    }

    /**
    * Zurueckgeben des Rendering-Backbones. ("Grafik-Library"-spezifisches
    * Objekt) des Renderers.
    */
    public abstract Object getRenderingDevice();

}
