/*
 * Turns the fused location client into Rx sources of coordinates. The Observable path emits the
 * last known fix, then registers a callback for continuous updates and attaches a LocationCancel
 * so that disposal unregisters it. The Single path settles once, from the last known location
 * only. Both paths read the client from the shared data store on each subscribe rather than
 * keeping their own reference.
 */
package app.location;

import android.os.Looper;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;

import app.injection.factory.DispatchingCallback;
import app.isos.assistance.MultiCallback;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
/**
 * Connects Rx emitters to the fused location client.
 */
public final class LocationSource implements SingleOnSubscribe<CoordinateEnterpriseModel>, ObservableOnSubscribe<CoordinateEnterpriseModel> {

    public final LocationRemoteDataStoreImpl client;

    public LocationSource(LocationRemoteDataStoreImpl client) {
        this.client = client;
    }

    @Override
    public void subscribe(ObservableEmitter<CoordinateEnterpriseModel> emitter) {
        LocationRemoteDataStoreImpl $this$singleConverter = client;
        Intrinsics.checkNotNullParameter($this$singleConverter, "");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // This one callback instance is registered for updates and also handed to LocationCancel,
        // because removal needs the identical object.
        final LocationEmitterCallback locationListener = new LocationEmitterCallback(emitter);
        try {
            FusedLocationProviderClient $this$singleResult$iv = $this$singleConverter.getLocationClient();
            Objects.requireNonNull($this$singleResult$iv);
            // The last known location, if any, is emitted first.
            $this$singleResult$iv.getLastLocation().addOnSuccessListener(location -> {
                // A null last location, meaning no fix is available yet, is skipped rather than
                // emitted or treated as an error.
                if (location != null) emitter.onNext(new CoordinateEnterpriseModel(location.getLatitude(), location.getLongitude()));
            });

            FusedLocationProviderClient locationClient = $this$singleConverter.getLocationClient();
            LocationRequest request = LocationRequest.create();
            // Requests high-accuracy updates about every 5000 ms, and only after the device has
            // moved at least 10 metres.
            request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            request.setInterval(5000L);
            request.setSmallestDisplacement(10.0F);
            // Callbacks are delivered on the main looper.
            Task task = locationClient.requestLocationUpdates(request, locationListener, Looper.getMainLooper());
            Objects.requireNonNull(task);
            // If the emitter is already disposed, tryOnError drops the failure instead of passing
            // it to the global error handler.
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, emitter::tryOnError);

        } catch (Exception e) {
            // Synchronous setup failures, such as a missing client, end the stream with that
            // exception.
            emitter.onError(e);
        }
        // This runs after the try block, so the cancellable is installed even when setup threw.
        // Cancelling then tries to remove a callback that may never have been registered.
        LocationCancel cancel = new LocationCancel($this$singleConverter, locationListener);
        emitter.setCancellable(cancel);
    }

    @Override
    public void subscribe(SingleEmitter<CoordinateEnterpriseModel> emitter) {
        LocationRemoteDataStoreImpl $this$listConverter = client;
        Intrinsics.checkNotNullParameter($this$listConverter, "");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        FusedLocationProviderClient $this$singleResult$iv = $this$listConverter.getLocationClient();
        Objects.requireNonNull($this$singleResult$iv);
        Task result$iv = $this$singleResult$iv.getLastLocation();
        MultiCallback taskCallback$iv$iv = new MultiCallback($this$listConverter, emitter, 1);
        Task task$iv$iv = result$iv;
        Objects.requireNonNull(task$iv$iv);
        // Both listeners are built around the same emitter and run on the main-thread executor.
        task$iv$iv.addOnSuccessListener(TaskExecutors.MAIN_THREAD, taskCallback$iv$iv);
        task$iv$iv.addOnFailureListener(TaskExecutors.MAIN_THREAD, new DispatchingCallback(emitter, 8));
    }

}
