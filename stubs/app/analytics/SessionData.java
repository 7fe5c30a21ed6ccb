// Stand-in for Firebase Analytics' parcelable bundle holder (zzak) under its renamed name.
package app.analytics;

import android.os.Bundle;

public final class SessionData {
    public final Bundle bundle;

    public SessionData(Bundle bundle) {
        this.bundle = bundle;
    }
}
