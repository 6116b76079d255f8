/*
 * Runs on the timer's thread and posts an action of kind 23 to the fragment's handler, which moves
 * the work onto that handler's thread.
 */
package app.screens;

import java.util.TimerTask;

public final class RefreshTask extends TimerTask {
    public final DeviceInfoFragment owner;

    public RefreshTask(DeviceInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.handler.post(new actions.PostedAction(23, this));
    }
}
