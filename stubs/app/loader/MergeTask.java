// Stand-in for a renamed piece of Play Core's asset-pack runtime: the extractor task that merges a pack's slices.
package app.loader;

import com.google.android.gms.internal.ads.pC;

public final class MergeTask extends pC {
    public MergeTask(int sessionId, String packName) {
        super(null, sessionId);
        this.b = packName;
    }
}
