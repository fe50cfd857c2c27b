/*
 * Named material presets, each group giving ambient, diffuse and specular four-component arrays
 * and a shininess scalar. Geometry's setAmbientFactor, setDiffuseFactor and setSpecularFactor copy
 * the four elements of such an array into the geometry's own arrays, so later edits to a geometry
 * leave these shared presets unchanged. The arrays are final references but their elements remain
 * writable, so a direct write into one changes every later use of that preset.
 */
package game.engine.geometry;

public class Materials 
{

	// Ground
    public static final float[] AMBIENT_GROUND  	 = {0.73f, 0.73f, 0.60f, 1.0f};
    /**
     * Ground differs from Marmor only in its 0.29 specular, since both use the same ambient,
     * diffuse and 11.264 shininess.
     */
    public static final float[] DIFFUSE_GROUND     	 = {1.0f, 1.0f, 1.0f, 1.0f};
    public static final float[] SPECULAR_GROUND 	 = {0.29f, 
    													      0.29f,  0.29f, 1.0f};
    public static final float SHINESS_GROUND    	 =    11.264f;
	
	// Wall
    public static final float[] AMBIENT_WALL  	 = {0.73f, 0.73f, 0.60f, 1.0f};
    /**
     * Wall keeps Ground's ambient and diffuse but lowers specular to 0.05 and shininess to 4.0.
     */
    public static final float[] DIFFUSE_WALL     	 = {1.0f, 1.0f, 1.0f, 1.0f};
    public static final float[] SPECULAR_WALL 	 = {0.05f, 0.05f, 0.05f, 1.0f};
    public static final float SHINESS_WALL    	 =   4.0f;    
    
    // Marmor
    public static final float[] AMBIENT_MARMOR  	 = {0.73f, 0.73f, 0.6f, 1.0f};
    public static final float[] DIFFUSE_MARMOR     	 = {1.0f, 1.0f, 1.0f, 1.0f};
    public static final float[] SPECULAR_MARMOR 	 = {0.5f, 0.5f, 0.5f, 1.0f};
    public static final float SHINESS_MARMOR 	 =  11.264f;
    
    // Water
    public static final float[] AMBIENT_WATER  	 = {0.5f, 0.68f, 0.65F, 0.6f};
    /**
     * Water uses 0.6 as the fourth component in all three arrays, where most groups use 1.0.
     */
    public static final float[] DIFFUSE_WATER 	 = {0.67f, 0.77f, 0.65f, 0.6f};
    public static final float[] SPECULAR_WATER 	 = {0.6f, 0.6f, 0.6f, 0.6f};
    public static final float SHINESS_WATER      =     42.0f;
    
    // Metal
    public static final float[] AMBIENT_MATAL  	 = {0.73f, 0.73f, 0.6f, 1.0f};
    /**
     * The metal group is named AMBIENT_MATAL and DIFFUSE_MATAL for two arrays but SPECULAR_METAL
     * and SHINESS_METAL for the rest, and only its specular array has 0.6 as fourth component.
     */
    public static final float[] DIFFUSE_MATAL     = {1.0f, 1.0f, 1.0f, 1.0f};
    public static final float[] SPECULAR_METAL    = {0.7f, 0.7f, 0.7f, 0.6f};
    public static final float SHINESS_METAL 	 =   51.0f;

    // Wood
    public static final float[] AMBIENT_WOOD  	 =  {0.570f, 0.560f, 0.50f, 1.0F};
    public static final float[] DIFFUSE_WOOD 	 =  {0.830f, 0.80f, 0.70f, 1.0f};
    public static final float[] SPECULAR_WOOD 	 =  {0.10f, 0.10f, 0.10f, 1.0f};
    public static final float SHINESS_WOOD     	 =    3.0f;
    
    // Door
    public static final float[] AMBIENT_DOOR  	 = {0.0f, 0.0f, 0.0f, 1.0f};
    /**
     * Every Door array is zero in its first three components; only the fourth components and the
     * shininess of 13.0 are non-zero.
     */
    public static final float[] DIFFUSE_DOOR 	 = {0.0f, 0.0f, 0.0f, 1.0f};
    public static final float[] SPECULAR_DOOR 	 = {0.0f, 0.0f, 0.0f, 1.0f};
    public static final float SHINESS_DOOR 	     =    13.0f;
	    
    // Octopus
    public static final float[] AMBIENT_OCTOPUS  	 = {0.67f, 0.67f, 0.62f, 1.0f};
    public static final float[] DIFFUSE_OCTOPUS 	 = {0.8f, 0.8f, 0.77f, 1.0f};
    public static final float[] SPECULAR_OCTOPUS 	 = {0.3f, 0.3f, 0.3f, 1.0f};
    public static final float SHINESS_OCTOPUS 	     =    5.0f;
    
    // Ruby
    public static final float[] AMBIENT_RUBY  	 = {0.01745f, 0.01175f, 0.01175f, 0.55f};
    /**
     * Ruby's arrays all end in 0.55, and its shininess of 76.8 is the highest in this class.
     */
    public static final float[] DIFFUSE_RUBY 		 = {0.61424f, 0.04136f, 0.04136f, 0.55f};
    public static final float[] SPECULAR_RUBY 	 = {0.727811f, 0.626959f, 0.626959f, 0.55f};
    public static final float SHINESS_RUBY 	 =   76.8f;
    
    // Spider
    public static final float[] AMBIENT_SPIDER = {0.6f, 0.6f, 0.6f, 1.0f};
    public static final float[] DIFFUSE_SPIDER = {0.8f, 0.8f, 0.8f, 1.0f};
    public static final float[] SPECULAR_SPIDER = {0.1f, 0.1f, 0.11f, 1.0f};
    public static final float SHINESS_SPIDER 	 =   8.0f;
	
    // Horn
    public static final float[] AMBIENT_HORN = {1.0f, 1.0f, 1.0f, 1.0f};
    /**
     * Horn has the lowest shininess here, 0.8, the only value below 1.
     */
    public static final float[] DIFFUSE_HORN = {1.0f, 1.0f, 1.0f, 1.0f};
    public static final float[] SPECULAR_HORN = {0.3f, 0.3f, 0.3f, 1.0f};
    public static final float SHINESS_HORN 	 =   0.8f;
    
    
//  Light
    public static final float[] AMBIENT_LIGHT 	= {0.97f, 0.81f, 0.25f, 0.3f};
    /**
     * Light and Light low match in every value except the fourth components, 0.3 here and 0.2
     * there.
     */
    public static final float[] DIFFUSE_LIGHT 	= {0.97f, 0.81f, 0.25f, 0.3f};
    public static final float[] SPECULAR_LIGHT 	= {1.0f,  1.0f,  1.0f,  0.3f};
    public static final float SHINESS_LIGHT 		= 60.0f;
    
//Chainmail Legs
    public static final float[] AMBIENT_CHAINMAIL_LEGS  	 = {0.73f, 0.73f, 0.6f, 1.0f};
    /**
     * Chainmail legs, Chainmail and Beard hold identical values: Ground's three arrays with a
     * shininess of 30.0.
     */
    public static final float[] DIFFUSE_CHAINMAIL_LEGS  	 = {1.0f, 1.0f, 1.0f, 1.0f};
    public static final float[] SPECULAR_CHAINMAIL_LEGS   = {0.29f, 0.29f, 0.29f, 1.0f};
    public static final float SHINESS_CHAINMAIL_LEGS   = 30.0f;
    
    // Chainmail
    public static final float[] AMBIENT_CHAINMAIL  	 = {0.73f, 0.73f, 0.6f, 1.0f};
    public static final float[] DIFFUSE_CHAINMAIL  	 = {1.0f, 1.0f, 1.0f, 1.0f};
    public static final float[] SPECULAR_CHAINMAIL   = {0.29f, 0.29f, 0.29f, 1.0f};
    public static final float SHINESS_CHAINMAIL   = 30.0f;
    
//  Beard
    public static final float[] AMBIENT_BEARD_WOORIOR  	 = {0.73f, 0.73f, 0.6f, 1.0f};
    public static final float[] DIFFUSE_BEARD_WOORIOR  	 = {1.0f, 1.0f, 1.0f, 1.0f};
    public static final float[] SPECULAR_BEARD_WOORIOR   = {0.29f, 0.29f, 0.29f, 1.0f};
    public static final float SHINESS_BEARD_WOORIOR   = 30.0f;
    
 // Lava
    public static final float[] AMBIENT_LAVA  	 = {0.47f, 0.06F, 0.04f, 1.0f};
    /**
     * Lava's diffuse third component is 0.00, and both its ambient and diffuse put most weight on
     * the first component.
     */
    public static final float[] DIFFUSE_LAVA 	 = {0.88f, 0.14f, 0.00f, 1.0f};
    public static final float[] SPECULAR_LAVA 	 = {0.50f, 0.50f, 0.50f, 1.0f};
    public static final float SHINESS_LAVA 	     =    50.0f;
    
    
//  Light low
    public static final float[] AMBIENT_LIGHT_LOW 	= {0.97f, 0.81f, 0.25f, 0.2f};
    public static final float[] DIFFUSE_LIGHT_LOW 	= {0.97f, 0.81f, 0.25f, 0.2f};
    public static final float[] SPECULAR_LIGHT_LOW = {1.0f,  1.0f,  1.0f,  0.2f};
    public static final float SHINESS_LIGHT_LOW 	= 60.0f;

}
