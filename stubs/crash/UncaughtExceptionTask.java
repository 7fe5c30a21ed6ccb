// Stand-in for Firebase Crashlytics' crash-writing task under a renamed name: the crash it is for.
// No crash report is written here.
package crash;

import java.util.concurrent.Callable;

import com.google.android.gms.internal.ads.ce;

public final class UncaughtExceptionTask implements Callable<Object> {
    public final CrashHandlerState state;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final ce settings;

    public UncaughtExceptionTask(CrashHandlerState state, long timestamp, Throwable throwable, Thread thread, ce settings) {
        this.state = state;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        return null;
    }
}
