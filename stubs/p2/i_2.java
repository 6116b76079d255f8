package p2;

import android.content.Context;

/**
 * Stand-in for the banner ad view.
 */
public final class i_2 extends k_2 {
    public i_2(Context context) {
        super(context);
    }
}
