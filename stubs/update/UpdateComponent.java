package update;

/**
 * Stand-in for the app store's update component: its provider gives the update manager.
 */
public final class UpdateComponent {
    public final AppUpdateManagerProvider managerProvider;

    public UpdateComponent(ContextModule module) {
        managerProvider = new AppUpdateManagerProvider(module.context);
    }
}
