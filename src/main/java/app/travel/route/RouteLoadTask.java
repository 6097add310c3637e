/*
 * Callable that runs one of two jobs chosen by mode, holding its owner and two arguments as
 * untyped Objects and casting them in call. Mode 0 updates a MerchantHeaderInterceptor from a
 * NotificationWrapper and returns an empty Completable. Every other mode reads a stored
 * public-transport entry for two coordinates, decrypts and parses it, and returns it in a Single.
 * Callers must pass arguments whose types match the mode, or call throws ClassCastException.
 */
package app.travel.route;

import io.reactivex.Single;

import app.local.PublicTransportOptionsStore;

import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel;
import com.ixsatix.travel.storage.mapper.PublicTransportListTypeToken;
import com.ixsatix.travel.storage.mapper.CryptoGsonHolder;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

import io.reactivex.internal.operators.completable.CompletableEmpty;

import app.database.stored.StoredPublicTransport;

import app.crypto.StringCipher;

import kotlin.jvm.internal.Intrinsics;

import app.network.MerchantHeaderInterceptor;

public final class RouteLoadTask implements Callable
{
    public final int mode;
    public final Object owner;
    public final Object first;
    public final Object second;

    public RouteLoadTask(Object owner, Object first, Object second, int mode)
    {
        this.mode = mode;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call()
    {
        switch (this.mode)
        {
            case 0:
                // Mode 0 needs a NotificationWrapper owner and two Strings: the override first and
                // the token second.
                return RouteLoadTask.applyHeaders((NotificationWrapper)this.owner, (String)this.first, (String)this.second);
            default:
                // Any mode other than 0, for example 1 or -1, takes this branch and needs a
                // PublicTransportOptionsStore and two coordinates.
                return RouteLoadTask.loadRoutes((PublicTransportOptionsStore)this.owner, (CoordinateEnterpriseModel)this.first, (CoordinateEnterpriseModel)this.second);
        }
    }

    // Stores the merchant id (or the default one) and the token on the header interceptor.
    private static Object applyHeaders(NotificationWrapper this$0,
                                       String merchantIdOverride,
                                       String token)
    {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MerchantHeaderInterceptor merchant = this$0.getRoadmapInterceptor();
        merchant.setMerchantIdOverride(merchantIdOverride == null ? this$0.getMerchantId() : merchantIdOverride);
        merchant.setAlfredToken(token);
        // The header changes happen when call runs. The returned CompletableEmpty carries no
        // further work and completes at once.
        return CompletableEmpty.INSTANCE;
    }

    // Reads the stored, encrypted list for the coordinate pair; empty when nothing is stored.
    private static Object loadRoutes(PublicTransportOptionsStore this$0,
                                     CoordinateEnterpriseModel fromCoordinate,
                                     CoordinateEnterpriseModel toCoordinate)
    {
        // Each Kotlin null check throws at once, naming the parameter, when its argument is null.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(fromCoordinate, "$fromCoordinate");
        Intrinsics.checkNotNullParameter(toCoordinate, "$toCoordinate");
        // Queries by the four values in from-then-to order, so the same stored row is only found
        // with the coordinates in that order.
        StoredPublicTransport stored = this$0.getDatabase().publicTransportDao().findByRoute(
            fromCoordinate.getLatitude(),
            fromCoordinate.getLongitude(),
            toCoordinate.getLatitude(),
            toCoordinate.getLongitude()
        );
        List list = null;
        if (stored != null)
        {
            CryptoGsonHolder mapper = this$0.getMapper();
            Objects.requireNonNull(mapper);
            StringCipher cipher = mapper.crypto;
            if (cipher == null)
            {
                // An unset crypto field throws UninitializedPropertyAccessException here, and the
                // throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("crypto");
                throw null;
            } else
            {
                // The stored JSON is decrypted first and only then parsed by Gson as the list type
                // from PublicTransportListTypeToken.
                String decrypted = cipher.decrypt(stored.getJson());
                Type storedListType = new PublicTransportListTypeToken().getType();
                list = (List)mapper.getGson().fromJson(decrypted, storedListType);
                // If Gson yields null, for example for an empty decrypted string, this check
                // throws instead of falling back to the empty list.
                Intrinsics.checkNotNullExpressionValue(list, "list");
            }
        }
        // Only a missing stored row gives the empty list.
        return Single.just(list == null ? CollectionsKt.emptyList() : list);
    }
}
