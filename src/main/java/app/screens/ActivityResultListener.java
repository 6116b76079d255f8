/*
 * Handles the results of update checks, with behaviour chosen by the kind given at construction.
 * Kind 1 shows the update snackbar when the install status equals 11. Any other kind starts the
 * update flow when the availability equals 2 and an update intent exists.
 */
package app.screens;

import android.content.IntentSender;

import com.midenia.MainActivity;

import tasks.SuccessListener;

import update.AppUpdateInfo;
import update.AppUpdateOptions;

public final class ActivityResultListener implements SuccessListener {
    public final int kind;
    public final MainActivity activity;

    public ActivityResultListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object object) {
        switch (kind) {
            // The updateRequested flag on the info object stops the flow from being started twice
            // for the same result. The outcome returns to the activity with request code 100.
            default -> {
                AppUpdateInfo result = (AppUpdateInfo) object;
                if (result.updateAvailability != 2) {
                    return;
                }
                if (result.getUpdateIntent(AppUpdateOptions.create()) == null) {
                    return;
                }
                try {
                    var options = AppUpdateOptions.create();
                    if (result.getUpdateIntent(options) != null && !result.updateRequested) {
                        result.updateRequested = true;

                        activity.startIntentSenderForResult(result.getUpdateIntent(options).getIntentSender(), 100, null, 0, 0, 0, null);
                    }
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
            case 1 -> {
                AppUpdateInfo result = (AppUpdateInfo) object;
                if (result.installStatus == 11) {
                    activity.showUpdateSnackbar();
                }
            }
        }
    }

}
