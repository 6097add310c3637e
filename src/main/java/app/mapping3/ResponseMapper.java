/*
 * Gathers many unrelated RxJava mapping steps into one Function, where the int kind given at
 * construction picks which branch of apply() runs. The static instances are built once per kind
 * and hold no other state, so one instance can serve any number of streams. Some branches turn a
 * value into another value, while others return a Single, a Flowable or a worker result, which
 * lets them decide whether the next step succeeds or fails. Each branch casts its input to the
 * type it expects and rejects a null input through the Kotlin null checks before using it.
 */
package app.mapping3;

import android.util.Log;

import androidx.work.ListenableWorker;

import com.ixsatix.travel.enterprise.model.TransportRegionPreferenceEnterpriseModel;
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel;
import com.ixsatix.travel.enterprise.model.authentication.AuthenticationEnterpriseModel;
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroBannerCollectionEnterpriseModel;
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseModel;

import kotlin.Pair;


import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import directions.GeocodeResponse;
import directions.TimeZoneResponse;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;


import kotlin.text.StringsKt;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.SingleError;
import io.reactivex.internal.operators.single.SingleJust;

public final class ResponseMapper implements Function {
    public static final ResponseMapper checkStatusOk = new ResponseMapper(12);
    public static final ResponseMapper firstItemText = new ResponseMapper(9);
    public static final ResponseMapper groupItems = new ResponseMapper(0);
    public static final ResponseMapper logErrorEmptyList = new ResponseMapper(15);
    public static final ResponseMapper retryCountValue = new ResponseMapper(11);
    public static final ResponseMapper suggestionFromGroup = new ResponseMapper(6);
    public static final ResponseMapper tokenExtractor = new ResponseMapper(1);
    public static final ResponseMapper unquoteGuid = new ResponseMapper(14);
    public static final ResponseMapper workerFailure = new ResponseMapper(13);
    public static final ResponseMapper bannerOfflineData = new ResponseMapper(2);
    public static final ResponseMapper transportPreferences = new ResponseMapper(3);
    public static final ResponseMapper firstTripItem = new ResponseMapper(4);
    public static final ResponseMapper passThroughList = new ResponseMapper(5);
    public static final ResponseMapper emptyStringOnError = new ResponseMapper(7);
    public static final ResponseMapper retryCountSource = new ResponseMapper(10);

    // Selects which of the mappings in apply() this instance performs.
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        Object singleError;
        int i = this.kind;
        if (i == 0) {
            // Kind 0 keeps the second element of the pair; kind 6 below keeps the first element of
            // the same kind of pair.
            Pair tripsWithItems = (Pair) obj;
            Intrinsics.checkNotNullParameter(tripsWithItems, "it");
            return (List) tripsWithItems.getSecond();
        } else if (i == 1) {
            AuthenticationEnterpriseModel authenticationEnterpriseModel = (AuthenticationEnterpriseModel) obj;
            Intrinsics.checkNotNullParameter(authenticationEnterpriseModel, "it");
            return authenticationEnterpriseModel.getToken();
        } else if (i == 2) {
            PriteTroEnterpriseModel priteTroEnterpriseModel = (PriteTroEnterpriseModel) obj;
            Intrinsics.checkNotNullParameter(priteTroEnterpriseModel, "it");
            // The cast assumes the input is the banner-collection subtype, and any other model
            // throws ClassCastException. Offline data is appended banner by banner in order, so
            // two banners with 2 and 3 entries give one list of five.
            PriteTroBannerCollectionEnterpriseModel priteTroBannerCollectionEnterpriseModel = (PriteTroBannerCollectionEnterpriseModel) priteTroEnterpriseModel;
            List arrayList = new ArrayList();
            for (PriteTroBannerCollectionEnterpriseModel.Banner banner : priteTroBannerCollectionEnterpriseModel.getBanners()) {
                arrayList.addAll(banner.getOfflineData());
            }
            return arrayList;
        } else if (i == 3) {
            Optional optional = (Optional) obj;
            Intrinsics.checkNotNullParameter(optional, "it");
            // An absent preference yields an empty list instead of null.
            return optional.isPresent() ? ((TransportRegionPreferenceEnterpriseModel) optional.get()).getTransportPreferences() : CollectionsKt.emptyList();
        } else if (i == 4) {
            List list = (List) obj;
            Intrinsics.checkNotNullParameter(list, "it");
            // first() throws NoSuchElementException on an empty list, so the input must hold at
            // least one trip item.
            return (TripItemEnterpriseModel) CollectionsKt.first(list);
        } else if (i == 5) {
            List list = (List) obj;
            Intrinsics.checkNotNullParameter(list, "it");
            // The same list instance is returned unchanged.
            return list;
        } else if (i == 6) {
            Pair tripsWithItems = (Pair) obj;
            Intrinsics.checkNotNullParameter(tripsWithItems, "it");
            return (PriteTroEnterpriseModel) tripsWithItems.getFirst();
        } else if (i == 7) {
            Intrinsics.checkNotNullParameter((Throwable) obj, "it");
            // Any error is swallowed and replaced by a Single of an empty string, so this branch
            // returns a source, not a plain value.
            return new SingleJust<>("");
        } else {
            if (i == 9) {
                GeocodeResponse response = (GeocodeResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                List<GeocodeResponse.Result> results = response.getResults();
                // The result stays null when results are missing or empty, or when the first entry
                // is null; only the first result's address is ever read.
                String formattedAddress = null;
                if (results != null && !results.isEmpty()) {
                    GeocodeResponse.Result result = results.get(0);
                    if (result != null) {
                        formattedAddress = result.getFormattedAddress();
                    }
                }
                return formattedAddress;
            } else if (i == 10) {
                Integer retryCount = (Integer) obj;
                Intrinsics.checkNotNullParameter(retryCount, "retryCount");
                // Kinds 10 and 11 behave the same, wrapping the retry count in a one-item
                // Flowable.
                return new io.reactivex.internal.operators.flowable.FlowableJust<>(retryCount);
            } else if (i == 11) {
                Integer retryCount = (Integer) obj;
                Intrinsics.checkNotNullParameter(retryCount, "retryCount");
                return new io.reactivex.internal.operators.flowable.FlowableJust<>(retryCount);
            } else if (i == 12) {
                TimeZoneResponse statusResponse = (TimeZoneResponse) obj;
                Intrinsics.checkNotNullParameter(statusResponse, "it");
                // Any status other than exactly "OK", null included, becomes an error Single;
                // otherwise the response itself is passed on.
                if (!Intrinsics.areEqual(statusResponse.getStatus(), "OK")) {
                    singleError = new SingleError<>(Functions.justCallable(new Throwable("Status is not OK")));
                } else {
                    singleError = new SingleJust<>(statusResponse);
                }
                return singleError;
            } else if (i == 13) {
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                // The throwable is dropped and only a failed worker result is returned.
                return ListenableWorker.Result.failure();
            } else if (i != 14) {
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable, "it");
                Log.w("DEBUG", Intrinsics.stringPlus("R2R: ", throwable));
                return CollectionsKt.emptyList();
            } else {
                String guid = (String) obj;
                Intrinsics.checkNotNullParameter(guid, "it");
                // Only one quote is stripped at each end, and each end is checked on its own:
                // "\"abc\"" and "\"abc" both become abc, and a lone quote becomes the empty string
                // after the first strip.
                if (StringsKt.startsWith(guid, "\"", false)) {
                    guid = guid.substring(1, guid.length());
                    Intrinsics.checkNotNullExpressionValue(guid, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                }
                if (StringsKt.endsWith(guid, "\"", false)) {
                    guid = guid.substring(0, guid.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(guid, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                }
                // The comparison runs on the unquoted string, so both the quoted and the bare
                // forms of this constant become an error Single.
                if (Intrinsics.areEqual(guid, "00000000-0000-0000-0000-000000000000")) {
                    return new SingleError<>(Functions.justCallable(new Throwable("Empty guid")));
                }
                return new SingleJust<>(guid);
            }
        }
    }
}
