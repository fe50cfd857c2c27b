package game.core;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class FileProperties extends Properties {

	private static FileProperties instance = null;
	
		
	/** 
	 * creates a instance of FileProperties and loads the file.properties 
	 * from the classpath 
	 */
	private FileProperties(){
		
		try (BufferedInputStream bis = new BufferedInputStream(getClass().getClassLoader().getResourceAsStream("game/core/config/file.properties"))) {
			// Read errors are only printed, so a failed load leaves this instance empty and every
			// lookup returns null.
			this.load(bis);
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/** 
	 * Creates the singleton FileProperties if it is never created. 
	 * Ensures that it will be created only once in Game. 
	 * 
	 *@return FileProperties
	 * */
	public final static FileProperties getInstance(){
		// Lazy singleton without locking; two threads calling at once could each construct and
		// load an instance.
		if(instance == null){
			instance = new FileProperties();
		}
		return instance;
	}
	
	
}
