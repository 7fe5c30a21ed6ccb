// Stand-in for a library's network monitor under a renamed name: the connectivity service it uses.
package app.net;

import android.net.ConnectivityManager;

public final class ConnectivityHolder {
    public final ConnectivityManager connectivityManager;

    public ConnectivityHolder(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }
}
