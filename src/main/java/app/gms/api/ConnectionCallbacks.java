/*
 * Callbacks for a connection that was made, with an optional hint bundle, or that was suspended
 * with an int cause.
 */
package app.gms.api;

import android.os.Bundle;

import androidx.annotation.Nullable;

public interface ConnectionCallbacks
{
    void onConnected(@Nullable Bundle hint);

    void onConnectionSuspended(int cause);
}
