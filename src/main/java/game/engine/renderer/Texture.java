/*
 * Loads the image named by a texture key and copies its pixel bytes into a direct ByteBuffer for
 * upload to OpenGL. The key is looked up in TexturesProperties to get a resource path, which is
 * read through the system class loader with ImageIO. OpenGLRenderer.createTexture builds a Texture
 * with an already generated OpenGL name, uploads textureBuffer with imgWidth and imgHeight, then
 * calls releaseBuffer to drop the client copy.
 */
package game.engine.renderer;

import game.core.TexturesProperties;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.awt.image.Raster;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.imageio.ImageIO;

/**
 * Diese Klasse repr‰sentiert eine Textur.
 */
public class Texture
{
    /***********************************************************************
    **                       Instanzvariablen                              *
    ***********************************************************************/
    public BufferedImage image = null;
    /**
     * Holds the raw image bytes only between construction and releaseBuffer.
     */
    public ByteBuffer textureBuffer = null;
    public int imgWidth = 0;
    public int imgHeight = 0;
    /**
     * The OpenGL texture name this texture is bound under, supplied by the renderer.
     */
    public int bindID = 0;
    
   
   
    /***********************************************************************
    **                       Konstruktoren                                *
    ***********************************************************************/
    public Texture(String textureClass, int bindID)
    {
        // An image that cannot be read stops the texture here, with its cause, rather than leaving
        // it without image and buffer for the upload.
        super();
        try
        {
            this.bindID = bindID;
            createImage(textureClass);
        }
        catch(IOException ioException)
        {
            throw new UncheckedIOException(ioException);
        }
    }

    
    
    /***********************************************************************
    **                      interne Methoden                               *
    ***********************************************************************/
    private final void createImage(String textureClass)
    throws IOException
    {
        // Turns the texture key into a resource path, which is then read from the classpath by the
        // system class loader.
        String texturePath = TexturesProperties.getInstance().getProperty(textureClass);
        InputStream inputStream = ClassLoader.getSystemResourceAsStream(texturePath);
        // ImageIO.read leaves the stream open, so it is closed here.
        try (BufferedInputStream bis = new BufferedInputStream(inputStream))
        {
            image = ImageIO.read(bis);
        }
        Raster raster = image.getRaster();
        // The cast holds only for byte-backed images such as 3-byte RGB or BGR types; other image
        // types throw ClassCastException here.
        DataBufferByte textureDataBuffer = (DataBufferByte)raster.getDataBuffer();
        
        // This is the raster's own byte array, so its length is the full pixel data, e.g. 256 x
        // 256 x 3 = 196608 bytes.
        byte[] imageData = textureDataBuffer.getData();
        textureBuffer = null;
        int texSize = imageData.length;
        // A direct buffer is allocated so the bytes can be passed to the native OpenGL upload; the
        // byte order does not change single bytes.
        textureBuffer = ByteBuffer.allocateDirect(texSize);
        textureBuffer.order(ByteOrder.nativeOrder());
        textureBuffer.put(imageData, 0, texSize);


        // Width and height come from the image itself and are the sizes handed to
        // gluBuild2DMipmaps.
        imgWidth = image.getWidth();
        imgHeight = image.getHeight();
    }

    /***********************************************************************
     **                      ‰uﬂere Methoden                                *
     ***********************************************************************/

    /**
     *Loeschen des Texture-Buffer aus dem Speicher nach dem Laden in den Grafikspeicher.
     */
    public final void releaseBuffer()
    {
        // Resets the buffer and drops the reference; the direct memory is released once the buffer
        // is garbage collected.
        textureBuffer.clear();
        textureBuffer = null;
    }
}
