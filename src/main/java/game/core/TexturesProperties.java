/*
 * Loads game/core/config/textures.properties from the classpath into one shared Properties object,
 * created on the first getInstance call; read errors are printed rather than thrown.
 */
package game.core;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class TexturesProperties extends Properties{

	private static final long serialVersionUID = -3417467851580751608L;
	private static TexturesProperties instance = null;

	 private TexturesProperties(){
		try (BufferedInputStream bis = new BufferedInputStream(getClass().getClassLoader().getResourceAsStream("game/core/config/textures.properties"))) {
			this.load(bis);
			
		} catch (FileNotFoundException e) {
	
			e.printStackTrace();
		} catch (IOException e) {
		
			e.printStackTrace();
		}		
	}
	
	/** 
	 * Creates a instance of TexturesProperties 
	 * */
	public final static TexturesProperties getInstance(){
			
		// The file is read only on this first call; later calls return the same object without
		// reloading.
		if(instance == null){
			instance = new TexturesProperties();
		}
		return instance;
	}
	
}
