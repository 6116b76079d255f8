package p2;

/**
 * Stand-in for the ads request configuration; -1 in a and b means unset.
 */
public final class p_2 {
    public int a = -1;
    public int b = -1;
}
