package com.ironsource.adqualitysdk.sdk.bridge;

public interface SdkAdapter {
	
	String getName();

	Class getSdkClass();

	Formatters.Credentials getCredentials();

	BridgeBridgeME2 createTask(AdapterTarget helper);

    String getIdentifier();
}
