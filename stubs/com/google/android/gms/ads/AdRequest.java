// Stand-in for the Google Mobile Ads SDK; not the real library.
// A request carries its test devices; loading one answers the listener at once.
package com.google.android.gms.ads;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AdRequest
{
	public static final int ERROR_CODE_INVALID_REQUEST = 1;

	private final List<String> _testDevices = new ArrayList<>();

	/** Loaded, or failed when no ad unit id is set. */
	void load( String adUnitId, AdListener listener, Runnable onLoaded )
	{
		Log.i( "Ads", "load ad unit " + adUnitId + " test devices " + _testDevices );
		// Answers the listener at once on the calling thread; the real SDK loads over the network
		// and calls back later.
		if (adUnitId == null || adUnitId.isEmpty())
			listener.onAdFailedToLoad( ERROR_CODE_INVALID_REQUEST );
		else
		{
			onLoaded.run();
			listener.onAdLoaded();
		}
	}

	public static class Builder
	{
		private final AdRequest _request = new AdRequest();

		public Builder addTestDevice( String deviceId )
		{
			_request._testDevices.add( deviceId );
			return this;
		}

		public AdRequest build() { return _request; }
	}
}
