/*
 * Native function that asks the advert manager whether a named platform can run on this device. It
 * returns the answer to the runtime as a boolean object.
 */
package com.elsarix.extension.adverts.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.adverts.AdvertsContext;
import com.elsarix.extension.adverts.AdvertsExtension;

public class AdvertsIsPlatformSupportedFunction implements FREFunction
{
	public static String TAG								= AdvertsExtension.ID + "::" + AdvertsIsPlatformSupportedFunction.class.getSimpleName();
	
	
	@Override
	public FREObject call( FREContext context, FREObject[] args )
	{
		// Stays null when v is false or a call throws, so the runtime gets null in those cases,
		// not false.
		FREObject result = null;
		if ( ((AdvertsContext)context).v )
		{
			try
			{
				String platform				= args[0].getAsString();		// the platform to check support for
				Boolean isSupported			= ((AdvertsContext)context).getManager().isPlatformSupported( platform );
				// Wraps the boxed result, e.g. true when Google Play services report success for
				// an AdMob query.
				result						= FREObject.newObject( isSupported );
			}
			catch (Exception e)
			{ 
				Log.e( TAG, e.toString() );
			}
		}
		return result;
	}
	
	

}
