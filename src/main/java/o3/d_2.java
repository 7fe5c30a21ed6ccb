/*
 * Lets implementers write only u: the onFailure default passes the exception straight to it.
 */
package o3;

import com.google.android.gms.tasks.OnFailureListener;

/** Play services' OnFailureListener under its renamed name: u is onFailure. */
public interface d_2 extends OnFailureListener {
    void u(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        u(exception);
    }
}
