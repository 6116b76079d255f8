package callbacks;

/**
 * Stand-in for the Mobile Ads start-up listener type: told once start-up has run.
 */
public interface InitListener {
    void onInitialized();
}
