package tasks;

import java.util.ArrayList;

/**
 * Stand-in for an app store task. Its result is known when it is made: flush() hands it to every
 * queued callback once.
 */
public final class Task {
    public final ListenerQueue listenerQueue = new ListenerQueue();
    public final Object result;

    public Task(Object result) {
        this.result = result;
    }

    public final void flush() {
        ArrayList<SuccessCompletionListener> queued;
        synchronized (listenerQueue) {
            queued = new ArrayList<>(listenerQueue.callbacks);
            listenerQueue.callbacks.clear();
        }
        for (SuccessCompletionListener callback : queued) {
            callback.onComplete(result);
        }
    }

    /** The callbacks waiting for the result. */
    public static final class ListenerQueue {
        final ArrayList<SuccessCompletionListener> callbacks = new ArrayList<>();

        public final synchronized void add(SuccessCompletionListener callback) {
            callbacks.add(callback);
        }
    }
}
