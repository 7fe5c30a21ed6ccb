/*
 * Single-method callback: c takes a result as a plain Object.
 */
package o3;

/** Play services' OnSuccessListener under R8's names: c is onSuccess. */
public interface e_2 {
    void c(Object result);
}
