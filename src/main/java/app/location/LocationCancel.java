/*
 * Rx cancellation hook for a location stream. When the subscriber disposes, it asks the data store
 * for its fused location client and removes the exact callback that was registered, so updates
 * stop reaching the emitter.
 */
package app.location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;

import java.util.Objects;

import io.reactivex.functions.Cancellable;

import kotlin.jvm.internal.Intrinsics;
/**
 * Unregisters the location listener from the client when the subscription is cancelled.
 */
public final class LocationCancel implements Cancellable {

    public final LocationRemoteDataStoreImpl client;
    public final LocationCallback listener;

    public LocationCancel(LocationRemoteDataStoreImpl client, LocationCallback listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override 
    public final void cancel() {
        final LocationRemoteDataStoreImpl client = this.client;
        final LocationCallback listener = this.listener;

        Intrinsics.checkNotNullParameter(client, "");
        Intrinsics.checkNotNullParameter(listener, "$locationListener");
        FusedLocationProviderClient apiClient = client.getLocationClient();
        // If the store has no client, this throws NullPointerException and the callback is not
        // removed.
        Objects.requireNonNull(apiClient);
        apiClient.removeLocationUpdates(listener);
    }

}
