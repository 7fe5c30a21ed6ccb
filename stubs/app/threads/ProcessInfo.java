// Stand-in for Play services' thread helper under a renamed name.
package app.threads;

import app.analytics.ThreadUtils;

public final class ProcessInfo {
    private ProcessInfo() {
    }

    public static boolean isMainThread() {
        return ThreadUtils.isMainThread();
    }
}
