// Stand-in for material's SnackbarManager.Callback under a renamed name.
package snackbar;

public interface BarCallback {
    void show();

    void dismiss(int event);
}
