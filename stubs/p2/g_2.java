package p2;

/**
 * Stand-in for an ad size in dp: i the standard banner, k the size used when the screen cannot be
 * measured, d set for a size computed for the screen.
 */
public final class g_2 {
    public static final g_2 i = new g_2(320, 50);
    public static final g_2 k = new g_2(0, 0);

    public final int width;
    public final int height;
    public boolean d;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
