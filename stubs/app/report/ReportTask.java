// Stand-in for Crashlytics' metadata write task; only what app/support/ComponentHolder calls.
package app.report;

import java.util.concurrent.atomic.AtomicReference;
import com.bumptech.glide.l_2;

public final class ReportTask implements Runnable {
    public final int kind;
    public final l_2 setting;

    public ReportTask(int kind, l_2 setting) {
        this.kind = kind;
        this.setting = setting;
    }

    /** The write is done: the slot is freed for the next one. */
    @Override
    public void run() {
        ((AtomicReference) setting.F).set(null);
    }
}
