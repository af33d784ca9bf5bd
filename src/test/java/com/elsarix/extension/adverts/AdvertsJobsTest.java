/*
 * Drives the extension through its function map on a Robolectric activity, with v set before each
 * test. Results are read from three places: the banner view in the content layout, the status
 * events the context logs under the FREContext tag, and other log text such as each ad load's unit
 * and test devices. JUnit makes a new instance per test, so no manager or view carries over.
 */
package com.elsarix.extension.adverts;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.*;
import android.widget.FrameLayout;

import com.adobe.fre.FREObject;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdvertsJobsTest
{
	private AdvertsContext context = (AdvertsContext) new AdvertsExtension().createContext( "" );
	private ViewGroup content;

	@Before
	public void startHost()
	{
		context.setActivity( Robolectric.buildActivity( Activity.class ).setup().get() );
		content = context.getActivity().findViewById( android.R.id.content );
		// v is set last, so each test starts with it on; nothingRunsWithoutTheLicenceFlag clears
		// it again.
		context.v = true;
	}

	private FREObject call( String name, Object... args )
	{
		FREObject[] values = new FREObject[args.length];
		for (int i = 0; i < args.length; i++)
			values[i] = args[i] instanceof FREObject ? (FREObject) args[i] : FREObject.newObject( (String) args[i] );
		return context.getFunctions().get( name ).call( context, values );
	}

	private boolean is( String name, Object... args ) { return call( name, args ).getAsBool(); }

	private static FREObject position( String verticalAlign, String horizontalAlign, int... xywh )
	{
		// Only the first xywh.length names get a value, so passing three numbers leaves height
		// unset.
		FREObject position = FREObject.newObject( "Object", null );
		for (int i = 0; i < xywh.length; i++)
			position.setProperty( "x y width height".split( " " )[i], FREObject.newObject( xywh[i] ) );
		position.setProperty( "verticalAlign", FREObject.newObject( verticalAlign ) );
		position.setProperty( "horizontalAlign", FREObject.newObject( horizontalAlign ) );
		return position;
	}

	private static final FREObject TOP_LEFT = position( "top", "left", 0, 0, 0, 0 );

	private static List<String> events()
	{
		// Each log reads "status event: code level". Cutting its first 14 characters and trimming
		// leaves, for example, "advert:received" or "advert:error 1".
		return ShadowLog.getLogsForTag( "FREContext" ).stream().map( i -> i.msg.substring( 14 ).trim() ).collect( Collectors.toList() );
	}

	private static boolean logged( String text )
	{
		return ShadowLog.getLogs().stream().anyMatch( i -> i.msg.contains( text ) );
	}

	/** The banner's gravity, x, y, width, height and visibility. */
	private List<Integer> banner()
	{
		View view = content.getChildAt( 0 );
		FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) view.getLayoutParams();
		return asList( p.gravity, p.leftMargin, p.topMargin, p.width, p.height, view.getVisibility() );
	}

	private String advertisingIdOnceLookedUp() throws Exception
	{
		// Waits for up to 100 sleeps of 20 ms, about two seconds, for a log line that ends the
		// lookup either way. It then reads the id whether or not one was found.
		for (int i = 0; i < 100 && !logged( "advertisingId=" ) && !logged( "not available" ); i++)
			Thread.sleep( 20 );
		return call( "uniqueId", "advertising" ).getAsString();
	}

	@Test
	public void platformSupportAndAdvertisingIdFollowPlayServices() throws Exception
	{
		assertFalse( is( "isPlatformSupported", "admob" ) );
		PackageInfo playServices = new PackageInfo();
		playServices.packageName = "com.google.android.gms";
		shadowOf( context.getActivity().getPackageManager() ).installPackage( playServices );
		assertTrue( is( "isPlatformSupported", "admob" ) && is( "isPlatformSupported", "doubleclick" ) );
		assertFalse( is( "isPlatformSupported", "iad" ) || is( "isPlatformSupported", "other" ) );
		// A null platform name gives a null result rather than false.
		assertNull( call( "isPlatformSupported", (Object) null ) );
		call( "initialisePlatform", "admob", "account" );
		assertTrue( advertisingIdOnceLookedUp().matches( "[0-9a-f-]{36}" ) );
	}

	@Test
	public void onlyTheFirstKnownPlatformIsInitialised() throws Exception
	{
		Settings.Secure.putString( context.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID, "device-7" );
		assertEquals( "device-7", call( "uniqueId", "android" ).getAsString() );
		assertEquals( "", call( "uniqueId", "advertising" ).getAsString() );
		assertNull( call( "initialisePlatform", "admob" ) );
		call( "initialisePlatform", "iad", "account" );
		// The whole log is searched, so these lines may come from either call above.
		assertTrue( logged( "ArrayIndexOutOfBoundsException" ) && logged( "UNSUPPORTED PLATFORM" ) );
		call( "initialisePlatform", "doubleclick", "account" );
		call( "initialisePlatform", "admob", "account" );
		// The doubleclick platform set first stays; the later admob call does not replace it.
		assertFalse( is( "interstitials_isSupported" ) );	// DoubleClick stays
		assertEquals( "", advertisingIdOnceLookedUp() );	// no Play services
	}

	@Test
	public void nothingRunsWithoutTheLicenceFlag()
	{
		context.v = false;
		for (String name : context.getFunctions().keySet())
			assertNull( name, call( name, TOP_LEFT, "admob" ) );
		assertTrue( content.getChildCount() == 0 && events().isEmpty() );
	}

	@Test
	public void showAdvertPlacesOneLoadedBanner()
	{
		call( "initialisePlatform", "doubleclick", "stored-unit" );
		call( "setTestDetails", "device-1" );
		// An empty unit falls back to the one given to initialisePlatform. With bottom and center
		// alignments, x and y are not used as margins.
		call( "showAdvert", position( "bottom", "center", 5, 6, 0, 0 ), "" );
		// -2 is WRAP_CONTENT, which is used for a width and height of 0.
		assertEquals( asList( Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0, -2, -2, View.VISIBLE ), banner() );
		assertTrue( logged( "load ad unit stored-unit test devices [device-1]" ) );
		call( "showAdvert", position( "", "", 5, 6, 300, 40 ), "given-unit" );
		assertEquals( 1, content.getChildCount() );
		// Alignments that name no side keep x and y as margins, here 5 and 6, along with the given
		// 300 by 40 size.
		assertEquals( asList( Gravity.TOP | Gravity.LEFT, 5, 6, 300, 40, View.VISIBLE ), banner() );
		assertTrue( logged( "load ad unit given-unit" ) );
		assertEquals( asList( "advert:received", "advert:received" ), events() );
	}

	@Test
	public void hideRefreshTestDetailsAndDispose()
	{
		call( "initialisePlatform", "admob", "unit" );
		call( "showAdvert", position( "middle", "right", 0, 0, 0, 0 ), "" );
		call( "hideAdvert" );
		assertEquals( asList( Gravity.CENTER_VERTICAL | Gravity.RIGHT, 0, 0, -2, -2, View.GONE ), banner() );
		call( "setTestDetails", "device-2" );
		call( "refreshAdvert" );
		assertEquals( asList( "advert:received", "advert:received" ), events() );
		// The refresh is expected not to pick up device-2, so it reuses a request built before
		// setTestDetails.
		assertFalse( logged( "[device-2]" ) );
		call( "showAdvert", TOP_LEFT, "" );
		assertEquals( View.VISIBLE, (int) banner().get( 5 ) );
		assertTrue( logged( "load ad unit unit test devices [device-2]" ) );
		context.dispose();
		// Disposing is expected to hide the banner, and the manager still answers afterwards.
		assertEquals( View.GONE, (int) banner().get( 5 ) );
		assertTrue( is( "interstitials_isSupported" ) );
	}

	@Test
	public void showAdvertErrors()
	{
		call( "showAdvert", TOP_LEFT, "unit" );
		// Before any initialisePlatform, showAdvert only logs and adds no view.
		assertTrue( logged( "PLATFORM NOT INITITIALISED" ) && content.getChildCount() == 0 );
		call( "initialisePlatform", "admob", "" );
		call( "showAdvert", TOP_LEFT, "" );
		call( "showAdvert", position( "top", "left", 0, 0, 0 ), "unit" );
		// The empty ad unit fails, with error code 1 as the level.
		assertEquals( "advert:error 1", events().get( 0 ) );
		// Three position numbers leave height unset, and the call ends in an error status event
		// naming a NullPointerException.
		assertTrue( events().get( 1 ).startsWith( "error java.lang.NullPointerException" ) );
	}

	@Test
	public void adMobLoadsAndShowsAnInterstitial()
	{
		call( "initialisePlatform", "admob", "account" );
		assertFalse( is( "interstitials_show" ) );
		call( "interstitials_load", "" );
		assertFalse( is( "interstitials_isReady" ) );
		call( "setTestDetails", "device-3" );
		call( "interstitials_load", "interstitial-unit" );
		assertTrue( logged( "load ad unit interstitial-unit test devices [device-3]" ) );
		assertTrue( is( "interstitials_isSupported" ) && is( "interstitials_isReady" ) && is( "interstitials_show" ) );
		// Showing used up the loaded ad, and hide answers false.
		assertFalse( is( "interstitials_isReady" ) || is( "interstitials_hide" ) );
		// The listener's order: a failed load, then a load, then open and close, the last two both
		// from the single show.
		assertEquals( asList( "interstitial:error 1", "interstitial:received", "interstitial:opened", "interstitial:closed" ), events() );
	}

	@Test
	public void noInterstitialBeforeInitialiseOrOnDoubleClick()
	{
		// An unknown name and doubleclick both answer false to every interstitial query.
		for (String platform : new String[] { "none", "doubleclick" })
		{
			call( "initialisePlatform", platform, "account" );
			call( "interstitials_load", "unit" );
			assertFalse( is( "interstitials_isSupported" ) || is( "interstitials_isReady" ) || is( "interstitials_show" ) );
		}
		assertTrue( events().isEmpty() );
	}
}
