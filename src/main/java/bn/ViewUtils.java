package bn;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;

public final class ViewUtils {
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
     * Same for an androidx fragment or dialog fragment; call it before super.onCreate or onAttach
     * reads any injected field.
     */
    public static void inject(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }
}
