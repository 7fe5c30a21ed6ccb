// Stand-in for Play services' DefaultClock under a renamed name.
package timing;

public final class SystemTimeSource implements app.time.TimeProvider, app.time.WallClock {
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();
}
