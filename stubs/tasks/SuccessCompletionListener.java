package tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for a queued success callback: the listener gets the result on its executor.
 */
public final class SuccessCompletionListener {
    public final Executor executor;
    public final SuccessListener listener;

    public SuccessCompletionListener(Executor executor, SuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public final void onComplete(Object result) {
        executor.execute(() -> listener.onResult(result));
    }
}
