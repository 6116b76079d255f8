package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads switches that choose a background start-up; both are off here.
 */
public final class AdsSwitch {
    public static final AdsSwitch BACKGROUND_INIT = new AdsSwitch(false);
    public static final AdsSwitch SECOND_BACKGROUND_INIT = new AdsSwitch(false);

    public final boolean value;

    public AdsSwitch(boolean value) {
        this.value = value;
    }

    public final boolean get() {
        return value;
    }
}
