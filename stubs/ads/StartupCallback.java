package ads;

/**
 * Stand-in for the start-up callback that the ads service is handed, bound to the settings.
 */
public final class StartupCallback {
    public final MobileAdsSettingManager settings;

    public StartupCallback(MobileAdsSettingManager settings) {
        this.settings = settings;
    }
}
