// Stand-in for Google Play services' AdvertisingIdClient; not the real library.
// Fails when Play services are missing; else gives one id for the device, made from its ANDROID_ID.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient
{
	public static class Info
	{
		private final String _id;

		Info( String id ) { _id = id; }

		public String getId() { return _id; }
	}

	public static Info getAdvertisingIdInfo( Context context ) throws IOException
	{
		// Throws IOException here; the real client throws GooglePlayServicesNotAvailableException,
		// and also refuses to run on the main thread.
		if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable( context ) != ConnectionResult.SUCCESS)
			throw new IOException( "Google Play services not available" );
		String device = Settings.Secure.getString( context.getContentResolver(), Settings.Secure.ANDROID_ID );
		// Fixed per device here; the real id comes from Play services and the user can reset it.
		return new Info( UUID.nameUUIDFromBytes( ("advertising:" + device).getBytes() ).toString() );
	}
}
