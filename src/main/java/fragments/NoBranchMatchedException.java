/*
 * A NoWhenBranchMatchedException subclass whose constructor discards both arguments.
 */
package fragments;

import kotlin.NoWhenBranchMatchedException;

/**
 * kotlin's NoWhenBranchMatchedException under a renamed name (its defaults constructor): thrown
 * when a sealed value matches no branch.
 */
public class NoBranchMatchedException extends NoWhenBranchMatchedException {
    /**
     * defaults and marker are ignored, and the message is always absent.
     */
    public NoBranchMatchedException(int defaults, Object marker) {
        super();
    }
}
