/*
 * Keeps one AdView for the activity. load creates the view and its listener once, then sets the ad
 * unit and requests an ad on every call. show expects load to have run, since it uses the view
 * without a null check. hide and refresh do nothing until a view exists. The request from the last
 * load is kept, so refresh repeats it unchanged.
 */
package com.elsarix.extension.adverts.platforms.doubleclick;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.elsarix.extension.adverts.platforms.AdvertPosition;
import com.elsarix.extension.adverts.util.IEventDispatcher;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * One banner view, added to the activity's content on the first show and moved on later ones.
 */
public class DoubleClickBanner
{
	private Activity _activity;
	private IEventDispatcher _dispatcher;
	private AdView _adView;
	private AdRequest _request;

	public DoubleClickBanner( Activity activity, IEventDispatcher dispatcher )
	{
		_activity = activity;
		_dispatcher = dispatcher;
	}

	/** An ad request with the test details, if any, as its test device. */
	public static AdRequest request( String testDetails )
	{
		AdRequest.Builder builder = new AdRequest.Builder();
		// Null and empty both mean no test device.
		if (testDetails != null && !testDetails.equals(""))
			builder.addTestDevice( testDetails );
		return builder.build();
	}

	public void load( String accountId, String testDetails )
	{
		// The view and listener are made once. Later loads only swap the ad unit and request, so
		// the same view keeps its place in the layout.
		if (_adView == null)
		{
			_adView = new AdView( _activity );
			_adView.setAdSize( AdSize.BANNER );
			_adView.setAdListener( new AdListener() {
				@Override
				public void onAdLoaded() { _dispatcher.dispatchEvent( "advert:received", "" ); }

				@Override
				public void onAdFailedToLoad( int errorCode ) { _dispatcher.dispatchEvent( "advert:error", String.valueOf( errorCode ) ); }
			});
		}
		_adView.setAdUnitId( accountId );
		// The request is kept for refresh. Test details changed afterwards take effect only on the
		// next load.
		_request = request( testDetails );
		_adView.loadAd( _request );
	}

	public void show( AdvertPosition position )
	{
		// No parent means the view has not been added yet. Android throws when a view that already
		// has a parent is added again, so a view that is already placed only gets new layout
		// params.
		if (_adView.getParent() == null)
			((ViewGroup)_activity.findViewById( android.R.id.content )).addView( _adView, position.getLayoutParams() );
		else
			_adView.setLayoutParams( position.getLayoutParams() );
		_adView.setVisibility( View.VISIBLE );
	}

	public void hide()
	{
		if (_adView != null)
			_adView.setVisibility( View.GONE );
	}

	public void refresh()
	{
		if (_adView != null)
			_adView.loadAd( _request );
	}
}
