package com.elsarix.extension.adverts.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.adverts.AdvertsContext;
import com.elsarix.extension.adverts.AdvertsExtension;

public class AdvertsHideAdvertFunction implements FREFunction
{
	public static String TAG								= AdvertsExtension.ID + "::" + AdvertsHideAdvertFunction.class.getSimpleName();

	
	
	@Override
	public FREObject call( FREContext context, FREObject[] args )
	{
		// Does nothing unless v is set. The runtime always receives null, even when hiding the
		// advert throws.
		if ( ((AdvertsContext)context).v )
		{
			try
			{
				((AdvertsContext)context).getManager().hideAdvert();
			}
			catch (Exception e)
			{
				
			}
		}
		return null;
	}

}
