/*
 * Checks navigation: from the launcher intent through the splash to MainActivity, switching
 * screens with the bottom bar, ignoring an unknown screen request, and the dashboard's switch-mode
 * button.
 */
package com.midenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.screens.AppListFragment;
import app.screens.DashboardFragment;
import app.screens.DeviceInfoFragment;
import app.screens.FragmentCreator;

import java.time.Duration;

import navigation.FragmentRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainScreenTest extends AppTestCase {
    @Test
    public void launcherGoesFromSplashToDashboard() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the manifest, so this also confirms that the splash
        // is the launcher activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("1.0", splash.versionView.getText().toString());

        // Two seconds of main-looper time let the splash's delayed task run, which starts
        // MainActivity and finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // MainActivity is built from the intent the splash started, as the system would do.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(shownFragment(main) instanceof DashboardFragment);
        assertEquals(3, main.bottomNavigation.getChildCount());
        assertTrue(main.bottomNavigation.getChildAt(0).isSelected());
    }

    @Test
    public void barItemsSwitchTheScreenAndUnknownIdsLeaveIt() {
        MainActivity main = startMain();
        assertTrue(tapTab(main, 1) instanceof DeviceInfoFragment);
        assertTrue(main.bottomNavigation.getChildAt(1).isSelected());
        Fragment list = tapTab(main, 2);
        assertTrue(list instanceof AppListFragment);

        // A request with id 4 matches no bar item, so the shown screen must remain the very same
        // list fragment instance.
        new FragmentCreator(main).createFragment(new FragmentRequest(4, R.drawable.activity));
        idle();
        assertSame(list, shownFragment(main));
    }

    @Test
    public void switchModeOpensPhoneInformation() {
        MainActivity main = startMain();
        // The button starts the Settings package's phone-information activity.
        main.findViewById(R.id.switchmodde).performClick();
        assertEquals(new ComponentName("com.android.settings", "com.android.settings.RadioInfo"),
                shadowOf(main).getNextStartedActivity().getComponent());
    }
}
