package callbacks;

/**
 * Stand-in for the consent service's success-listener type: told when the consent state is known.
 */
public interface Callback {
    void onSuccess();
}
