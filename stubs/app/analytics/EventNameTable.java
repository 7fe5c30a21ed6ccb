// Stand-in for Firebase Analytics' event-name tables (public names and their short aliases, read
// in pairs by index through dw.x0); the stand-in knows no aliases, so names stay as they are.
package app.analytics;

public final class EventNameTable {
    public static final String[] NAMES = {};
    public static final String[] ALIASES = {};

    private EventNameTable() {
    }
}
