package com.google.android.gms.internal.ads;

/**
 * Stand-in for the mediation adapter creator handed to the ads service; there are no adapters here.
 */
public final class AdapterCreator {
}
