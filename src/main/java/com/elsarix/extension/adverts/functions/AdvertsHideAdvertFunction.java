/*
 * Native function that asks the advert manager held by the extension context to hide the current
 * banner. It takes no arguments from the runtime, and a hide before any platform is initialised is
 * only logged by the manager.
 */
package com.elsarix.extension.adverts.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.adverts.AdvertsContext;
import com.elsarix.extension.adverts.AdvertsExtension;

public class AdvertsHideAdvertFunction implements FREFunction
{
	/**
	 * Log tag made from the extension id and this class's simple name.
	 */
	public static String TAG								= AdvertsExtension.ID + "::" + AdvertsHideAdvertFunction.class.getSimpleName();

	
	
	@Override
	public FREObject call( FREContext context, FREObject[] args )
	{
		// Does nothing unless v is set. Errors are logged, and the runtime always receives null.
		if ( ((AdvertsContext)context).v )
		{
			try
			{
				((AdvertsContext)context).getManager().hideAdvert();
			}
			catch (Exception e)
			{
				Log.e( TAG, e.toString() );
			}
		}
		return null;
	}

}
