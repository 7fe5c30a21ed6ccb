// Stand-in for Firebase Analytics' internal app data (zzgh) under a renamed name.
package app.analytics;

public final class AppInternals {
}
