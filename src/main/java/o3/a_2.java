/*
 * Single-method callback: i takes an h_2 and returns any Object.
 */
package o3;

/** Play services' tasks Continuation under R8's names: i is then. */
public interface a_2 {
    Object i(h_2 task);
}
