package com.elsarix.extension.adverts;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The extension's initializer, which the AIR runtime loads and asks for a context.
 */
public class AdvertsExtension implements FREExtension
{
	/**
	 * Also prefixes the log tags, as "ID::ClassName".
	 */
	public static String ID = "com.elsarix.extension.adverts";

	@Override
	public void initialize()
	{
	}

	@Override
	public FREContext createContext( String contextType )
	{
		// contextType is ignored; each call gives a new context with its own manager.
		return new AdvertsContext();
	}

	@Override
	public void dispose()
	{
	}

}
