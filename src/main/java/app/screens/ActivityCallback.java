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
}
