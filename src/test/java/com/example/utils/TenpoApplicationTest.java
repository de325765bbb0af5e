/*
 * Checks, under Robolectric, what application startup sets up: an ACRA crash report opens a mail
 * activity holding the stack trace, resuming an activity ends the beacon manager's uninitialised
 * background mode, and startup fills the shared Utils fields with debug logging off.
 */
package com.example.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.acra.ACRA;
import org.altbeacon.beacon.BeaconManager;
import org.junit.*;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

// ACRA keeps its first app: the crash test goes first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class TenpoApplicationTest {

    @Test
    public void crashIsMailedWithStackTrace() throws Exception {
        ACRA.getErrorReporter().handleException(new IllegalStateException("boom"));
        Intent mail = null;
        // The mail activity may start after handleException returns, so this polls up to 100 times
        // at 50 ms, about five seconds; if none appears, mail stays null and the next line fails.
        for (int i = 0; i < 100 && mail == null; i++) {
            Thread.sleep(50);
            mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("crashes@shop.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("IllegalStateException: boom"));
    }

    @Test
    public void resumedActivityEndsUninitialisedBackgroundMode() {
        var beacons = BeaconManager.getInstanceForApplication(RuntimeEnvironment.getApplication());
        assertTrue(beacons.isBackgroundModeUninitialized());
        // setup() runs the activity through create, start and resume.
        Robolectric.buildActivity(Activity.class).setup();
        assertFalse(beacons.isBackgroundModeUninitialized());
    }

    @Test
    public void startSetsShopIdentityAndHost() {
        assertEquals("net.beltevo.nqlonusf", Utils.PACKAGE_NAME);
        assertEquals("830", Utils.SHOP_ID);
        assertEquals("api.shop.example", Utils.BASE_URL);
        assertFalse(DLog.isDebuggable);
        assertTrue(ShadowLog.getLogsForTag("TenpoApplication").isEmpty());
        var app = RuntimeEnvironment.getApplication();
        // With the package's meta-data cleared, a rerun of onCreate yields an empty BASE_URL.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(Utils.PACKAGE_NAME).applicationInfo.metaData = null;
        app.onCreate();
        assertEquals("", Utils.BASE_URL);
    }
}
