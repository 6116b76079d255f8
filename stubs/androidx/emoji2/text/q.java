package androidx.emoji2.text;

import android.content.Context;

/**
 * Stand-in for the factory of the app store's update component, holding the context it runs in.
 */
public final class q {
    public final Context context;
    public final int kind;

    public q(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
