package y2;

import android.util.Log;

/**
 * Stand-in for the ads client's logger, writing to the system log under the tag "Ads".
 */
public final class d0_2 {
    public static void e(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void k(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
