// Stand-in for Play Core's AppUpdateManager under a second renamed name.
package appupdate;

public interface UpdateManager {
    /** Installs a downloaded flexible update. */
    void completeUpdate();
}
