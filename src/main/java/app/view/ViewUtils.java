package app.view;

import android.app.Fragment;

import dagger.android.AndroidInjection;

public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Sets the fragment's @Inject fields through the Application's injector; the fragment's class
     * must be bound there, or this throws.
     */
    @SuppressWarnings("deprecation")
    public static void inject(Fragment fragment) {
        AndroidInjection.inject(fragment);
    }
}
