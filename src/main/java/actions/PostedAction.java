package actions;

import android.app.Activity;
import android.content.Intent;

import app.screens.RefreshTask;

import com.midenia.MainActivity;

/**
 * One runnable class serves two posted tasks, selected by kind.
 */
public final class PostedAction implements Runnable {
    public final int kind;
    public final Object object;

    public PostedAction(int kind, Object object) {
        this.kind = kind;
        this.object = object;
    }

    @Override
    public final void run() {
        // Every kind but 23 takes the splash branch, so object must be an Activity there and a
        // RefreshTask for 23.
        switch (kind) {
            // Kind 23: the device-information refresh, which only moves the uptime row.
            case 23 -> ((RefreshTask) object).owner.showUptime();
            // Kind 24: the splash delay has passed, so the main screen replaces the splash.
            default -> {
                Activity splash = (Activity) object;
                splash.startActivity(new Intent(splash, MainActivity.class));
                // Finishing removes the splash from the back stack, so Back from the main screen
                // never returns to it.
                splash.finish();
            }
        }
    }
}
