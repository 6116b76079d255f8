package w2;

import p2.p_2;

/**
 * Stand-in for the parcel that carries the request configuration to the ads service.
 */
public final class u2_2 {
    public final p_2 configuration;

    public u2_2(p_2 configuration) {
        this.configuration = configuration;
    }
}
