// Stand-in for the AIR runtime's Java API (the host); not the real runtime.
package com.adobe.fre;

public interface FREFunction
{
	FREObject call( FREContext context, FREObject[] args );
}
