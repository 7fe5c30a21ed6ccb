/*
 * Holds one ActivityResultLauncher and passes launch straight to it, so the launcher's own rules
 * and result callback apply.
 */
package result;

import androidx.activity.result.ActivityResultLauncher;

/** activity-result's ActivityResultLauncher under a renamed name. */
public final class ResultLauncher {
    public final ActivityResultLauncher launcher;

    public ResultLauncher(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public final void launch(Object input) {
        launcher.launch(input);
    }
}
