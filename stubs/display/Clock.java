// Stand-in for a renamed piece of Firebase In-App Messaging's display: its clock, in milliseconds.
package display;

public final class Clock {
    public long now() {
        return System.currentTimeMillis();
    }
}
