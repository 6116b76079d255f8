package update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the app store's update information and install state. Availability: 1 none, 2
 * available. Install status: 11 downloaded, 4 installed.
 */
public final class AppUpdateInfo {
    public int updateAvailability = 1;
    public int installStatus;
    public boolean updateRequested;
    public final Context context;

    public AppUpdateInfo(Context context) {
        this.context = context;
    }

    /** The store's update flow, as its page for this app, when an update is available; else null. */
    public PendingIntent getUpdateIntent(AppUpdateOptions options) {
        if (updateAvailability != 2) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
