package tasks;

/**
 * Stand-in for the app store task's success-listener type.
 */
public interface SuccessListener {
    void onResult(Object result);
}
