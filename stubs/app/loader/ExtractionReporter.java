// Stand-in for a renamed piece of Play Core's asset-pack runtime: where session failures and pack
// statuses are reported. No Play Store is here to hear them, so they are logged.
package app.loader;

import android.util.Log;

public class ExtractionReporter {
    public void notifySessionFailed(int sessionId) {
        Log.w("AssetPacks", "session " + sessionId + " failed");
    }

    public void report(int status, long version, String packName) {
        Log.i("AssetPacks", packName + " " + version + ": status " + status);
    }
}
