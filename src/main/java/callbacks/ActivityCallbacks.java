package callbacks;

import androidx.core.app.ActivityCompat;

import app.contract.OnSubscribeHappenListener;

/**
 * core's ActivityCompat.OnRequestPermissionsResultCallback under a renamed name; MainActivity's one
 * interface, so it also stands for OnSubscribeHappenListener, the host the subscription screen needs.
 */
public interface ActivityCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback, OnSubscribeHappenListener {
}
