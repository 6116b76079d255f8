package b5;

import androidx.appcompat.widget.m4_2;

/**
 * Stand-in for the app store's update entry point: h is the holder shared by the whole app.
 */
public final class b_2 {
    public static m4_2 h;
}
