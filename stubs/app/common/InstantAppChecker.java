// Stand-in for Play services' InstantApps check under a renamed name: asks the package manager.
package app.common;

import android.content.Context;

public final class InstantAppChecker {
    private final Context context;

    private InstantAppChecker(Context context) {
        this.context = context;
    }

    public static InstantAppChecker forContext(Context context) {
        return new InstantAppChecker(context);
    }

    public boolean isInstantApp() {
        // PackageManager.isInstantApp, called directly here, exists only from API 26.
        return context.getPackageManager().isInstantApp();
    }
}
