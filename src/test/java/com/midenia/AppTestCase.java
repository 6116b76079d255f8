/*
 * Base of the Robolectric tests: before each test it clears the ad start-up flags and the cached
 * consent and update components, so they are rebuilt on first use, and after each test it puts
 * back the process-wide crash handler. Its helpers start MainActivity, switch bar tabs, reach the
 * consent and update objects the activity uses, and count log lines.
 */
package com.midenia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads.MobileAdsSettingManager;

import androidx.fragment.app.Fragment;

import consent.ConsentComponent;
import consent.ConsentInformation;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import update.AppUpdateManager;
import update.AppUpdateManagerFactory;
import update.ContextModule;
import update.UpdateComponent;

/** Each test starts with fresh ad, consent and update stand-ins and the crash handler it found. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * The default handler found before the test; a test that installs its own would otherwise
     * leave it in place for later tests.
     */
    private Thread.UncaughtExceptionHandler crashHandler;

    @Before
    public void freshStandIns() {
        crashHandler = Thread.getDefaultUncaughtExceptionHandler();
        MobileAdsSettingManager.getInstance().initializing = false;
        MobileAdsSettingManager.getInstance().initialized = false;
        ConsentComponent.instance = null;
        AppUpdateManagerFactory.component = null;
    }

    @After
    public void restoreCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }

    static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment shownFragment(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frag_main);
    }

    /** Taps the bar's item at this index and returns the screen it shows. */
    static Fragment tapTab(MainActivity main, int index) {
        // The click only schedules the screen change; idling the main looper lets it commit, so
        // findFragmentById then returns the new screen.
        main.bottomNavigation.getChildAt(index).performClick();
        idle();
        return shownFragment(main);
    }

    /** The update manager that MainActivity will find, made as it makes it. */
    static AppUpdateManager updateManager() {
        if (AppUpdateManagerFactory.component == null) {
            // Kept in the static field, so a test can set update state on it before startMain and
            // the activity then works with that same manager.
            AppUpdateManagerFactory.component = new UpdateComponent(new ContextModule(RuntimeEnvironment.getApplication(), 1));
        }
        return AppUpdateManagerFactory.component.managerProvider.get();
    }

    static ConsentInformation consent() {
        return ConsentComponent.getInstance(RuntimeEnvironment.getApplication()).get();
    }

    static long logged(String tag, String message) {
        // Counts only exact message matches under the tag, so a repeated line counts twice and
        // tests can assert that something happened exactly once.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(message)).count();
    }
}
