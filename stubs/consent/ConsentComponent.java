package consent;

import android.content.Context;

/**
 * Stand-in for the consent service's entry point: getInstance(context) gives the one instance,
 * whose informationProvider provides the consent information (here the entry point provides it
 * itself).
 */
public final class ConsentComponent {
    public static ConsentComponent instance;

    public final ConsentComponent informationProvider = this;
    public final ConsentInformation information = new ConsentInformation();

    public static synchronized ConsentComponent getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentComponent();
        }
        return instance;
    }

    public final ConsentInformation get() {
        return information;
    }
}
