package update;

import android.content.Context;

import java.util.ArrayList;

import tasks.SuccessListener;
import tasks.Task;

/**
 * Stand-in for the app store's update manager. The store is not here: it answers "no update
 * available" unless a test's own call sets an update as available or downloaded.
 */
public final class AppUpdateManager {
    public final Listeners listeners = new Listeners();
    public final AppUpdateInfo information;

    public AppUpdateManager(Context context) {
        information = new AppUpdateInfo(context);
    }

    /** A task that gives the update information. */
    public final Task getAppUpdateInfo() {
        return new Task(information);
    }

    /** The store now reports this availability and install status: set by a test, or by completeUpdate. */
    public final void setUpdateState(int updateAvailability, int installStatus) {
        information.updateAvailability = updateAvailability;
        information.installStatus = installStatus;
        listeners.tell(information);
    }

    /** Installs a downloaded update: it is then installed (4), and no update is available (1). */
    public final void completeUpdate() {
        if (information.installStatus == 11) {
            setUpdateState(1, 4);
        }
    }

    /** The install-state listeners. */
    public static final class Listeners {
        private final ArrayList<SuccessListener> listeners = new ArrayList<>();

        public final synchronized void register(SuccessListener listener) {
            listeners.add(listener);
        }

        public final synchronized void unregister(SuccessListener listener) {
            listeners.remove(listener);
        }

        final void tell(AppUpdateInfo state) {
            for (SuccessListener listener : new ArrayList<>(listeners)) {
                listener.onResult(state);
            }
        }
    }
}
