package common;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/** Answer of the location permission request: once one is granted the screen starts again, now following the position. */
public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    private final Activity activity;

    public PermissionResultCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        if (result.containsValue(true)) {
            activity.recreate();
        }
    }
}
