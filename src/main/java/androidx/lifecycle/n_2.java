/*
 * Lists the five lifecycle states in the library's order and converts each to Lifecycle.State by
 * its name.
 */
package androidx.lifecycle;

/** lifecycle's Lifecycle.State under its R8 name; state gives the library's value. */
public enum n_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    /**
     * valueOf(name()) holds only while every constant here is spelled exactly as in
     * Lifecycle.State; a mismatched name throws IllegalArgumentException.
     */
    public Lifecycle.State state() {
        return Lifecycle.State.valueOf(name());
    }
}
