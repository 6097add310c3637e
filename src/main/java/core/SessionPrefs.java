package core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Direct access to the app's preference store for Java screens, the same store that
 * PreferencesHelperImpl opens. This build has no encrypted store, so isEncryptedSpAvailable is
 * false and the plain "roadmapPreferences" file is used; the legacy-to-encrypted copy in
 * SplashActivity then has nothing to do. Edits on editor are written only on commit or apply.
 */
public class SessionPrefs {

    private static final String PREFERENCES_NAME = "roadmapPreferences";

    public final Context context;
    public final boolean isEncryptedSpAvailable;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public SessionPrefs(Context context) {
        this(context, context.getApplicationContext());
    }

    /**
     * The store is opened through the application, so any screen or service reaches the same one.
     */
    public SessionPrefs(Context context, Application application) {
        this(context, (Context) application);
    }

    private SessionPrefs(Context context, Context storeContext) {
        this.context = context;
        this.isEncryptedSpAvailable = false;
        this.preferences = (storeContext != null ? storeContext : context)
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.editor = preferences.edit();
    }
}
