/*
 * Checks the store the registry exposes once started: string values round-trip, ints are read from
 * stored strings, prefix lookups return the matching entries up to a limit, and removal drops a
 * key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    @Test
    public void storesReadsAndRemovesValues() {
        SdkRegistry.getInstance().start(RuntimeEnvironment.getApplication(), null);
        SettingsStore store = SdkRegistry.getInstance().getStore();
        store.putString("packet.a", "{\"n\":1}");
        store.putString("packet.b", "{\"n\":2}");
        store.putString("count", "7");
        assertEquals("{\"n\":1}", store.getString("packet.a"));
        assertEquals(7, store.getInt("count"));
        // A key that was never stored reads as 0 through getInt.
        assertEquals(0, store.getInt("missing"));
        // "count" lacks the "packet." prefix, so it is left out; the limit of 10 exceeds the two
        // matches.
        assertEquals(Map.of("packet.a", "{\"n\":1}", "packet.b", "{\"n\":2}"), store.getMap("packet.", 10));
        // With a limit of 1, only one of the two matching entries comes back; which one is not
        // checked.
        assertEquals(1, store.getMap("packet.", 1).size());
        store.remove("packet.a");
        assertNull(store.getString("packet.a"));
        // After the removal, the prefix lookup returns only the remaining packet.b entry.
        assertEquals(Map.of("packet.b", "{\"n\":2}"), store.getMap("packet.", 10));
    }
}
