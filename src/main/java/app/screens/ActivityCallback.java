package app.screens;

import callbacks.Callback;

import com.midenia.MainActivity;

/**
 * Holds the activity so callback handlers can reach it.
 */
public final class ActivityCallback implements Callback {
    public final MainActivity activity;

    public ActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The consent request succeeded: the consent form is loaded and shown where one is required,
     * and its outcome, an error or none, goes to the error handler.
     */
    @Override
    public final void onSuccess() {
        ErrorHandler errorHandler = new ErrorHandler(activity);
        activity.consentInformation.showFormIfRequired(activity, errorHandler::handleError);
    }
}
