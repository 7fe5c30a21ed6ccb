/*
 * A contract with one call that takes nothing and returns nothing; implementers decide what it
 * triggers.
 */
package G0;

/** A callback interface under its R8 name: g is its one call. */
public interface c_2 {
    void g();
}
