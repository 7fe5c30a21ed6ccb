// Stand-in for a renamed piece of Play Core's asset-pack runtime: hands a received intent to its
// receiver.
package app.loader;

import android.content.Context;
import android.content.Intent;
import inject.ProviderHolder;
import java.io.File;

public final class IntentHandler {
    public final Receiver receiver;

    // Also the asset-pack storage (ComponentHolder's provider): its root dir and parts.
    public static Object instance;
    public File dir;
    public Object[] parts;

    public IntentHandler(File dir, ExtractionHost host, Context context, MeasurementService service, ProviderHolder holder) {
        this.receiver = null;
        this.dir = dir;
        this.parts = new Object[] {host, context, service, holder};
    }

    public IntentHandler(Receiver receiver) {
        this.receiver = receiver;
    }

    /** The part that handles the intent. */
    public interface Receiver {
        void handleIntent(Intent intent);
    }
}
