/*
 * An activity result callback whose single abstract method is j. The default onActivityResult
 * forwards every result to it.
 */
package e;

import androidx.activity.result.ActivityResultCallback;

/** androidx.activity's ActivityResultCallback under its renamed name: j is onActivityResult. */
public interface b_2 extends ActivityResultCallback<Object> {
    void j(Object result);

    /**
     * Implementers supply only j, and results reach it through this default.
     */
    @Override
    default void onActivityResult(Object result) {
        j(result);
    }
}
