/*
 * Checks in-app update handling: with state set on the shared update manager before or after
 * MainActivity starts, it expects either an update flow started through an intent sender or a
 * snackbar whose INSTALL action completes the update.
 */
package com.midenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import app.screens.ActivityResultListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import update.AppUpdateManager;

public class UpdateTest extends AppTestCase {
    private static String snackbarText(MainActivity main) {
        TextView text = main.findViewById(R.id.snackbar_text);
        // Null when no snackbar view is in the layout.
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void noUpdateStartsNoFlowAndShowsNoSnackbar() {
        MainActivity main = startMain();
        assertNull(shadowOf(main).getLastIntentSenderRequest());
        assertNull(snackbarText(main));
    }

    @Test
    public void availableUpdateStartsTheFlowOnce() {
        AppUpdateManager manager = updateManager();
        // The state is set before startMain so the check made during start-up sees it.
        manager.setUpdateState(2, 0);
        MainActivity main = startMain();
        ShadowActivity.IntentSenderRequest request = shadowOf(main).getLastIntentSenderRequest();
        assertEquals(100, request.requestCode);
        new ActivityResultListener(main, 2).onResult(manager.information);
        // Delivering the same update information again must not start a second flow, so the last
        // request is still the first one.
        assertSame(request, shadowOf(main).getLastIntentSenderRequest());

        // RESULT_CANCELED is 0, which is the code the logged line must show.
        main.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertEquals(1, logged("MainActivity", "Update flow failed with result code: 0"));
    }

    @Test
    public void downloadedUpdateOnResumeShowsSnackbarWhoseInstallCompletesIt() {
        AppUpdateManager manager = updateManager();
        manager.setUpdateState(1, 11);
        MainActivity main = startMain();
        assertEquals("An update has just been downloaded.", snackbarText(main));
        TextView install = main.findViewById(R.id.snackbar_action);
        assertEquals("INSTALL", install.getText().toString());
        install.performClick();
        // The click reaches completeUpdate on the same manager; its install status is expected to
        // become 4 and the snackbar to close.
        assertEquals(4, manager.information.installStatus);
        assertNull(snackbarText(main));
    }

    @Test
    public void installStateListenerShowsSnackbarUntilDestroy() {
        AppUpdateManager manager = updateManager();
        // This activity goes through pause, stop and destroy before the update state changes, so
        // anything it registered must be gone by then.
        MainActivity destroyed = Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy().get();
        MainActivity running = startMain();
        // The state changes after both activities exist, so only a listener still registered can
        // show the snackbar.
        manager.setUpdateState(1, 11);
        assertEquals("An update has just been downloaded.", snackbarText(running));
        assertNull(snackbarText(destroyed));
    }
}
