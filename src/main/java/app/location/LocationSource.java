package app.location;

import aj.a0_2;
import aj.i_2;
import aj.k_2;
import aj.t_2;

import android.os.Looper;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;

import com.google.android.gms.location.LocationRequest;

import java.util.Objects;
import java.util.concurrent.Executor;

import pi.j_2;

import kotlin.jvm.internal.Intrinsics;
/**
 * Connects Rx emitters to the fused location client.
 */
public final class LocationSource implements SingleOnSubscribe, ObservableOnSubscribe {

    public final LocationRemoteDataStoreImpl client;

    public LocationSource(LocationRemoteDataStoreImpl client) {
        this.client = client;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        LocationRemoteDataStoreImpl $this$singleConverter = client;
        Intrinsics.checkNotNullParameter($this$singleConverter, "");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        final LocationEmitterCallback locationListener = new LocationEmitterCallback(emitter);
        e.d_2 emitterListener = new e.d_2(emitter, 7);
        try {
            vh.c $this$singleResult$iv = $this$singleConverter.locationClient;
            Objects.requireNonNull($this$singleResult$iv);
            $this$singleResult$iv.b(0, new j_2()).d(new androidx.fragment.app.c(emitter, 8));

            pi.a_2 locationClient = $this$singleConverter.locationClient;
            LocationRequest request = new LocationRequest();
            request.d = 100;
            request.c(5000L);
            request.r = 10.0F;
            a0_2 task = (a0_2) locationClient.c(request, locationListener, Looper.getMainLooper());
            Objects.requireNonNull(task);
            Executor executor = k_2.a;
            task.b.a(new t_2<>(executor, emitterListener));
            task.t();

        } catch (Exception e) {
            ((op.a0_2.a_2) emitter).b(e);
        }
        LocationCancel cancel = new LocationCancel($this$singleConverter, locationListener);
        gp.d_2.set((op.a0_2.a_2) emitter, new gp.b_2(cancel));
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        LocationRemoteDataStoreImpl $this$listConverter = client;
        Intrinsics.checkNotNullParameter($this$listConverter, "");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        vh.c $this$singleResult$iv = $this$listConverter.locationClient;
        Objects.requireNonNull($this$singleResult$iv);
        i_2 result$iv = $this$singleResult$iv.b(0, new j_2());
        a3.i_2 taskCallback$iv$iv = new a3.i_2($this$listConverter, emitter, 1);
        a0_2 task$iv$iv = (a0_2) result$iv;
        Objects.requireNonNull(task$iv$iv);
        Executor executor = k_2.a;
        task$iv$iv.e(executor, taskCallback$iv$iv);
        task$iv$iv.c(executor, new z.r_2(emitter, 8));
    }

}
