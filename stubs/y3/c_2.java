package y3;

import android.content.Context;

/**
 * Stand-in for the consent service's entry point: a(context) gives the one instance, whose h
 * provides the consent information (here the entry point provides it itself).
 */
public final class c_2 {
    public static c_2 instance;

    public final c_2 h = this;
    public final s0_2 information = new s0_2();

    public static synchronized c_2 a(Context context) {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    public final Object h() {
        return information;
    }
}
