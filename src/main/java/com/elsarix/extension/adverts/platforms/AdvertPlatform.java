/*
 * Declares what every platform answers: an advertising id, setup from an account id, interstitial
 * load, readiness, show and hide, and a banner's placement, hiding and reload.
 */
package com.elsarix.extension.adverts.platforms;

/**
 * One advert platform, driven by AdvertsManager.
 */
public interface AdvertPlatform
{
	String advertisingId();

	void initialise( String accountId );

	boolean interstitials_isSupported();

	void interstitials_load( String accountId, String testDetails );

	boolean interstitials_isReady();

	boolean interstitials_show();

	boolean interstitials_hide();

	void banner_show( AdvertPosition position, String accountId, String testDetails );

	void banner_hide();

	void banner_refresh();
}
