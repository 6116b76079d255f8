package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads switches that choose a background start-up; both are off here.
 */
public final class nf {
    public static final nf a = new nf(false);
    public static final nf b = new nf(false);

    public final Boolean value;

    public nf(Boolean value) {
        this.value = value;
    }

    public final Object l() {
        return value;
    }
}
