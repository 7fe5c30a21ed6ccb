// Stand-in for Play Core's AppUpdateOptions; defaults() is the flexible update type.
package appupdate;

public class UpdateOptions {
    private static final UpdateOptions DEFAULTS = new UpdateOptions();

    public static UpdateOptions defaults() {
        return DEFAULTS;
    }
}
