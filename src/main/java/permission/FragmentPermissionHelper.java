/*
 * Binds the permission calls to a Fragment host, so request results return to that fragment, and
 * its child fragment manager is the one offered for further UI.
 */
package permission;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentPermissionHelper extends ComponentPermissionRequester<Fragment> {
    public FragmentPermissionHelper(@NonNull Fragment fragment) {
        super(fragment);
    }

    @Override
    public void requestPermissions(int requestCode, @NonNull String... permissions) {
        this.host.requestPermissions(permissions, requestCode);
    }

    @Override
    public Context getContext() {
        // getActivity returns null while the fragment is not attached, so callers can receive a
        // null Context here.
        return this.host.getActivity();
    }

    @Override
    public boolean shouldShowRationale(@NonNull String permission) {
        return this.host.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public FragmentManager getFragmentManager() {
        return this.host.getChildFragmentManager();
    }
}
