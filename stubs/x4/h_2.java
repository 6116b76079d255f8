package x4;

/**
 * Stand-in for the snackbar manager's callback: how the manager shows and dismisses a snackbar.
 */
public interface h_2 {
    void show();

    void dismiss(int event);
}
