// Stand-in for Play services' Wrappers.packageManager under a renamed name: hands on to the
// context's PackageManager.
package wrappers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class PackageInfoProvider {
    private final Context context;

    private PackageInfoProvider(Context context) {
        this.context = context;
    }

    public static PackageInfoProvider get(Context context) {
        return new PackageInfoProvider(context);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
