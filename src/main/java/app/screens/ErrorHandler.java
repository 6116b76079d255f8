/*
 * Logs a form error's code and message when one is given, then initializes ads whenever the
 * consent information allows requesting them, whether or not an error occurred.
 */
package app.screens;

import android.util.Log;

import com.midenia.MainActivity;

import consent.FormError;

public final class ErrorHandler {
    public final MainActivity activity;

    public ErrorHandler(MainActivity activity) {
        this.activity = activity;
    }

    public final void handleError(FormError error) {
        if (error != null) {
            Log.w("ContentValues", String.format("%s: %s", error.errorCode, error.message));
        }
        if (activity.consentInformation.canRequestAds()) {
            activity.initializeAds();
        }
    }
}
