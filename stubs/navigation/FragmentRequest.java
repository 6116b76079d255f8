package navigation;

/**
 * Stand-in for the bottom bar's item model: its id and its icon.
 */
public final class FragmentRequest {
    public final int id;
    public final int icon;

    public FragmentRequest(int id, int icon) {
        this.id = id;
        this.icon = icon;
    }
}
