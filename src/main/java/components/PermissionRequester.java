package components;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import common.PermissionResultCallback;
import pub.devrel.easypermissions.EasyPermissions;

/** Asks for fine and coarse location when they are not granted yet; the answer goes to the callback. */
public final class PermissionRequester {
    public void request(ComponentActivity activity, PermissionResultCallback callback) {
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        if (!EasyPermissions.hasPermissions(activity, permissions)) {
            activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), callback).launch(permissions);
        }
    }
}
