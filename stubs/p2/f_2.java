package p2;

import e.u_2;

/**
 * Stand-in for an ad request, made from its builder.
 */
public final class f_2 {
    public final u_2 builder;

    public f_2(u_2 builder) {
        this.builder = builder;
    }
}
