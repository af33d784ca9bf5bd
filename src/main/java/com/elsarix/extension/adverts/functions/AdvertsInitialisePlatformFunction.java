/*
 * Native function that passes a platform name and an account id from the runtime to the advert
 * manager, which creates and initialises the matching platform. Only the first call that names a
 * known platform takes effect, because the manager ignores later calls once a platform exists.
 */
package com.elsarix.extension.adverts.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.adverts.AdvertsContext;
import com.elsarix.extension.adverts.AdvertsExtension;

public class AdvertsInitialisePlatformFunction implements FREFunction
{
	public static String TAG								= AdvertsExtension.ID + "::" + AdvertsInitialisePlatformFunction.class.getSimpleName();
	
	
	@Override
	public FREObject call( FREContext context, FREObject[] args )
	{
		if ( ((AdvertsContext)context).v )
		{
			// A missing or non-string argument throws here and is only logged, so the runtime sees
			// null either way.
			try
			{
				String platform				= args[0].getAsString();		// the platform to initialise
				String accountId 			= args[1].getAsString();		// the account id if required
				((AdvertsContext)context).getManager().initialise( platform, accountId );
			}
			catch (Exception e)
			{ 
				Log.e( TAG, e.toString() );
			}
		}
		return null;
	}
	
	

}
