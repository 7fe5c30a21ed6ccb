/*
 * Subclass of X_2 that only passes its name up.
 */
package w0;

/** One of navigation's NavType kinds under its R8 name. */
public class Q_2 extends X_2 {
    public Q_2(String name) {
        super(name);
    }
}
