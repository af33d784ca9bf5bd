// Stand-in for the Google Mobile Ads SDK; not the real library.
// Loads as the AdView does; show() opens the ad, which this stand-in closes at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
	private String _adUnitId;
	private AdListener _listener;
	private boolean _loaded;

	public InterstitialAd( Context context ) {}

	public void setAdUnitId( String adUnitId ) { _adUnitId = adUnitId; }

	public void setAdListener( AdListener listener ) { _listener = listener; }

	public void loadAd( AdRequest request ) { request.load( _adUnitId, _listener, () -> _loaded = true ); }

	public boolean isLoaded() { return _loaded; }

	public void show()
	{
		if (!_loaded) return;
		_loaded = false;
		// Opened and closed at once; with the real SDK, onAdClosed comes only when the user
		// dismisses the ad.
		_listener.onAdOpened();
		_listener.onAdClosed();
	}
}
