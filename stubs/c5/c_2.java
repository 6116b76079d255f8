package c5;

import android.content.Context;

import b5.e_2;

/**
 * Stand-in for the app store's update component: a_4() gives its one update manager.
 */
public final class c_2 {
    public final Context context;
    private e_2 manager;

    public c_2(Context context) {
        this.context = context;
    }

    public final synchronized Object a_4() {
        if (manager == null) {
            manager = new e_2(context);
        }
        return manager;
    }
}
