/*
 * Callback that takes an index and a value and returns nothing.
 */
package w8;

/** A callback interface under its R8 name: j hands on a value for an index. */
public interface B_2 {
    void j(int index, Object value);
}
