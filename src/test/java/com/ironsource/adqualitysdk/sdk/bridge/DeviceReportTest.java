/*
 * Robolectric tests of two device queries. The first checks that ConnectivityState's answers
 * follow the network-state permission as it stands at each call. The second checks that
 * PackageTimes reads first-install and last-update times from the package manager and returns 0
 * for an unknown package.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceReportTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void connectionIsReadOnlyWithTheNetworkStatePermission() {
        // The state object is built before permissions change, so the granted half shows that it
        // checks again on each call instead of keeping its first answer.
        ConnectivityState state = new ConnectivityState(app);
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        assertFalse(PackageUtils.hasPermission(app, Manifest.permission.ACCESS_NETWORK_STATE));
        assertFalse(state.isConnected());
        // With no permission, the connection type is null rather than a placeholder value.
        assertNull(state.getConnectionType());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        assertTrue(PackageUtils.hasPermission(app, Manifest.permission.ACCESS_NETWORK_STATE));
        assertTrue(state.isConnected());
    }

    @Test
    public void installAndUpdateTimesOfAPackage() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.firstInstallTime = 1_000L;
        info.lastUpdateTime = 2_000L;
        // installPackage registers this hand-built PackageInfo with the shadow package manager, so
        // PackageTimes can find it by package name.
        shadowOf(app.getPackageManager()).installPackage(info);
        PackageTimes times = new PackageTimes(app);
        assertEquals(1_000L, times.getFirstInstallTime("com.example.game"));
        assertEquals(2_000L, times.getLastUpdateTime("com.example.game"));
        // An unknown package gives 0 instead of an exception.
        assertEquals(0L, times.getFirstInstallTime("com.example.missing"));
    }
}
