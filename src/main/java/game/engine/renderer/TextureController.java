/*
 * Caches textures by key so each key is loaded and uploaded once, delegating creation to the
 * renderer given at setup. The single instance is made by createTextureController; createTexture
 * fills the cache, and getTexture, used by OpenGLRenderer.drawElements, reads it. A key must be
 * passed to createTexture before any geometry using it is drawn.
 */
package game.engine.renderer;

import java.util.Hashtable;

/**
 * Dies Klasse dient zur verwaltung der verwendenten Texturen.
 */
public class TextureController
{
    /***********************************************************************
    **                      Instanzvariablen                               *
    ***********************************************************************/
    private static TextureController instance = null;
    /**
     * Maps a texture key to its Texture; Hashtable rejects null keys and null values.
     */
    private Hashtable idTextureMapper = new Hashtable();
    private Renderer renderer = null;

    /***********************************************************************
    **                         Konstruktoren                               *
    ***********************************************************************/

    public final static void createTextureController(Renderer renderer)
    {
         // Only the first call creates the instance; later calls ignore their renderer.
         if(instance == null)
         {
             instance = new TextureController(renderer);
         }
    }

    /**
    * private Konstruktor
    */
    private TextureController(Renderer renderer)
    {
        this.renderer = renderer;
    }


    /***********************************************************************
    **                      ‰uﬂere Methoden                                *
    ***********************************************************************/
    public final static TextureController getInstance()
    {
        // Unlike the other singletons here, this returns null instead of throwing before creation.
        return instance;
    }

    /**
     * Krezieren einer neuen Textur.
     * @param textureClass der Schlgel hinter welchem sich die Textur verbirgt.
     */
    public final void createTexture(String textureClass)
    {
        // A key already in the map is skipped, so repeat calls do no OpenGL work and keep the
        // first texture.
        Texture texture = (Texture)idTextureMapper.get(textureClass);
        if(texture == null)
        {
           texture = renderer.createTexture(textureClass);
           idTextureMapper.put(textureClass, texture);
        }
    }

    public final Texture getTexture(String textureClass)
    {
        // Returns null for a key never passed to createTexture.
        return (Texture)idTextureMapper.get(textureClass);
    }
    

}
