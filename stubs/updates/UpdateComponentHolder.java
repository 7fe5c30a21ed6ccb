// Stand-in for Play Core app-update's process-wide component holder.
package updates;

import updatecomponent.AppUpdateComponent;

public final class UpdateComponentHolder {
    public static AppUpdateComponent component;

    private UpdateComponentHolder() {
    }
}
