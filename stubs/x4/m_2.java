package x4;

import android.view.View;

/**
 * Stand-in for the snackbar action's click wrapper: runs the action, then dismisses the snackbar.
 */
public final class m_2 implements View.OnClickListener {
    public final n_2 snackbar;
    public final View.OnClickListener action;

    public m_2(n_2 snackbar, View.OnClickListener action) {
        this.snackbar = snackbar;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        action.onClick(view);
        p_2 manager = p_2.b();
        synchronized (manager.a) {
            if (manager.c(snackbar.t)) {
                manager.a(manager.c, 1);
            }
        }
    }
}
