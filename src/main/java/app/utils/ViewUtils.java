package app.utils;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Sets the fragment's @Inject fields through the Application's injector; the fragment's class
     * must be bound there, or this throws.
     */
    public static void inject(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }
}
