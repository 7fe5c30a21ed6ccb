// Stand-in for Firebase Performance's RemoteConfigManager: b and a are the success and failure
// callbacks of its remote-config fetch. No Firebase is in this build, so nothing is fetched;
// the manager only keeps what the last callback reported.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private Boolean lastActivated;
    private Exception lastError;

    public static void b(RemoteConfigManager manager, Boolean activated) {
        manager.lastActivated = activated;
    }

    public static void a(RemoteConfigManager manager, Exception error) {
        manager.lastError = error;
    }
}
