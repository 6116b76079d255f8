package com.google.android.gms.internal.ads;

import e.g_2;

/**
 * Stand-in for the ads client's shared instances; b is the one MainActivity reads.
 */
public final class xr {
    public static final g_2 b = new g_2();
}
