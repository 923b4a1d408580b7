package com.ironsource.adqualitysdk.sdk.bridge;

public interface SdkAdapter {
	
	String getName();

	Class getSdkClass();

	Formatters.Credentials getCredentials();

	NetworkAdapter createTask(AdapterTarget helper);

    String getIdentifier();
}
