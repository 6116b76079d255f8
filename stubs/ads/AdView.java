package ads;

import android.content.Context;

/**
 * Stand-in for the banner ad view.
 */
public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
