/*
 * Exposes the manager's interstitial calls to ActionScript. The shared host-facing call casts the
 * context, fetches its manager and passes it to the nested class's own call. That call unwraps
 * arguments and wraps the manager's answer as an FREObject. Each nested class overrides only that
 * manager-facing method, so adding a call means one small class plus a map entry in the context.
 */
package com.elsarix.extension.adverts.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.adverts.AdvertsContext;
import com.elsarix.extension.adverts.AdvertsExtension;
import com.elsarix.extension.adverts.platforms.AdvertsManager;

/** One class for each of AdvertsManager's interstitials_* methods; null when v is unset or on a throw. */
public abstract class AdvertsInterstitialsFunction implements FREFunction
{
	public static String TAG = AdvertsExtension.ID + "::" + AdvertsInterstitialsFunction.class.getSimpleName();

	protected abstract FREObject call( AdvertsManager manager, FREObject[] args ) throws Exception;

	@Override
	public FREObject call( FREContext context, FREObject[] args )
	{
		FREObject result = null;
		// The cast assumes the runtime passes the AdvertsContext that created this function. With
		// v unset, getManager is never called, so no manager gets created here.
		if ( ((AdvertsContext)context).v )
		{
			try
			{
				result = call( ((AdvertsContext)context).getManager(), args );
			}
			catch (Exception e)
			{
				// Only the exception's text is logged, under TAG; the caller just sees null.
				Log.e( TAG, e.toString() );
			}
		}
		return result;
	}

	public static class IsSupported extends AdvertsInterstitialsFunction
	{
		protected FREObject call( AdvertsManager manager, FREObject[] args ) { return FREObject.newObject( manager.interstitials_isSupported() ); }
	}

	public static class Load extends AdvertsInterstitialsFunction
	{
		protected FREObject call( AdvertsManager manager, FREObject[] args ) throws Exception
		{
			// The ad unit comes from args[0] as a string. With no arguments the index throws, and
			// the outer call logs it and returns null.
			manager.interstitials_load( args[0].getAsString() );
			return null;
		}
	}

	public static class IsReady extends AdvertsInterstitialsFunction
	{
		protected FREObject call( AdvertsManager manager, FREObject[] args ) { return FREObject.newObject( manager.interstitials_isReady() ); }
	}

	public static class Show extends AdvertsInterstitialsFunction
	{
		protected FREObject call( AdvertsManager manager, FREObject[] args ) { return FREObject.newObject( manager.interstitials_show() ); }
	}

	public static class Hide extends AdvertsInterstitialsFunction
	{
		protected FREObject call( AdvertsManager manager, FREObject[] args ) { return FREObject.newObject( manager.interstitials_hide() ); }
	}
}
