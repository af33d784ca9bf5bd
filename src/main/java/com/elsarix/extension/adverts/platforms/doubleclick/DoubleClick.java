/*
 * Adapts a single DoubleClickBanner to the AdvertPlatform interface on Android and passes banner
 * load, show, hide and refresh through to it. The interstitial methods do nothing and return
 * false. initialise stores the account id and starts a background thread that fetches the device
 * advertising ID into a field read by advertisingId(). Until that thread finishes, or if it fails,
 * advertisingId() returns the empty string.
 */
package com.elsarix.extension.adverts.platforms.doubleclick;

import android.app.Activity;
import android.content.Context;

import com.elsarix.extension.adverts.AdvertsExtension;
import com.elsarix.extension.adverts.platforms.AdvertPlatform;
import com.elsarix.extension.adverts.platforms.AdvertPosition;
import com.elsarix.extension.adverts.util.FREUtils;
import com.elsarix.extension.adverts.util.IEventDispatcher;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class DoubleClick 
		implements AdvertPlatform
{

	public static String TAG										= AdvertsExtension.ID+"::"+DoubleClick.class.getSimpleName();
	
	// Application
	protected Activity								_activity;
	
	// Internal
	private DoubleClickBanner						_banner;
	
	// State
	private String									_accountId		= "";
	/**
	 * Stays empty until the background lookup in initialise succeeds.
	 */
	private String									_advertisingId	= "";
	
	// Callback
	protected IEventDispatcher						_dispatcher;

	
	
	@Override
	public String advertisingId()
	{
		return _advertisingId;	
	}

	
	
	/**
	 * Constructor 
	 */
	public DoubleClick( Activity activity, IEventDispatcher dispatcher )
	{
		_activity = activity;
		_dispatcher = dispatcher;
		// The one banner built here is reused by every banner call below.
		_banner = new DoubleClickBanner(_activity, _dispatcher);		
	}
	
	

	
	
	/**
	 * Initialise the settings 
	 */
	@Override
	public void initialise( String accountId )
	{
		FREUtils.log( TAG, "initialise" );
		
		_accountId = accountId;
		
		// we need to get the advertising ID on a separate thread...
		final Context context = _activity.getApplicationContext();
		// getAdvertisingIdInfo blocks, and Play services rejects calls made on the main thread, so
		// the lookup runs on a new thread.
		new Thread(new Runnable() { public void run() {
			try
			{
				AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
				_advertisingId = adInfo.getId();
				FREUtils.log(TAG, String.format("advertisingId=%s", _advertisingId));
			}
			catch (Exception e)
			{
				// On failure the advertising ID keeps its previous value.
				FREUtils.handleException(e);	
			}
		}}).start();
	}
	
	
	
	@Override
	public boolean interstitials_isSupported() 
	{
		// Interstitials are unsupported, so the interstitial methods below report false or do
		// nothing.
		return false;
	}
	
	
	
	@Override
	public void interstitials_load(String accountId, String testDetails) 
	{

	}
	
	
	
	@Override
	public boolean interstitials_isReady() 
	{
		return false;
	}
	
	
	
	@Override
	public boolean interstitials_show() 
	{
		return false;
	}

	
	
	@Override
	public boolean interstitials_hide() 
	{
		return false;
	}
	
	
	
	/*
	 * Banners
	 */
	
	public void banner_load( String accountId, String testDetails )
	{
		FREUtils.log( TAG, "banner_load( %s, %s )", accountId, testDetails );
		
		// Kept so that a later banner_show with an empty account id can reuse it.
		_accountId = accountId;
		_banner.load( _accountId, testDetails );
	}
	
	
	@Override
	public void banner_show( AdvertPosition position, String accountId, String testDetails )
	{
		FREUtils.log( TAG, "banner_show( %s, %s, %s )", position.toString(), accountId, testDetails );
		
		String accountToUse = accountId;
		// Example: after banner_load("abc", t), calling banner_show(pos, "", t) loads "abc". A
		// null accountId would throw here.
		if (accountId.equals(""))
			accountToUse = _accountId;
		
		// The banner is loaded again on every show, before it is displayed.
		_banner.load( accountToUse, testDetails );
		_banner.show( position );
	}
	
	
	@Override
	public void banner_hide()
	{
		FREUtils.log( TAG, "banner_hide()" );
		
		_banner.hide();
	}

	
	@Override
	public void banner_refresh()
	{
		FREUtils.log( TAG, "banner_refresh()" );
		
		_banner.refresh();
	}
	
	
	
}
