package ads;

import android.content.Context;

/**
 * Stand-in for the background start-up task of the ads settings.
 */
public final class StartupTask implements Runnable {
    public final MobileAdsSettingManager settings;
    public final Context context;
    public final int kind;

    public StartupTask(MobileAdsSettingManager settings, Context context, int kind) {
        this.settings = settings;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        settings.initialize(context);
    }
}
