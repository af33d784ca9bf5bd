/*
 * Joins the AIR runtime to the adverts code. getFunctions gives the runtime a map of named
 * FREFunctions. Each function casts its context back to this class, checks v and works through the
 * one AdvertsManager that getManager makes on first use. Platform events come back through
 * dispatchEvent as status events, and dispose destroys the manager only if one was made.
 */
package com.elsarix.extension.adverts;

import java.util.HashMap;
import java.util.Map;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.extension.adverts.functions.*;
import com.elsarix.extension.adverts.platforms.AdvertsManager;
import com.elsarix.extension.adverts.util.IEventDispatcher;

public class AdvertsContext extends FREContext implements IEventDispatcher
{
	/** The extension's licence flag: every function does nothing until it is set. */
	public boolean v = false;

	private AdvertsManager _manager = null;

	/**
	 * The manager is built on the first call, using whatever getActivity returns then, so the host
	 * must set the activity before any function reaches it.
	 */
	public AdvertsManager getManager()
	{
		if (_manager == null)
			_manager = new AdvertsManager( getActivity(), this );
		return _manager;
	}

	@Override
	public Map<String, FREFunction> getFunctions()
	{
		// A new map is built on every call. Its keys are the names a caller looks functions up by.
		Map<String, FREFunction> functionMap = new HashMap<>();

		functionMap.put( "initialisePlatform", new AdvertsInitialisePlatformFunction() );
		functionMap.put( "isPlatformSupported", new AdvertsIsPlatformSupportedFunction() );
		functionMap.put( "showAdvert", new AdvertsShowAdvertFunction() );
		functionMap.put( "hideAdvert", new AdvertsHideAdvertFunction() );
		functionMap.put( "refreshAdvert", new AdvertsRefreshAdvertFunction() );
		functionMap.put( "setTestDetails", new AdvertsSetTestDetailsFunction() );
		functionMap.put( "uniqueId", new AdvertsUniqueIdFunction() );
		functionMap.put( "interstitials_isSupported", new AdvertsInterstitialsFunction.IsSupported() );
		functionMap.put( "interstitials_load", new AdvertsInterstitialsFunction.Load() );
		functionMap.put( "interstitials_isReady", new AdvertsInterstitialsFunction.IsReady() );
		functionMap.put( "interstitials_show", new AdvertsInterstitialsFunction.Show() );
		functionMap.put( "interstitials_hide", new AdvertsInterstitialsFunction.Hide() );

		return functionMap;
	}

	@Override
	public void dispatchEvent( String code, String level )
	{
		dispatchStatusEventAsync( code, level );
	}

	@Override
	public void dispose()
	{
		// Nothing needs destroying when no function ever asked for the manager.
		if (_manager != null)
			_manager.destroy();
	}
}
