// Stand-in for the Google Mobile Ads SDK; not the real library.
// The banner is a view of one plain colour (orange until an ad has loaded, then blue), its ad size
// unless its layout gives another.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View
{
	private AdSize _adSize;
	private String _adUnitId;
	private AdListener _listener;

	public AdView( Context context )
	{
		super( context );
		setBackgroundColor( Color.rgb( 255, 160, 0 ) );
	}

	public void setAdSize( AdSize adSize ) { _adSize = adSize; }

	/**
	 * Can be set again here; the real AdView throws IllegalStateException when its ad unit ID is
	 * set a second time.
	 */
	public void setAdUnitId( String adUnitId ) { _adUnitId = adUnitId; }

	public void setAdListener( AdListener listener ) { _listener = listener; }

	public void loadAd( AdRequest request )
	{
		// Loads at once and only changes the colour; the real AdView fetches and shows an ad.
		request.load( _adUnitId, _listener, () -> setBackgroundColor( Color.rgb( 0, 120, 215 ) ) );
	}

	@Override
	protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
	{
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension( resolveSize( (int) (_adSize.width * density), widthMeasureSpec ),
				resolveSize( (int) (_adSize.height * density), heightMeasureSpec ) );
	}
}
