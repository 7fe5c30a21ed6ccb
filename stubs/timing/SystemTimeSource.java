// Stand-in for Play services' DefaultClock under a renamed name.
package timing;

public final class SystemTimeSource {
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();
}
