package snackbar;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Stand-in for the snackbar action's click wrapper: runs the action, then dismisses the snackbar.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Snackbar snackbar;
    public final View.OnClickListener action;

    public ActionClickListener(Snackbar snackbar, View.OnClickListener action) {
        this.snackbar = snackbar;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        action.onClick(view);
        SnackbarManager manager = SnackbarManager.getInstance();
        synchronized (manager.lock) {
            // Only the shown snackbar is dismissed here; Material's manager also cancels the
            // snackbar when it is still waiting as the next one.
            if (manager.isCurrent(snackbar.managerCallback)) {
                manager.cancelSnackbar(manager.currentSnackbar, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION);
            }
        }
    }
}
