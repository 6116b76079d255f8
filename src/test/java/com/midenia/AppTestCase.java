package com.midenia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.widget.m4_2;
import androidx.emoji2.text.q;
import androidx.fragment.app.Fragment;

import b5.b_2;
import b5.e_2;

import c5.c_2;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import w2.j2_2;

import y3.s0_2;

/** Each test starts with fresh ad, consent and update stand-ins and the crash handler it found. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    private Thread.UncaughtExceptionHandler crashHandler;

    @Before
    public void freshStandIns() {
        crashHandler = Thread.getDefaultUncaughtExceptionHandler();
        j2_2.c().c = false;
        j2_2.c().d = false;
        y3.c_2.instance = null;
        b_2.h = null;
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
        main.bottomNavigation.getChildAt(index).performClick();
        idle();
        return shownFragment(main);
    }

    /** The update manager that MainActivity will find, made as it makes it. */
    static e_2 updateManager() {
        if (b_2.h == null) {
            b_2.h = new m4_2(new q(RuntimeEnvironment.getApplication(), 1));
        }
        return (e_2) ((c_2) b_2.h.n).a_4();
    }

    static s0_2 consent() {
        return (s0_2) y3.c_2.a(RuntimeEnvironment.getApplication()).h();
    }

    static long logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(message)).count();
    }
}
