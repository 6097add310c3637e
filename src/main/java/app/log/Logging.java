/*
 * Thin wrappers over android.util.Log that prefix each tag with "TRuntime." and write only when
 * Log.isLoggable allows that tag at the method's level, so format strings are built only after the
 * check passes.
 */
package app.log;

import android.util.Log;

public final class Logging {

    public static String tag(final String initialName) {
        // For example tag("Sync") gives "TRuntime.Sync".
        return "TRuntime." + initialName;
    }

    public static final void error(final String initialName, final String string, final Throwable t) {
        final String tag = tag(initialName);
        // 6, 4 and 3 are Log.ERROR, Log.INFO and Log.DEBUG; by default isLoggable passes INFO and
        // above.
        if (Log.isLoggable(tag, 6)) {
            Log.e(tag, string, t);
        }
    }
    
    public static final void info(final String initialName, final String format, final Object initialCapacity) {
        final String tag = tag(initialName);
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format(format, new Object[] { initialCapacity }));
        }
    }
    
    public static final void debug(final String initialName, final String format, final Object initialCapacity) {
        final String tag = tag(initialName);
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format(format, new Object[] { initialCapacity }));
        }
    }
    
    public static final void debugArgs(final String initialName, final String format, final Object... args) {
        final String tag = tag(initialName);
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format(format, args));
        }
    }
}
