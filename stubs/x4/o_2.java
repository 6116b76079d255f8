package x4;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the snackbar manager's record of one snackbar: a its callback, b its duration.
 */
public final class o_2 {
    public final WeakReference<h_2> a;
    public int b;

    public o_2(int duration, h_2 callback) {
        a = new WeakReference<>(callback);
        b = duration;
    }
}
