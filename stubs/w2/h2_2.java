package w2;

import android.content.Context;

/**
 * Stand-in for the background start-up task of the ads settings.
 */
public final class h2_2 implements Runnable {
    public final j2_2 settings;
    public final Context context;
    public final int kind;

    public h2_2(j2_2 settings, Context context, int kind) {
        this.settings = settings;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        settings.e(context);
    }
}
