package w2;

import com.google.android.gms.internal.ads.oe;

/**
 * Stand-in for the ads client singleton; c reads the value of a flag.
 */
public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public final Object a(oe flag) {
            return flag.value;
        }
    }
}
