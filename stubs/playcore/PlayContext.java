// Stand-in for Play Core's application-context module under a renamed name.
package playcore;

import android.content.Context;

public class PlayContext {
    public final Context context;

    public PlayContext(Context context, int kind) {
        this.context = context;
    }
}
