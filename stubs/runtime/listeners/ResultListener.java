// Stand-in for a renamed library callback told one result; app/metro/ui/PermissionResultHandler
// implements it beside results.ResultCallback (the activity-result callback).
package runtime.listeners;

public interface ResultListener {
    void onResult(Object result);
}
