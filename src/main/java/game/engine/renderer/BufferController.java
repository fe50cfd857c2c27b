/*
 * Keeps one process-wide BufferController bound to a renderer, created once through
 * createBufferController and then fetched through getInstance.
 */
package game.engine.renderer;

/**
 * Diese Klasse dient der Organisation der Buffer f¸r exemplarisch Vertexdaten.
 * Gleiche Vertexdaten gehˆren dann zum selben Geometrieobjekt.
 * TODO : implement this class.
 */
public class BufferController
{
    /***********************************************************************
    **                      Instanzvariablen                               *
    ***********************************************************************/
    private static BufferController instance = null;
    /**
     * Set once by the private constructor from the renderer passed to the first
     * createBufferController call.
     */
    private Renderer renderer = null;
    /***********************************************************************
    **                         Konstruktoren                               *
    ***********************************************************************/

    public final static void createBufferController(Renderer renderer)
    {
        // Only the first call creates the instance; later calls keep it and ignore their renderer
        // argument.
        if(instance == null)
        {
            instance = new BufferController(renderer);
        }

    }

    /**
    * private Konstruktor
    */
    private BufferController(Renderer renderer)
    {
        this.renderer = renderer;
    }

    /***********************************************************************
    **                         ‰uﬂere Methoden                              *
    ***********************************************************************/

    public final int[] getBufferID() {
      return null;
    }

    public static BufferController getInstance()
    {
        // Fails with NullPointerException until createBufferController has run, so creation must
        // come first.
        if( instance == null)
        {
            throw new NullPointerException();
        }
        return instance;
    }
}
