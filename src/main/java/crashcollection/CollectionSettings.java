package crashcollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import appcore.AppHandle;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Whether crash reports are collected. A value saved in the preferences wins over the manifest's
 * "firebase_crashlytics_collection_enabled" meta-data; with neither, collection is on.
 * enabledTask is resolved while collection is enabled, so work waiting for it starts then.
 * Callers change these fields under this object's monitor and the task ones under lock.
 */
public class CollectionSettings {

    private static final String KEY_ENABLED = "firebase_crashlytics_collection_enabled";

    public final AppHandle appHandle;
    public final SharedPreferences preferences;
    public final Object lock = new Object();
    /** True when enabled came from the manifest rather than the preferences. */
    public boolean setInManifest;
    /** null: not set anywhere. */
    public Boolean enabled;
    public TaskCompletionSource<Void> enabledTask = new TaskCompletionSource<>();
    public boolean taskResolved;

    public CollectionSettings(AppHandle appHandle) {
        this.appHandle = appHandle;
        this.preferences = appHandle.context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        if (preferences.contains(KEY_ENABLED)) {
            enabled = preferences.getBoolean(KEY_ENABLED, true);
            setInManifest = false;
        } else {
            enabled = readEnabledFromManifest(appHandle.context);
            setInManifest = enabled != null;
        }
        synchronized (lock) {
            if (isEnabled()) {
                enabledTask.setResult(null);
                taskResolved = true;
            }
        }
    }

    public synchronized boolean isEnabled() {
        return enabled == null || enabled;
    }

    /** The manifest's meta-data value, or null when it is absent or unreadable. */
    public Boolean readEnabledFromManifest(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.containsKey(KEY_ENABLED)) {
                return metaData.getBoolean(KEY_ENABLED);
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return null;
    }
}
