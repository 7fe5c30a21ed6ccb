/*
 * One-method callback that receives a result as a plain Object.
 */
package results;

/** activity-result's ActivityResultCallback under a renamed name. */
public interface ResultCallback {
    void onResult(Object result);
}
