package ads;

import com.google.android.gms.internal.ads.AdsFlags;

/**
 * Stand-in for the ads client singleton; its flags give the value of a flag.
 */
public final class AdsClient {
    public static final AdsClient INSTANCE = new AdsClient();
    public final Flags flags = new Flags();

    public static final class Flags {
        public final boolean get(AdsFlags flag) {
            return flag.value;
        }
    }
}
