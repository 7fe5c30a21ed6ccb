// Stand-in for Play Core's AppUpdateManager under a renamed name.
package updates;

public interface AppUpdateManager extends appupdate.UpdateManager {
}
