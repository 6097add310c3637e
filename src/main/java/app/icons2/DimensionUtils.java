package app.icons2;

import android.content.Context;
import pagetransform.ViewUtilsKt;

/**
 * Static dimension helpers for screens.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    /** dp in pixels for the context's display density, truncated. */
    public static int dpToPx(Context context, int dp) {
        return ViewUtilsKt.dpToPx(dp, context);
    }
}
