/*
 * Runs an abstract action after a delay by posting a task to a handler on the host's main looper.
 * The handler is static, so all instances share it, and it is created lazily on first use.
 * Scheduling always cancels any earlier post first, so at most one post per instance stays
 * pending.
 */
package app.analytics;

import android.os.Handler;

import com.google.android.gms.internal.ads.ux;

import checks.Preconditions2;
import app.measurement.tasks.MeasurementTask;
import app.time.WallClock;

public abstract class DelayedTask {

    public final ImageResource host;
    public final MeasurementTask postTask;
    public volatile long lastPostTime;
    public static volatile ux handler;

    public DelayedTask(ImageResource host) {
        Preconditions2.checkNotNull(host);
        this.host = host;
        this.postTask = new MeasurementTask(this, host, 2);
    }

    public abstract void execute();

    /**
     * Double-checked creation: the volatile read skips locking once the handler is set, and the
     * lock stops two threads from creating separate handlers.
     */
    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        ux current;
        synchronized (DelayedTask.class) {
            if (handler == null) {
                handler = new ux(this.host.getContext().getMainLooper(), 1);
            }
            current = handler;
        }
        return current;
    }

    public final void schedule(long delayMillis) {
        cancel();
        // A negative delay only cancels and posts nothing.
        if (delayMillis >= 0) {
            WallClock clock = (WallClock) this.host.getClock();
            clock.getClass();
            this.lastPostTime = System.currentTimeMillis();
            if (!getHandler().postDelayed(this.postTask, delayMillis)) {
                this.host.getLogger().warning.log(delayMillis, "Failed to schedule delayed post. time");
            }
        }
    }

    public final void cancel() {
        this.lastPostTime = 0;
        getHandler().removeCallbacks(this.postTask);
    }
}
