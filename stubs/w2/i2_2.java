package w2;

/**
 * Stand-in for the start-up callback that the ads service is handed, bound to the settings.
 */
public final class i2_2 {
    public final j2_2 settings;

    public i2_2(j2_2 settings) {
        this.settings = settings;
    }
}
