package x4;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Stand-in for the snackbar manager: one snackbar shows at a time (c), the next waits (d), and a
 * timed one is dismissed when its time is up; an indefinite one (-2) stays until dismissed.
 */
public final class p_2 {
    private static p_2 instance;

    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper());
    public o_2 c;
    public o_2 d;

    public static synchronized p_2 b() {
        if (instance == null) {
            instance = new p_2();
        }
        return instance;
    }

    /** Whether the snackbar with this callback is the one shown. */
    public final boolean c(h_2 callback) {
        return c != null && c.a.get() == callback;
    }

    /** Starts the timer of a shown record: -1 short, 0 long, else milliseconds. */
    public final void f(o_2 record) {
        if (record.b == -2) {
            return;
        }
        int duration = record.b > 0 ? record.b : record.b == 0 ? 2750 : 1500;
        b.postAtTime(() -> {
            synchronized (a) {
                if (c == record) {
                    a(record, 2);
                }
            }
        }, record, SystemClock.uptimeMillis() + duration);
    }

    /** Dismisses the record's snackbar with the event; false when it is gone. */
    public final boolean a(o_2 record, int event) {
        h_2 callback = record.a.get();
        if (callback == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Shows the waiting record, if any. */
    public final void g() {
        if (d == null) {
            return;
        }
        c = d;
        d = null;
        h_2 callback = c.a.get();
        if (callback == null) {
            c = null;
            return;
        }
        callback.show();
        f(c);
    }

    /** Told by a snackbar that it is gone: the next one, if any, is shown. */
    public final void dismissed(h_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                g();
            }
        }
    }
}
