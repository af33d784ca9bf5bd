/*
 * Runs the host's steps by hand. It creates the extension's context, gives it a Robolectric
 * activity, prints the function names, calls three functions and disposes. Each call prints its
 * name and result.
 */
package com.elsarix.extension.adverts;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The host's part (mvn -B test -Dtest=AdvertsExample). v is not set, so every call gives null. */
@RunWith(RobolectricTestRunner.class)
public class AdvertsExample
{
	@Test
	public void run()
	{
		ShadowLog.stream = System.out;
		AdvertsExtension extension = new AdvertsExtension();
		extension.initialize();
		FREContext context = extension.createContext( "" );
		context.setActivity( Robolectric.buildActivity( Activity.class ).setup().get() );
		// TreeSet sorts the names, so the printed list has a fixed order that the HashMap's keys
		// lack.
		System.out.println( "functions: " + new TreeSet<>( context.getFunctions().keySet() ) );
		call( context, "isPlatformSupported", FREObject.newObject( "admob" ) );
		call( context, "initialisePlatform", FREObject.newObject( "admob" ), FREObject.newObject( "ad-unit" ) );
		call( context, "interstitials_isSupported" );
		context.dispose();
	}

	private static void call( FREContext context, String name, FREObject... args )
	{
		// A fresh map is fetched for each call, so a misspelt name gives a NullPointerException
		// here.
		System.out.println( name + " -> " + context.getFunctions().get( name ).call( context, args ) );
	}
}
