/*
 * Lets an implementer write a single accept method. The permission result map, from permission
 * name to granted flag, is passed on as a plain Object, so accept must cast it back.
 */
package support;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/** androidx's ActivityResultCallback for a permissions request under its renamed name: accept is onActivityResult. */
public interface ResultCallback extends ActivityResultCallback<Map<String, Boolean>> {
    void accept(Object result);

    @Override
    default void onActivityResult(Map<String, Boolean> result) {
        accept(result);
    }
}
