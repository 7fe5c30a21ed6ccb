/*
 * Holds a name, set once in the constructor.
 */
package w0;

/** navigation's NavType under its R8 name, as the type check of an argument names it. */
public class X_2 {
    public final String name;

    public X_2(String name) {
        this.name = name;
    }
}
