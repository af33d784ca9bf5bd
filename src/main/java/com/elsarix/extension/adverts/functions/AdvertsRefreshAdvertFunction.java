/*
 * Native function that asks the advert manager to refresh the current banner, and ignores its
 * arguments. A refresh before initialisation is logged as an error by the manager and otherwise
 * does nothing.
 */
package com.elsarix.extension.adverts.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.adverts.AdvertsContext;
import com.elsarix.extension.adverts.AdvertsExtension;

public class AdvertsRefreshAdvertFunction implements FREFunction
{
	public static String TAG								= AdvertsExtension.ID + "::" + AdvertsRefreshAdvertFunction.class.getSimpleName();
	
	
	
	@Override
	public FREObject call( FREContext context, FREObject[] args )
	{
		if ( ((AdvertsContext)context).v )
		{
			try
			{
				((AdvertsContext)context).getManager().refreshAdvert();
			}
			catch (Exception e)
			{
				Log.e( TAG, e.toString() );
			}
		}
		return null;
	}
	
}
