// Stand-in for the transport runtime's network check under a renamed name: the active network's
// info, or null with none.
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityChecker {
    private ConnectivityChecker() {
    }

    public static Object getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
