package app.icons2;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Static checks for other apps installed on the device.
 */
public final class PackageUtils {

    private PackageUtils() {
    }

    /** True when a package with this name is installed, enabled or not. */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when the package is installed and enabled; NameNotFoundException means not installed. */
    public static boolean isPackageEnabled(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
