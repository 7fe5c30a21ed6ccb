// Stand-in for Firebase Analytics' internal app data (zzgh) under a renamed name: the app's ids,
// read from its google_app_id string resource.
package app.analytics;

import android.content.Context;

public final class AppInternals extends AppPart {
    public long resetTime;
    public long startupValue;
    public String currentId;
    public String admobAppId;
    private String gmpAppId;

    public AppInternals(AppContext owner) {
        super(owner);
    }

    public void initializeIdentity() {
        Context context = getContext();
        int id = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
        gmpAppId = id == 0 ? null : context.getString(id);
    }

    public String getGmpAppId() {
        return gmpAppId;
    }

    public String getDebugAppId() {
        return getContext().getPackageName();
    }

    public void onIdChanged() {
        resetTime = System.currentTimeMillis();
    }
}
