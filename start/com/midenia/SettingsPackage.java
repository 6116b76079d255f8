package com.midenia;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;

/**
 * A phone has a Settings app and Robolectric's device has none: this gives the device a Settings
 * package with a few activities, the main entry among them but not first.
 */
public final class SettingsPackage {
    /**
     * Rows are class name and label. Settings is third on purpose, so the app list must move it to
     * the top; labels are non-localized and shown as given.
     */
    public static final String[][] ACTIVITIES = {
            {"com.android.settings.Settings$WifiSettingsActivity", "Wi-Fi"},
            {"com.android.settings.RadioInfo", "Phone information"},
            {"com.android.settings.Settings", "Settings"},
            {"com.android.settings.Settings$DisplaySettingsActivity", "Display"},
    };

    public static void install() {
        PackageInfo settings = new PackageInfo();
        settings.packageName = "com.android.settings";
        settings.applicationInfo = new ApplicationInfo();
        settings.applicationInfo.packageName = settings.packageName;
        settings.activities = new ActivityInfo[ACTIVITIES.length];
        for (int index = 0; index < ACTIVITIES.length; index++) {
            ActivityInfo activity = new ActivityInfo();
            activity.packageName = settings.packageName;
            activity.applicationInfo = settings.applicationInfo;
            activity.name = ACTIVITIES[index][0];
            activity.nonLocalizedLabel = ACTIVITIES[index][1];
            settings.activities[index] = activity;
        }
        // Robolectric resets the package manager for each test, so every test that needs Settings
        // calls this itself.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(settings);
    }
}
