package update;

/**
 * Stand-in for the app store's update options.
 */
public final class AppUpdateOptions {
    public static AppUpdateOptions create() {
        return new AppUpdateOptions();
    }
}
