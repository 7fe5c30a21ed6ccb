// Stand-in for a renamed piece of Play Core's asset-pack runtime: the extractor task that patches a slice.
package app.loader;

import com.google.android.gms.internal.ads.pC;

public final class PatchTask extends pC {
    public PatchTask(int sessionId, String packName) {
        super(null, sessionId);
        this.b = packName;
    }
}
