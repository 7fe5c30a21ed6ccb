// Stand-in for FirebaseApp under its renamed name: c is getInstance, a() checks it is not deleted,
// field a is the application context. No Firebase is set up in this build, so there is no default
// app and c throws IllegalStateException as FirebaseApp does then.
package k4;

import android.content.Context;

public final class h_2 {
    public final Context a;

    private h_2(Context context) {
        this.a = context;
    }

    public static h_2 c() {
        throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
    }

    public void a() {
    }
}
