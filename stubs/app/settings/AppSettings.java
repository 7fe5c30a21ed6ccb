// Stand-in for Crashlytics' ProcessDetails (the process name); only what app/support/ComponentHolder calls.
package app.settings;

public final class AppSettings {
    public final String name;

    public AppSettings(String name) {
        this.name = name;
    }
}
