package update;

/**
 * Stand-in for the app store's update options.
 */
public final class PermissionHelper {
    public static PermissionHelper create() {
        return new PermissionHelper();
    }
}
