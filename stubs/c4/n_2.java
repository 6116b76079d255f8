package c4;

import java.util.ArrayList;

/**
 * Stand-in for an app store task. Its result is known when it is made: i() hands it to every
 * queued callback once.
 */
public final class n_2 {
    public final Queue b = new Queue();
    public final Object result;

    public n_2(Object result) {
        this.result = result;
    }

    public final void i() {
        ArrayList<k_2> queued;
        synchronized (b) {
            queued = new ArrayList<>(b.callbacks);
            b.callbacks.clear();
        }
        for (k_2 callback : queued) {
            callback.a(result);
        }
    }

    /** The callbacks waiting for the result: c queues one. */
    public static final class Queue {
        final ArrayList<k_2> callbacks = new ArrayList<>();

        public final synchronized void c(k_2 callback) {
            callbacks.add(callback);
        }
    }
}
