package app.location;

import aj.j_2;

import android.os.Handler;


import java.util.Objects;

import app.gms.api.d0_2;
import app.gms.api.g_2;
import app.gms.api.j0_2;
import app.gms.api.n0_2;

import xh.i_2;
import io.reactivex.functions.Cancellable;

import kotlin.jvm.internal.Intrinsics;
/**
 * Unregisters the location listener from the client when the subscription is cancelled.
 */
public final class LocationCancel implements Cancellable {

    public final LocationRemoteDataStoreImpl client;
    public final pi.b_2 listener;

    public LocationCancel(LocationRemoteDataStoreImpl client, pi.b_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override 
    public final void cancel() {
        final LocationRemoteDataStoreImpl client = this.client;
        final pi.b_2 listener = this.listener;

        Intrinsics.checkNotNullParameter(client, "");
        Intrinsics.checkNotNullParameter(listener, "$locationListener");
        vh.c apiClient = client.locationClient;
        Objects.requireNonNull(apiClient);
        String simpleName = pi.b_2.class.getSimpleName();
        i_2.f(simpleName, "Listener type must not be empty");
        g_2.a_2 key = new g_2.a_2<>(listener, simpleName);
        wh.d_2 consumer = apiClient.h;
        Objects.requireNonNull(consumer);
        j_2 taskCompletionSource = new j_2<>();
        consumer.b(taskCompletionSource, 0, apiClient);
        n0_2 unregisterRequest = new n0_2(key, taskCompletionSource);
        Handler handler = consumer.m;
        handler.sendMessage(handler.obtainMessage(13, new d0_2(
                unregisterRequest,
                consumer.i.get(),
                apiClient)));
        taskCompletionSource.a.f(new j0_2());
    }

}
