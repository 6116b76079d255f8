package c4;

import java.util.concurrent.Executor;

import tasks.SuccessListener;

/**
 * Stand-in for a queued success callback: the listener gets the result on its executor.
 */
public final class k_2 {
    public final Executor executor;
    public final SuccessListener listener;

    public k_2(Executor executor, SuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public final void a(Object result) {
        executor.execute(() -> listener.onResult(result));
    }
}
