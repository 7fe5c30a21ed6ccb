// Stand-in for Play Core's InstallStateUpdatedListener under a renamed name.
package install;

public interface StateListener {
    void onStateUpdate(Object state);
}
