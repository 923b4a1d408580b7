/*
 * Contract for one SDK binding: its name, SDK class, credentials, identifier and a factory for its
 * NetworkAdapter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface SdkAdapter {
	
	String getName();

	Class getSdkClass();

	Formatters.Credentials getCredentials();

	NetworkAdapter createAdapter(AdapterTarget helper);

    String getIdentifier();
}
