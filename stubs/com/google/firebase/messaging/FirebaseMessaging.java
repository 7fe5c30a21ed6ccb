// Stand-in for Firebase Messaging: no push server here. The device token is made here, once per
// process (a random id, as the real SDK's registration gives a fresh one per install).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = UUID.randomUUID().toString().replace("-", "");

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        // Completed at once here, unlike the SDK, which registers first.
        return Tasks.forResult(token);
    }
}
