/*
 * Starts the registry under Robolectric and checks that findSdks kept a GdtNames descriptor,
 * meaning that descriptor's getSdkClass call resolved without a LinkageError.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {

    @Test
    public void startFindsAnAdSdkTheAppHas() {
        // start returns early for an application it has already started, so the list may come from
        // an earlier test's start.
        SdkRegistry.getInstance().start(RuntimeEnvironment.getApplication(), null);
        boolean found = false;
        for (SdkAdapter sdk : SdkRegistry.getInstance().getSdks()) {
            found |= sdk instanceof GdtNames;
        }
        assertTrue(found);
    }
}
