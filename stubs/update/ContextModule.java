package update;

import android.content.Context;

/**
 * Stand-in for the module that hands the app store's update component the context it runs in.
 */
public final class ContextModule {
    public final Context context;
    public final int kind;

    public ContextModule(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
