// Stand-in for the AIR runtime's Java API (the host); not the real runtime.
package com.adobe.fre;

public interface FREExtension
{
	void initialize();

	FREContext createContext( String contextType );

	void dispose();
}
