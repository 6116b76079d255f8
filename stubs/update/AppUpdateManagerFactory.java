package update;

/**
 * Stand-in for the app store's update entry point: component is the one shared by the whole app.
 */
public final class AppUpdateManagerFactory {
    public static UpdateComponent component;
}
