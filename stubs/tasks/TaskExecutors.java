package tasks;

/**
 * Stand-in for the app store task's executors.
 */
public final class TaskExecutors {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();
}
