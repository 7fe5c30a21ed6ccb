// Stand-in for material's SnackbarManager (package-private there) under a renamed name: one bar is
// shown at a time, the next waits; a bar with a duration other than -2 (indefinite) times out.
package snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class BarManager {
    private static BarManager instance;
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        BarRecord record = (BarRecord) message.obj;
        synchronized (getInstance().lock) {
            if (getInstance().current == record || getInstance().next == record) {
                getInstance().dismiss(record, 2);
            }
        }
        return true;
    });
    /**
     * Public here; material keeps current and next private and fills them through show(duration,
     * callback), which this stub does not offer.
     */
    public BarRecord current;
    public BarRecord next;

    public static synchronized BarManager getInstance() {
        if (instance == null) {
            instance = new BarManager();
        }
        return instance;
    }

    public boolean isCurrent(BarCallback callback) {
        return current != null && callback != null && current.callback.get() == callback;
    }

    public void scheduleTimeout(BarRecord record) {
        if (record.duration == -2) {
            return;
        }
        // -1 is LENGTH_SHORT, 0 LENGTH_LONG, anything else milliseconds.
        int millis = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), millis);
    }

    public boolean dismiss(BarRecord record, int event) {
        BarCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void showNext() {
        if (next == null) {
            return;
        }
        current = next;
        next = null;
        BarCallback callback = current.callback.get();
        if (callback != null) {
            callback.show();
        } else {
            current = null;
        }
    }

    /** Dismisses the callback's bar, shown or waiting. */
    public void dismissBar(BarCallback callback, int event) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                dismiss(current, event);
            } else if (next != null && next.callback.get() == callback) {
                dismiss(next, event);
            }
        }
    }

    void onShown(BarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                scheduleTimeout(current);
            }
        }
    }

    void onDismissed(BarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                current = null;
                showNext();
            } else if (next != null && next.callback.get() == callback) {
                next = null;
            }
        }
    }
}
