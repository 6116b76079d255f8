package e;

/**
 * Stand-in for the ad request builder.
 */
public final class u_2 {
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }
}
