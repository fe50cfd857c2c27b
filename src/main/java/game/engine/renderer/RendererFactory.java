package game.engine.renderer;

import net.java.games.jogl.GLDrawable;

/**
 * Dden Renderer liefern...
 * TODO : extend.
 */
public class RendererFactory
{
    
   /**
    * Die Funktion dient der Bestimmung einer bestimmten Renderer-Realisie
    * rung. Ã¼ber einfache ID-Constantentypen.
    */
    public final static Renderer createRenderer(String rendererName, GLDrawable drawable)
    {
        // A null name throws NullPointerException; any name other than "opengl" returns null.
        if(rendererName.equals(Renderer.OPEN_GL) == true)
        {
            return new OpenGLRenderer(drawable);
        }
        else
        {
           return null;
        }
    }
}
