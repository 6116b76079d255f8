package ads;

import android.util.Log;

/**
 * Stand-in for the ads client's logger, writing to the system log under the tag "Ads".
 */
public final class AdsLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
