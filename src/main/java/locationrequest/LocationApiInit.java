/*
 * A static int shared by the whole process, starting at 0 until some caller assigns it.
 */
package locationrequest;

/** Touched before the location client is made, so the location API is set up first. */
public final class LocationApiInit {
    public static int value;
}
