// Stand-in for a renamed piece of Play Core's asset-pack runtime: the extractor task that checks a pack's slices.
package app.loader;

import com.google.android.gms.internal.ads.pC;

public final class CheckTask extends pC {
    public CheckTask(int sessionId, String packName) {
        super(null, sessionId);
        this.b = packName;
    }
}
