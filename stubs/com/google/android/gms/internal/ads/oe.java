package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ads flags. N8 allows a background start-up; flags keep their defaults here, as
 * there is no server to load others from.
 */
public final class oe {
    public static final oe N8 = new oe(false);

    public final Boolean value;

    public oe(Boolean value) {
        this.value = value;
    }

    public static void a(Context context) {
    }
}
