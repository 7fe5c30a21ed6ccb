// Stand-in for a library's network callback under a renamed name.
package app.network;

import android.net.ConnectivityManager;

public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
}
