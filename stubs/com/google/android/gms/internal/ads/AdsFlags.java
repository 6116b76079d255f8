package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ads flags. BACKGROUND_INIT allows a background start-up; flags keep their
 * defaults here, as there is no server to load others from.
 */
public final class AdsFlags {
    public static final AdsFlags BACKGROUND_INIT = new AdsFlags(false);

    public final boolean value;

    public AdsFlags(boolean value) {
        this.value = value;
    }

    public static void load(Context context) {
    }
}
