package snackbar;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the snackbar manager's record of one snackbar: its callback and its duration.
 */
public final class SnackbarRecord {
    public final WeakReference<SnackbarCallback> callback;
    public int duration;

    public SnackbarRecord(int duration, SnackbarCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
