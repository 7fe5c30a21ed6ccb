package callbacks;

import androidx.core.app.ActivityCompat;

/** core's ActivityCompat.OnRequestPermissionsResultCallback under a renamed name. */
public interface ActivityCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {
}
