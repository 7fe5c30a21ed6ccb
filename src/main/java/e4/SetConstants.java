/*
 * The constant 0, the element count of the empty FragmentSets.VALUE.
 */
package e4;

/** The size of FragmentSets.VALUE. */
public final class SetConstants {
    public static final int SIZE = 0;

    private SetConstants() {
    }
}
