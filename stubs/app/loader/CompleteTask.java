// Stand-in for a renamed piece of Play Core's asset-pack runtime: the extractor task that completes a pack's session,
// with the pack's version and the status to report.
package app.loader;

import com.google.android.gms.internal.ads.pC;

public final class CompleteTask extends pC {
    public final long version;
    public final int status;

    public CompleteTask(int sessionId, String packName, long version, int status) {
        super(null, sessionId);
        this.b = packName;
        this.version = version;
        this.status = status;
    }
}
