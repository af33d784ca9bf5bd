package com.elsarix.extension.adverts.util;

/**
 * Hands an event on to ActionScript as a status event: the code, and its detail as the level.
 */
public interface IEventDispatcher
{
	/**
	 * level carries the detail, such as an error code as text, or "" for none.
	 */
	public void dispatchEvent( String code, String level );
}
