/*
 * Defines the permission operations that a host-specific subclass must supply: direct requests,
 * requests preceded by a rationale, the Context to work in and whether a rationale should be
 * shown.
 */
package permission;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

public abstract class PermissionRequester<T> {
    /**
     * Public and non-final, so it can be replaced after construction.
     */
    public T host;

    public PermissionRequester(@NonNull T host) {
        this.host = host;
    }

    public abstract void requestPermissions(int requestCode, @NonNull String... permissions);

    public abstract void requestWithRationale(
        @NonNull String rationaleMessage,
        @NonNull String settingsButtonText,
        @NonNull String cancelButtonText,
        @StyleRes int theme,
        int requestCode,
        @NonNull String... permissions
    );

    public abstract Context getContext();

    public abstract boolean shouldShowRationale(@NonNull String permission);
}
