package com.elsarix.extension.adverts.util;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.elsarix.extension.adverts.AdvertsExtension;

public class FREUtils
{
	public static String TAG = AdvertsExtension.ID + "::" + FREUtils.class.getSimpleName();

	/** The message is a format only when args are given. */
	public static void log( String tag, String message, Object... args )
	{
		// With no args the message is logged as it stands, so a '%' in it is not read as a format.
		Log.d( tag, args.length == 0 ? message : String.format( message, args ) );
	}

	public static void handleException( Exception e )
	{
		// Logged with its stack trace.
		Log.e( TAG, e.toString(), e );
	}

	/** Logs the exception and dispatches it to ActionScript as an "error" status event. */
	public static void handleException( FREContext context, Exception e )
	{
		handleException( e );
		// The event's level is e.toString(), e.g. "java.lang.NullPointerException".
		context.dispatchStatusEventAsync( "error", e.toString() );
	}
}
