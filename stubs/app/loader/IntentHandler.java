// Stand-in for a renamed piece of Play Core's asset-pack runtime: hands a received intent to its
// receiver.
package app.loader;

import android.content.Intent;

public final class IntentHandler {
    public final Receiver receiver;

    public IntentHandler(Receiver receiver) {
        this.receiver = receiver;
    }

    /** The part that handles the intent. */
    public interface Receiver {
        void handleIntent(Intent intent);
    }
}
