// Stand-in for the AIR runtime's Java API (the host); not the real runtime.
// Holds one value (String, int, boolean or null) or, as an ActionScript Object, named properties.
package com.adobe.fre;

import java.util.HashMap;
import java.util.Map;

public class FREObject
{
	private final Object _value;
	private final Map<String, FREObject> _properties = new HashMap<>();

	private FREObject( Object value ) { _value = value; }

	public static FREObject newObject( String value ) { return new FREObject( value ); }

	public static FREObject newObject( int value ) { return new FREObject( value ); }

	public static FREObject newObject( boolean value ) { return new FREObject( value ); }

	/** An ActionScript Object, for properties. */
	public static FREObject newObject( String className, FREObject[] constructorArgs ) { return new FREObject( null ); }

	/**
	 * A value of another type throws ClassCastException here; the AIR runtime throws
	 * FRETypeMismatchException.
	 */
	public String getAsString() { return (String) _value; }

	public int getAsInt() { return (Integer) _value; }

	public boolean getAsBool() { return (Boolean) _value; }

	/** null for a property not set. */
	public FREObject getProperty( String name ) { return _properties.get( name ); }

	public void setProperty( String name, FREObject value ) { _properties.put( name, value ); }
}
