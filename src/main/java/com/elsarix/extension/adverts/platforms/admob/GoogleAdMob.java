/*
 * Adds interstitials to the DoubleClick platform it extends. interstitials_load builds a new
 * InterstitialAd for the given ad unit. Its listener turns load, failure, open and close into
 * status events through the shared dispatcher. Readiness is the loaded flag of the latest ad, and
 * show goes ahead only when that ad is ready.
 */
package com.elsarix.extension.adverts.platforms.admob;

import android.app.Activity;

import com.elsarix.extension.adverts.platforms.doubleclick.DoubleClick;
import com.elsarix.extension.adverts.platforms.doubleclick.DoubleClickBanner;
import com.elsarix.extension.adverts.util.IEventDispatcher;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/** AdMob: DoubleClick's banners and advertising id, on the same SDK, and interstitials. */
public class GoogleAdMob extends DoubleClick
{
	/**
	 * This is null until the first load. Each load replaces it, so isReady and show see only the
	 * latest ad.
	 */
	private InterstitialAd _interstitial;

	public GoogleAdMob( Activity activity, IEventDispatcher dispatcher )
	{
		super( activity, dispatcher );
	}

	@Override
	public boolean interstitials_isSupported()
	{
		return true;
	}

	@Override
	public void interstitials_load( String accountId, String testDetails )
	{
		_interstitial = new InterstitialAd( _activity );
		_interstitial.setAdUnitId( accountId );
		_interstitial.setAdListener( new AdListener() {
			@Override
			public void onAdLoaded() { _dispatcher.dispatchEvent( "interstitial:received", "" ); }

			@Override
			public void onAdFailedToLoad( int errorCode ) { _dispatcher.dispatchEvent( "interstitial:error", String.valueOf( errorCode ) ); }

			@Override
			public void onAdOpened() { _dispatcher.dispatchEvent( "interstitial:opened", "" ); }

			@Override
			public void onAdClosed() { _dispatcher.dispatchEvent( "interstitial:closed", "" ); }
		});
		// This uses the banner's request builder, so a non-empty testDetails becomes the test
		// device here too.
		_interstitial.loadAd( DoubleClickBanner.request( testDetails ) );
	}

	@Override
	public boolean interstitials_isReady()
	{
		return _interstitial != null && _interstitial.isLoaded();
	}

	@Override
	public boolean interstitials_show()
	{
		if (!interstitials_isReady())
			return false;
		_interstitial.show();
		return true;
	}

	/** An interstitial can't be closed by code. */
	@Override
	public boolean interstitials_hide()
	{
		return false;
	}
}
