package snackbar;

/**
 * Stand-in for the snackbar manager's callback: how the manager shows and dismisses a snackbar.
 */
public interface SnackbarCallback {
    void show();

    void dismiss(int event);
}
