/*
 * Native function that reads a position object and an account id from the runtime and asks the
 * advert manager to show a banner there. Failures go through the shared exception handler instead
 * of the plain log used by most sibling functions.
 */
package com.elsarix.extension.adverts.functions;

import android.graphics.Rect;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.adverts.AdvertsContext;
import com.elsarix.extension.adverts.AdvertsExtension;
import com.elsarix.extension.adverts.util.FREUtils;

public class AdvertsShowAdvertFunction implements FREFunction
{
	public static String TAG				= AdvertsExtension.ID + "::" + AdvertsShowAdvertFunction.class.getSimpleName();	
	
	
	@Override
	public FREObject call( FREContext context, FREObject[] args )
	{
		// The try also covers the v check and every property read, so a missing property such as
		// "height" is reported through the handler.
		try
		{
			if ( ((AdvertsContext)context).v )
			{
				// The Rect holds x, y, width and height, not edges: x=0, y=50, width=320,
				// height=50 gives left 0, top 50, right 320, bottom 50.
				Rect size						= new Rect();
				
				size.left		= args[0].getProperty("x").getAsInt();
				size.top		= args[0].getProperty("y").getAsInt();
				size.right		= args[0].getProperty("width").getAsInt();
				size.bottom		= args[0].getProperty("height").getAsInt();
								
				String verticalAlign 	= args[0].getProperty("verticalAlign").getAsString();
				String horizontalAlign	= args[0].getProperty("horizontalAlign").getAsString();
				
				String accountId = args[1].getAsString();
				
				((AdvertsContext)context).getManager().showAdvert( size, verticalAlign, horizontalAlign, accountId );
			}
		}
		catch( Exception e )
		{
			FREUtils.handleException( context, e);
		}
		return null;
	}

	
	
}
