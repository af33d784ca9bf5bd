/*
 * Native function that returns an identifier string chosen by the first argument. It returns the
 * advertising id from the initialised platform when asked for "advertising", and otherwise the
 * device's secure ANDROID_ID setting.
 */
package com.elsarix.extension.adverts.functions;

import android.provider.Settings;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.adverts.AdvertsContext;
import com.elsarix.extension.adverts.AdvertsExtension;
import com.elsarix.extension.adverts.util.FREUtils;

public class AdvertsUniqueIdFunction implements FREFunction
{
	public static String TAG								= AdvertsExtension.ID + "::" + AdvertsUniqueIdFunction.class.getSimpleName();
	
	
	@Override
	public FREObject call( FREContext context, FREObject[] args )
	{
		FREObject result = null;
		try
		{
			if ( ((AdvertsContext)context).v )
			{
				String advertisingId;
				String type = args[0].getAsString();
				// Any other value, including null, takes the else branch, because
				// "advertising".equals(null) is false.
				if ("advertising".equals( type ))
				{
					// The manager returns an empty string when no platform has been initialised
					// yet.
					advertisingId = ((AdvertsContext)context).getManager().getAdvertisingId();
				}
				else
				{
					advertisingId = Settings.Secure.getString( context.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID );
				}
				// Stays null for the runtime if v is false or a step above throws.
				result = FREObject.newObject( advertisingId );
			}
		}
		catch( Exception e )
		{
			FREUtils.handleException( context, e);
		}
		return result;
	}

}
