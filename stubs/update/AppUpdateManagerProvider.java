package update;

import android.content.Context;

/**
 * Stand-in for the provider of the app store's update manager: get() gives its one manager.
 */
public final class AppUpdateManagerProvider {
    public final Context context;
    private AppUpdateManager manager;

    public AppUpdateManagerProvider(Context context) {
        this.context = context;
    }

    public final synchronized AppUpdateManager get() {
        if (manager == null) {
            manager = new AppUpdateManager(context);
        }
        return manager;
    }
}
