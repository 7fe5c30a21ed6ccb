/*
 * Contract that builds an e_2 open helper from an N0.c_2 configuration; i_2 supplies one.
 */
package N0;

/** SupportSQLiteOpenHelper.Factory under R8's names: b = create. */
public interface d_2 {
    e_2 b(c_2 configuration);
}
