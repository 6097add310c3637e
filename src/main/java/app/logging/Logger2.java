/*
 * Fans log calls out to every installed Tree. The static helpers debug, info, warn, error and
 * errorMessage each forward to the broadcast Tree. That tree loops over the trees array and passes
 * the same message, arguments or throwable to each element. tag writes a per-thread tag into every
 * current tree and then returns the broadcast tree, so the caller can chain a log call onto it.
 */
package app.logging;

import java.util.ArrayList;
import java.util.List;

public final class Logger2 {

    /**
     * Forwards each call to every element of trees in array order. With an empty array, each call
     * does nothing.
     */
    public static final Tree broadcast = new Tree() {

        @Override
        public void logVerbose(String message, Object... args) {
            for (Tree tree : trees) {
                tree.logVerbose(message, args);
            }
        }

        @Override
        public void logDebug(String message, Object... args) {
            for (Tree tree : trees) {
                tree.logDebug(message, args);
            }
        }

        @Override
        public void logInfo(String message, Object... args) {
            for (Tree tree : trees) {
                tree.logInfo(message, args);
            }
        }

        @Override
        public void logError(Throwable t) {
            for (Tree tree : trees) {
                tree.logError(t);
            }
        }

        @Override
        public void logErrorMessage(Throwable t, String message, Object... args) {
            for (Tree tree : trees) {
                tree.logErrorMessage(t, message, args);
            }
        }

        @Override
        public void logWarning(Throwable t) {
            for (Tree tree : trees) {
                tree.logWarning(t);
            }
        }

        @Override
        public void logWarningMessage(Throwable t, String message, Object... args) {
            for (Tree tree : trees) {
                tree.logWarningMessage(t, message, args);
            }
        }
    };
    /** The same fan-out logger under the name some callers use. */
    public static final Tree tree = broadcast;
    private static final List<Tree> TREES = new ArrayList<>();
    /**
     * Every broadcast loop reads this array. It starts empty, so logging is a no-op until trees
     * are assigned. Because it is volatile, a newly assigned array becomes visible to loops
     * running on other threads.
     */
    public static volatile Tree[] trees = new Tree[0];

    public static void debug(String message, Object... args) {
        broadcast.logDebug(message, args);
    }
    public static void error(Throwable t) {
        broadcast.logError(t);
    }
    public static void errorMessage(Throwable t, String message, Object... args) {
        broadcast.logErrorMessage(t, message, args);
    }

    /**
     * The tag goes into each tree's ThreadLocal, so only calls on the calling thread see it. Trees
     * that enter the array after this call do not receive it.
     */
    public static Tree tag(String tag) {
        for (Tree tree : trees) {
            tree.currentTag.set(tag);
        }
        return broadcast;
    }
    public static void info(String message, Object... args) {
        broadcast.logInfo(message, args);
    }
    /** A warning with a message only; no throwable is passed to the trees. */
    public static void warn(String message, Object... args) {
        broadcast.logWarningMessage(null, message, args);
    }

    /**
     * Base for one log destination. Subclasses implement the seven abstract level methods, and the
     * final short-name methods delegate to them.
     */
    public static abstract class Tree {

        /**
         * Per-thread tag written by Logger2.tag. Each thread keeps its own value, which is null
         * until set on that thread.
         */
        public final ThreadLocal<String> currentTag = new ThreadLocal<>();

        public Tree() {
        }

        public abstract void logVerbose(String message, Object... args);

        public abstract void logDebug(String message, Object... args);

        public abstract void logInfo(String message, Object... args);

        public abstract void logWarning(Throwable t);

        public abstract void logWarningMessage(Throwable t, String message, Object... args);

        public abstract void logError(Throwable t);

        public abstract void logErrorMessage(Throwable t, String message, Object... args);

        /** Short names for logVerbose and logDebug; log is logDebug too. */
        public final void verbose(String message, Object... args) {
            logVerbose(message, args);
        }

        public final void debug(String message, Object... args) {
            logDebug(message, args);
        }

        public final void log(String message, Object... args) {
            logDebug(message, args);
        }
    }
}
