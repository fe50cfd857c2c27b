/*
 * Holds the keys of game/core/config/message.properties in one Properties object, loaded from the
 * classpath on the first getInstance call; read errors are printed, not thrown.
 */
package game.core;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class MessageProperties extends Properties{
	
	private static MessageProperties instance = null;
	

	private MessageProperties(){
		 try (BufferedInputStream bis = new BufferedInputStream(getClass().getClassLoader().getResourceAsStream("game/core/config/message.properties"))) {
			this.load(bis);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		
	}
	public static MessageProperties getInstance(){
		
		// Later calls reuse the loaded object instead of reading the file again.
		if(instance == null){
			instance = new MessageProperties();
		}
		return instance;
	}
	
	
}
