// Stand-in for material's SnackbarManager.SnackbarRecord under a renamed name (package-private there).
package snackbar;

import java.lang.ref.WeakReference;

public final class BarRecord {
    public final WeakReference<BarCallback> callback;
    public int duration;

    public BarRecord(int duration, BarCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
