// Stand-in for Firebase Analytics' consent status (zzis) under a renamed name.
package app.analytics;

public enum ConsentStatus {
    UNINITIALIZED, POLICY, DENIED, GRANTED
}
