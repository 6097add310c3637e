package app.utils;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

public final class ViewUtils {
    public ViewUtils() {
    }

    /**
     * Sets the fragment's @Inject fields through the Application's injector; the fragment's class
     * must be bound there, or this throws.
     */
    public static void inject(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }

    /**
     * Rethrows the errors that no stream may swallow (VirtualMachineError, ThreadDeath,
     * LinkageError); any other throwable returns, for the caller to deliver as an error signal.
     */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
