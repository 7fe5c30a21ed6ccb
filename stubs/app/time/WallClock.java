// Stand-in for Play services' Clock under a renamed name; timing.SystemTimeSource is the one clock.
package app.time;

public interface WallClock {
}
