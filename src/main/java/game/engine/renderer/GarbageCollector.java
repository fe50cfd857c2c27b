/*
 * Collects the OpenGL texture object ids handed out by OpenGLRenderer.createTexture and later
 * passes them all to the renderer for deletion in one call. One shared instance is created with
 * createInstance and fetched with getInstance, which throws until creation has happened. Ids are
 * stored as Integer objects in a Vector and copied into an int array only when deletion is
 * requested.
 */
package game.engine.renderer;

import java.util.Vector;

/**
 * Klasse zum entladen der Textur-Objekte aus dem Grafikspeicher
 */
public class GarbageCollector
{
    /***********************************************************************
    **                   Instanzvariablen                                  *
    ***********************************************************************/
    private static GarbageCollector instance = null;
    /**
     * Starts with room for 30 ids and grows by 10 at a time; duplicates are kept as added.
     */
    private Vector texturObjectIDList = new Vector(30, 10);
    private Renderer renderer = null;

    /***********************************************************************
    **                      Konstruktoren                                  *
    ***********************************************************************/
    public final static GarbageCollector createInstance(Renderer renderer)
    {
        // Only the first call builds the instance; later calls return it unchanged and ignore
        // their renderer.
        if(instance == null)
        {
            instance = new GarbageCollector(renderer);
        }
        return instance;
    }

    /**
    * private Konstruktor 
    */
    private GarbageCollector(Renderer renderer)
    {
        this.renderer = renderer;
    }


    /***********************************************************************
    **                        ‰uﬂere Methoden                              *
    ***********************************************************************/
    public final static GarbageCollector getInstance()
    {
        if(instance == null)
        {
            // Texture creation calls this, so createInstance must run before any texture is made.
            throw new NullPointerException();
        }
        return instance; 
    }

    public final void addTextureObjectID(int textureObjectID)
    {
        Integer id = new Integer(textureObjectID);
        texturObjectIDList.addElement(id);
    }
    
    public final void deleteTextureObjects()
    {
        // The Vector is unboxed into a plain int array because the renderer's delete call takes
        // int[]; with no ids the array has length zero.
        int[] textureObjectIDList = new int[texturObjectIDList.size()];
        int count = texturObjectIDList.size();
        
        for(int i = 0; i < count; i++)
        {
            textureObjectIDList[i] = ((Integer)texturObjectIDList.elementAt(i)).intValue();
        }

        renderer.deleteTextureObjects(textureObjectIDList);
    }
}
