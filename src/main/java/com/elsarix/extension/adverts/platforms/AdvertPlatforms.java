/*
 * Platform name strings, the same values the tests pass to initialisePlatform and
 * isPlatformSupported.
 */
package com.elsarix.extension.adverts.platforms;

public class AdvertPlatforms
{
	public static final String ADVERT_PLATFORM_ADMOB = "admob";
	public static final String ADVERT_PLATFORM_DOUBLECLICK = "doubleclick";
	public static final String ADVERT_PLATFORM_IAD = "iad";
}
