/*
 * Binds the permission calls to an AppCompatActivity host, forwarding requests and rationale
 * checks to ActivityCompat and offering the activity itself as the Context and its support manager
 * for fragments.
 */
package permission;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

public class ActivityPermissionHelper extends ComponentPermissionRequester<AppCompatActivity> {
    public ActivityPermissionHelper(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void requestPermissions(int requestCode, @NonNull String... permissions) {
        // ActivityCompat takes the permissions before the request code; the result is delivered to
        // the activity's onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this.host, permissions, requestCode);
    }

    @Override
    public Context getContext() {
        return this.host;
    }

    @Override
    public boolean shouldShowRationale(@NonNull String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(this.host, permission);
    }

    @Override
    public FragmentManager getFragmentManager() {
        return this.host.getSupportFragmentManager();
    }
}
