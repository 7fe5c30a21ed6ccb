// Stand-in for Firebase Messaging's RemoteMessage under its renamed name: no push server sends one.
package messages;

import java.util.Map;

public final class StorageHandler {
    public final Map<String, String> data;

    public StorageHandler(Map<String, String> data) {
        this.data = data;
    }
}
