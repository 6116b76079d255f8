package snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Stand-in for the snackbar manager: one snackbar shows at a time (currentSnackbar), the next
 * waits (nextSnackbar), and a timed one is dismissed when its time is up; an indefinite one stays
 * until dismissed.
 */
public final class SnackbarManager {
    private static SnackbarManager instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;

    public static synchronized SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /** Whether the snackbar with this callback is the one shown. */
    public final boolean isCurrent(SnackbarCallback callback) {
        return currentSnackbar != null && currentSnackbar.callback.get() == callback;
    }

    /** Starts the timer of a shown record: -1 short, 0 long, else milliseconds. */
    public final void scheduleTimeout(SnackbarRecord record) {
        if (record.duration == BaseTransientBottomBar.LENGTH_INDEFINITE) {
            return;
        }
        int duration = record.duration > 0 ? record.duration : record.duration == 0 ? 2750 : 1500;
        handler.postAtTime(() -> {
            synchronized (lock) {
                if (currentSnackbar == record) {
                    cancelSnackbar(record, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT);
                }
            }
        }, record, SystemClock.uptimeMillis() + duration);
    }

    /** Dismisses the record's snackbar with the event; false when it is gone. */
    public final boolean cancelSnackbar(SnackbarRecord record, int event) {
        SnackbarCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Shows the waiting record, if any. */
    public final void showNextSnackbar() {
        if (nextSnackbar == null) {
            return;
        }
        currentSnackbar = nextSnackbar;
        nextSnackbar = null;
        SnackbarCallback callback = currentSnackbar.callback.get();
        if (callback == null) {
            currentSnackbar = null;
            return;
        }
        callback.show();
        scheduleTimeout(currentSnackbar);
    }

    /** Told by a snackbar that it is gone: the next one, if any, is shown. */
    public final void dismissed(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                currentSnackbar = null;
                showNextSnackbar();
            }
        }
    }
}
