package e;

/**
 * Stand-in for a shared object of the ads client that MainActivity reads and does not use.
 */
public final class g_2 {
}
