/*
 * Native function that hands a test-details string to the advert manager. The manager stores it
 * and passes it to later banner shows and interstitial loads, so call this before showing an
 * advert.
 */
package com.elsarix.extension.adverts.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.adverts.AdvertsContext;
import com.elsarix.extension.adverts.AdvertsExtension;

public class AdvertsSetTestDetailsFunction implements FREFunction
{
	public static String TAG								= AdvertsExtension.ID + "::" + AdvertsSetTestDetailsFunction.class.getSimpleName();
	
	
	@Override
	public FREObject call( FREContext context, FREObject[] args )
	{
		if ( ((AdvertsContext)context).v )
		{
			try
			{
				// A missing or non-string argument throws here and is only logged.
				String details		= args[0].getAsString();
				((AdvertsContext)context).getManager().setTestDetails( details );
			}
			catch (Exception e)
			{
				Log.e( TAG, e.toString() );
			}
		}
		return null;
	}
	
}
