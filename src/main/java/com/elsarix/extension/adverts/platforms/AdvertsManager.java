/*
 * Central object that the native functions call to reach the advert platform. It keeps the
 * activity and event dispatcher, creates one AdvertPlatform the first time initialise gets a known
 * platform name, and forwards banner, interstitial and advertising-id calls to it. Each forwarding
 * method first checks that a platform exists, so calls made before initialise only log, return
 * false, or return an empty string. Test details are stored separately and attached to each later
 * banner show and interstitial load.
 */
package com.elsarix.extension.adverts.platforms;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;

import com.elsarix.extension.adverts.AdvertsExtension;
import com.elsarix.extension.adverts.platforms.admob.GoogleAdMob;
import com.elsarix.extension.adverts.platforms.doubleclick.DoubleClick;
import com.elsarix.extension.adverts.util.FREUtils;
import com.elsarix.extension.adverts.util.IEventDispatcher;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class AdvertsManager
{
	public static String TAG				= AdvertsExtension.ID + "::" + AdvertsManager.class.getSimpleName();
	
	
	
	
	/**
	 * The activity and dispatcher are kept and handed to whichever platform initialise creates.
	 */
	public AdvertsManager( Activity activity, IEventDispatcher dispatcher )
	{
		_activity	= activity;
		_dispatcher = dispatcher;
	}
	
	
	
	/**
	 * Both AdMob and DoubleClick need the Google Play services check to return SUCCESS. iAd and
	 * any unknown name give false, and a null name throws on equals.
	 */
	public Boolean isPlatformSupported( String platform ) 
	{
		Boolean supported = false;
		
		if (platform.equals( AdvertPlatforms.ADVERT_PLATFORM_ADMOB ))
		{
			GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
			int res = googleAPI.isGooglePlayServicesAvailable(_activity);
			FREUtils.log( TAG, String.format( "isPlatformSupported(%s) %d", platform, res ) );
			if ( res == ConnectionResult.SUCCESS)
			{
				supported = true;
			}
			else
			{
				supported = false;
			}
		}
		else if (platform.equals( AdvertPlatforms.ADVERT_PLATFORM_DOUBLECLICK ))
		{
			GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
			int res = googleAPI.isGooglePlayServicesAvailable(_activity);
			FREUtils.log( TAG, String.format( "isPlatformSupported(%s) %d", platform, res ) );
			if ( res == ConnectionResult.SUCCESS)
			{
				supported = true;
			}
			else
			{
				supported = false;
			}
		}
		else if (platform.equals( AdvertPlatforms.ADVERT_PLATFORM_IAD ))
		{
			supported = false;
		}

		return supported;
	}
	
	
	/**
	 * A platform is created only while none exists, so a second call, even with another name, is
	 * silently ignored. An unknown name leaves the field null, so a later call can still
	 * initialise.
	 */
	public void initialise( String platform, String accountId ) 
	{
		FREUtils.log( TAG, String.format( "initialise(%s,%s)", platform, accountId ) );

		if (_platform == null)
		{
			if (platform.equals( AdvertPlatforms.ADVERT_PLATFORM_ADMOB ))
			{
				_platform = new GoogleAdMob( _activity, _dispatcher );
				_platform.initialise( accountId );
			}
			else if (platform.equals( AdvertPlatforms.ADVERT_PLATFORM_DOUBLECLICK ))
			{
				_platform = new DoubleClick( _activity, _dispatcher );
				_platform.initialise( accountId );
			}
			else
			{
				FREUtils.log( TAG, "UNSUPPORTED PLATFORM" );
			}
		}
		
	}
	
		
	
	
	public void showAdvert( Rect size, String verticalAlign, String horizontalAlign, String accountId ) 
	{
		FREUtils.log( TAG, String.format( "showAdvert( %s, %s, %s, %s )", size, verticalAlign, horizontalAlign, accountId ) );
		
		if (_platform != null)
		{
			// Uses the test details stored at this moment, so setTestDetails must come first to
			// affect this banner.
			_platform.banner_show( new AdvertPosition(size, verticalAlign, horizontalAlign), accountId, _testDetails );
		}
		else
		{
			FREUtils.log( TAG, "PLATFORM NOT INITITIALISED" );
		}
	}
	
	
	public void hideAdvert( ) 
	{
		FREUtils.log( TAG, "hideAdvert" );
		
		if (_platform != null)
		{
			_platform.banner_hide();
		}
		else
		{
			FREUtils.log( TAG, "PLATFORM NOT INITITIALISED" );
		}
	}
	
	
	
	/**
	 * Unlike hideAdvert, a missing platform here is logged as an error.
	 */
	public void refreshAdvert( ) 
	{
		FREUtils.log( TAG, "refreshAdvert" );
		
		if (_platform != null)
		{
			_platform.banner_refresh();
		}
		else
		{
			Log.e( TAG, "UNSUPPORTED PLATFORM" );
		}
	}
	
	
	
	/**
	 * Affects only later banner shows and interstitial loads, not adverts already requested.
	 */
	public void setTestDetails( String details )
	{
		_testDetails = details;
	}
	
	
	public String getAdvertisingId()
	{
		String advertisingId = "";
		if (_platform != null)
		{
			advertisingId = _platform.advertisingId();
		}
		else
		{
			FREUtils.log( TAG, "Unsupported platform" );
		}
		return advertisingId;
	}
	
	
	
	
	/**
	 * Hides the banner and any interstitial but keeps the platform reference, so the manager stays
	 * initialised.
	 */
	public void destroy()
	{
		if (_platform != null)
		{
			_platform.banner_hide();
			_platform.interstitials_hide();
		}
	}

	
	
	
	//
	//	Interstitials
	
	public boolean interstitials_isSupported()
	{
		// This and the following interstitial methods give false, or do nothing, until a platform
		// exists.
		if (_platform != null)
		{
			return _platform.interstitials_isSupported();
		}
		return false;
	}
	
	
	public void interstitials_load( String accountId )
	{
		if (_platform != null)
		{
			_platform.interstitials_load( accountId, _testDetails );
		}
	}
	
	
	public boolean interstitials_isReady()
	{
		if (_platform != null)
		{
			return _platform.interstitials_isReady();
		}
		return false;
	}
	
	
	public boolean interstitials_show()
	{
		if (_platform != null)
		{
			return _platform.interstitials_show();
		}
		return false;
	}
	
	
	public boolean interstitials_hide()
	{
		if (_platform != null)
		{
			return _platform.interstitials_hide();
		}
		return false;
	}
	
	
	
	
	
	
	
	
	
	
	private Activity 				_activity;
	private IEventDispatcher		_dispatcher;
	/**
	 * Set once by initialise and never cleared, not even by destroy.
	 */
	private AdvertPlatform			_platform		= null;
	/**
	 * Starts empty, so platforms receive "" until setTestDetails is called.
	 */
	private String					_testDetails	= "";
	
}
