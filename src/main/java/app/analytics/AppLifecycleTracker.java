/*
 * Holds the state the background-dispatch step reads and writes: a started flag, a periodic task,
 * a clock object and a listener, each bound back to this tracker. The clock object is stamped with
 * one SystemClock.elapsedRealtime() reading at construction. initHandler checks the thread first,
 * then creates the main-looper handler once and reuses it on later calls.
 */
package app.analytics;

import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.t1_2;
import com.google.android.gms.internal.ads.ux;
import com.google.android.gms.internal.measurement.v2_2;

import scheduling.PeriodicTask;
import timing.SystemTimeSource;

public final class AppLifecycleTracker extends EventCallback {
    public final PeriodicTask backgroundTask;
    public final v2_2 listener;
    public boolean started;
    public ux handler;
    public final t1_2 clock;

    public AppLifecycleTracker(AppContext context) {
        super(context);
        this.started = true;
        this.backgroundTask = new PeriodicTask(25, this);
        t1_2 clockState = new t1_2();
        clockState.F = this;
        clockState.E = new ClockCallback(clockState, (AppContext) app, 0);
        ((SystemTimeSource) timeSource()).getClass();
        long t = SystemClock.elapsedRealtime();
        clockState.C = t;
        clockState.D = t;
        this.clock = clockState;
        this.listener = new v2_2(this);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final void initHandler() {
        this.checkThread();
        if (this.handler == null) {
            this.handler = new ux(Looper.getMainLooper(), 1);
        }
    }
}
