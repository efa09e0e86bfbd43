/*
 * Common contract for a sharing platform: an id, the wrapped API object, install and API-support
 * checks, and share and auth calls that each take a string and report success.
 */
package com.taurus.sdk;

public interface ITAPI
{
	int getId();

	Object getSrcApi();

	boolean isAppInstalled();

	boolean isAppSupportAPI();

	boolean share(String jsonstr);

	boolean auth(String jsonstr);
}
