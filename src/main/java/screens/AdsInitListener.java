package screens;

import callbacks.InitListener;

/**
 * Told when Mobile Ads has started. The banner is loaded right after start-up is asked for, so
 * nothing waits here.
 */
public final class AdsInitListener implements InitListener {
    @Override
    public final void onInitialized() {
    }
}
