package game.engine.util;

import game.core.IconProperties;

import java.util.Hashtable;

import javax.swing.ImageIcon;

/**
 * This factory is a helper and mapper to ensure that an icon is only
 * load once and is stored until no longer needed.
 * This class has been designed as singleton so only one instance exist.
 */
public class IconFactory 
{



	//**  Class Attributes  **//

	private static IconFactory instance = new IconFactory();


	//**  Instance Attributes  **//

	private IconProperties iconProperties;
	/**
	 * The class loader resolves icon paths as resources from the classpath that loaded this class.
	 */
	private ClassLoader classLoader;
	private Hashtable idIconMapper;


	//**  Methods  **//

	/**
	 * Creates only one sole instance of this singleton
	 * and sets up its instance attributes.
	 */
	private IconFactory()
	{
		this.iconProperties = IconProperties.getInstance();
		this.classLoader = getClass().getClassLoader();
		this.idIconMapper = new Hashtable();
	}


	/**
	 * Returns the sole instance of this factory.
	 */
	public static IconFactory getFactory()
	{
		// instance is already created when the class is initialised, so this branch runs only if
		// instance was later set to null. The check is not synchronised.
		if( IconFactory.instance == null ) 
		{
			IconFactory.instance = new IconFactory();
		}
		return( IconFactory.instance );
	}


	/**
	 * Returns the icon for the given name, loading it on first request.
	 */
	public final ImageIcon getIcon( String name )
	{
		ImageIcon icon = null;
		//check hashtable for icon
		icon = (ImageIcon)this.idIconMapper.get( name );
		if( icon == null )
		{
			//on fail get from jar archive
			icon = new ImageIcon(
				this.classLoader.getResource(
				this.iconProperties.getProperty( name )));
			//store in hashtable
			this.idIconMapper.put( name, icon );
		}
		return( icon );
	}


}
