package game.core;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class IconProperties extends Properties{

	private static IconProperties instance = null;
	/** 
	 * IconProperties loads all paths of the icons to be viewed 
	 *  from icon.properties on the classpath. <br>
	 * This Class ensures the icon.properties are loaded once. 
	 * 
	 */
	private IconProperties(){
		try (BufferedInputStream bis = new BufferedInputStream(getClass().getClassLoader().getResourceAsStream("game/core/config/icon.properties"))) {
			// The icon paths come from the classpath, so the file must be packaged under
			// game/core/config.
			this.load(bis);
			
		} catch (FileNotFoundException e) {
			
			e.printStackTrace();
		} catch (IOException e) {
			
			e.printStackTrace();
		}
		
	}
	
	/** 
	 * Creates the singleton IconProperties if it is not create. 
	 *@return IconProperties
	 * */
	public final static IconProperties getInstance(){
		// Created on first use only; later calls return the same loaded table.
		if(instance == null){
			instance = new IconProperties();
		}		
		return instance;
	}
}
