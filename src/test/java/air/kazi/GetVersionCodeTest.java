/*
 * Captures System.out while GetVersionCode.main runs with one argument, then restores the stream
 * and compares the trimmed output with the expected version string.
 */
package air.kazi;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class GetVersionCodeTest
{
	@Test
	public void printsTheVersion()
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut( new PrintStream( printed ) );
		GetVersionCode.main( new String[] { "ignored" } );
		System.setOut( out );
		assertEquals( "1.5.0", printed.toString().trim() );
	}
}
