package androidx.appcompat.widget;

import androidx.emoji2.text.q;

import c5.c_2;

/**
 * Stand-in for the holder of the app store's update component n.
 */
public final class m4_2 {
    public final Object n;

    public m4_2(q factory) {
        n = new c_2(factory.context);
    }
}
