package com.google.android.gms.internal.ads;

/**
 * Stand-in for the consent form error: i its code, j its message.
 */
public final class am0 {
    public final int i;
    public final String j;

    public am0(int i, String j) {
        this.i = i;
        this.j = j;
    }
}
