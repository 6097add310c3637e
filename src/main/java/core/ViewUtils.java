package core;

import android.app.Activity;
import android.app.Fragment;

import app.tracking2.ResultListener;
import dagger.android.AndroidInjection;

/**
 * Injection entry point for activities, and the process-wide analytics listener that the
 * Application sets in onCreate (null before that).
 */
public final class ViewUtils {

    public static ResultListener analytics;

    private ViewUtils() {
    }

    /**
     * Sets the activity's @Inject fields through the Application's injector; the activity's class
     * must be bound there, or this throws.
     */
    public static void inject(Activity activity) {
        AndroidInjection.inject(activity);
    }

    /**
     * Sets the fragment's @Inject fields the same way; its class must be bound there too.
     */
    @SuppressWarnings("deprecation")
    public static void inject(Fragment fragment) {
        AndroidInjection.inject(fragment);
    }
}
