package app.icons2;

import androidx.annotation.Nullable;

/**
 * Static string helpers for screens.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** True for null and for a text of length 0; a blank text such as " " is not empty. */
    public static boolean isNullOrEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }
}
