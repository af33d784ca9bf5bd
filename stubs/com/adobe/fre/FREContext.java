// Stand-in for the AIR runtime's Java API (the host); not the real runtime.
// The host gives the context its activity; status events are logged, so a run shows them.
package com.adobe.fre;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public abstract class FREContext
{
	private Activity _activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() { return _activity; }

	public void setActivity( Activity activity ) { _activity = activity; }

	public void dispatchStatusEventAsync( String code, String level )
	{
		// Only logs under tag "FREContext"; the AIR runtime instead sends a StatusEvent to
		// ActionScript.
		Log.i( "FREContext", "status event: " + code + " " + level );
	}
}
