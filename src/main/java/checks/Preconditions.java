/*
 * Inherits every check from Preconditions2, and its private constructor prevents instances.
 */
package checks;

/** The same checks under the name that some compiled files call them by. */
public final class Preconditions extends Preconditions2 {
    private Preconditions() {}
}
