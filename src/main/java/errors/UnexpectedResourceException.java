/*
 * A NoWhenBranchMatchedException subclass whose constructor discards both arguments.
 */
package errors;

import kotlin.NoWhenBranchMatchedException;

/**
 * kotlin's NoWhenBranchMatchedException under a renamed name (its defaults constructor): thrown
 * when a sealed value matches no branch.
 */
public class UnexpectedResourceException extends NoWhenBranchMatchedException {
    /**
     * defaults and marker are ignored, and the exception always carries no message.
     */
    public UnexpectedResourceException(int defaults, Object marker) {
        super();
    }
}
