/*
 * Reads game/core/config/config.properties from the classpath into one Properties object, built on
 * the first getInstance call and shared afterwards; read errors are printed, not thrown.
 */
package game.core;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class ConfigProperties extends Properties{

	private static final long serialVersionUID = -3417467851580751608L;
	private static ConfigProperties instance = null;
	

	 private ConfigProperties(){
		try (BufferedInputStream bis = new BufferedInputStream(getClass().getClassLoader().getResourceAsStream("game/core/config/config.properties"))) {
			this.load(bis);
			
		} catch (FileNotFoundException e) {
	
			e.printStackTrace();
		} catch (IOException e) {
		
			e.printStackTrace();
		}		
	}
	
	/** 
	 * Creates a instance of ConfigProperties 
	 * */
	public final static ConfigProperties getInstance(){
		// Only the first call reads the file; each later call returns that same object.
		if(instance == null){
			instance = new ConfigProperties();
		}
		return instance;
	}
}
