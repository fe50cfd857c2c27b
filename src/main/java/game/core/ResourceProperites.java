/*
 * Keeps game/core/config/resource.properties, read from the classpath, in one Properties object
 * built on the first getInstance call; a failed read is printed and the object is still returned.
 */
package game.core;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class ResourceProperites extends Properties{

	private static ResourceProperites instance = null;
	
	private ResourceProperites(){
		try (BufferedInputStream bis = new BufferedInputStream(getClass().getClassLoader().getResourceAsStream("game/core/config/resource.properties"))) {
			 this.load(bis);			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public final static ResourceProperites getInstance(){
		// Each later call skips loading and returns the same object.
		if(instance == null){
			instance = new ResourceProperites();
		}		
		return instance;
	}
}
