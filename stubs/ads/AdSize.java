package ads;

/**
 * Stand-in for an ad size in dp: INVALID is the size used when the screen cannot be measured.
 */
public final class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    public boolean anchoredAdaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
