/*
 * Sets up process-wide state at app start: crash reporting first, then a debug flag, the package
 * name and shop id in static Utils fields, the server host read from manifest metadata, and beacon
 * power saving.
 */
package com.example.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import net.beltevo.BuildConfig;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;
import org.altbeacon.beacon.powersave.BackgroundPowerSaver;

@ReportsCrashes(
        formKey = "",
        mailTo = "crashes@shop.example")
public class TenpoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the other setup steps, so crashes during them can be reported.
        ACRA.init(this);
        DLog.isDebuggable = (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        // Must be set before the metadata lookup below, which passes PACKAGE_NAME to
        // getApplicationInfo.
        Utils.PACKAGE_NAME = getApplicationContext().getPackageName();
        try {
            // get ID_SHOP from BuildConfig
            Utils.SHOP_ID = BuildConfig.ID_SHOP;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // read and load host from AndroidManifest.xml
            ApplicationInfo ai = getPackageManager().getApplicationInfo(Utils.PACKAGE_NAME, PackageManager.GET_META_DATA);
            // Stays empty when the metadata bundle is missing or has no "URL" key, and is still
            // passed to reLoadURL.
            String host = "";
            Bundle aBundle = ai.metaData;
            if (aBundle != null && aBundle.containsKey("URL")) {
                host = aBundle.getString("URL");
            }
            DLog.e("TenpoApplication", "HOST: " + host);
            Utils.reLoadURL(host);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Enables AltBeacon background power saving
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // The instance is not stored; this runs only on API 18 and newer.
            new BackgroundPowerSaver(this);
        }
    }
}
