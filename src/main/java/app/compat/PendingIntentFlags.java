package app.compat;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {

    // PendingIntent.FLAG_MUTABLE from API 31, or on API 30 builds whose codename is S to Z; else 0
    public static final int mutableFlag;

    static {
        int flag = 0;
        if(Build.VERSION.SDK_INT >= 31) {
            flag = PendingIntent.FLAG_MUTABLE;
        }
        else if(Build.VERSION.SDK_INT >= 30) {
            final String codename = Build.VERSION.CODENAME;
            // Stable builds report the codename "REL", so only single-letter preview codenames
            // from S through Z qualify.
            if (codename.length() == 1) {
                final char c = codename.charAt(0);
                if ('S' <= c && c <= 'Z') {
                    flag = PendingIntent.FLAG_MUTABLE;
                }
            }
        }
        mutableFlag = flag;
    }
}
