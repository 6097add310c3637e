/*
 * Groups several stateless RxJava mapping functions into one class, selected by the final kind
 * field and exposed as shared constants. The kinds cover these mappings: a list to Allowed or
 * Denied, place points to place models, a list passed through unchanged, a list to its first trip
 * item, a grouped stream reduced with MeetingDateMerger, a time zone response to a DateTimeZone, a
 * Retrofit response to a WorkManager success, and a Throwable to a logged empty list. Every kind
 * without its own case, including 5, 9 and any other int given to the public constructor, runs the
 * default branch.
 */
package app.functions;

import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel;
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseModel;
import com.ixsatix.travel.enterprise.model.place.PlacePointEnterpriseModel;

import app.injection2.MeetingDateMerger;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;
/**
 * Merged stateless mapping functions, selected by {@code kind}.
 */
public final class TripItemMappers implements Function {
    
    /**
     * kind is the only state and is final, so these shared constants can be reused across any
     * number of streams.
     */
    public static final app.functions.TripItemMappers ALLOWED_CHECK;
    
    public static final app.functions.TripItemMappers PLACE_CONVERTER;
    
    public static final app.functions.TripItemMappers IDENTITY;
    
    public static final app.functions.TripItemMappers FIRST_ITEM;
    
    public static final app.functions.TripItemMappers REDUCE_GROUP;
    
    public static final app.functions.TripItemMappers TIMEZONE_PARSER;
    
    public static final app.functions.TripItemMappers DELETE_RESULT;
    
    public static final app.functions.TripItemMappers READ_RESULT;
    
    public static final app.functions.TripItemMappers LOG_FALLBACK;
    
    public final int kind;
    
    static {
        ALLOWED_CHECK = new app.functions.TripItemMappers(0);
        PLACE_CONVERTER = new app.functions.TripItemMappers(1);
        IDENTITY = new app.functions.TripItemMappers(2);
        FIRST_ITEM = new app.functions.TripItemMappers(3);
        REDUCE_GROUP = new app.functions.TripItemMappers(4);
        // No constant uses kind 5, and no case handles it, so new TripItemMappers(5) would reach
        // the default Throwable branch.
        TIMEZONE_PARSER = new app.functions.TripItemMappers(6);
        DELETE_RESULT = new app.functions.TripItemMappers(7);
        READ_RESULT = new app.functions.TripItemMappers(8);
        // No case handles 9, so this constant relies on the default branch and expects a Throwable
        // input.
        LOG_FALLBACK = new app.functions.TripItemMappers(9);
    }
    
    public TripItemMappers(int kind) {
        
        this.kind = kind;
    }
    
    @java.lang.Override()
    public final java.lang.Object apply(java.lang.Object it) {
        switch (this.kind) {
            case 0: {
                    java.util.List it1 = (java.util.List)it;
                    Intrinsics.checkNotNullParameter(it1, "it");
                    // Only emptiness matters here: an empty list gives Denied and any non-empty
                    // list gives Allowed, whatever it contains.
                    return !it1.isEmpty() ? DeeplinkResult.Allowed : DeeplinkResult.Denied;
                }
            case 1: {
                    java.lang.Iterable $this$map$iv = (java.util.List)it;
                    Intrinsics.checkNotNullParameter($this$map$iv, "list");
                    // Presizes the result to the list's size; collectionSizeOrDefault falls back
                    // to 10 only for iterables that are not collections.
                    java.util.Collection destination$iv$iv$iv = new java.util.ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
                    for (java.lang.Object item$iv$iv$iv : $this$map$iv) {
                        PlacePointEnterpriseModel it1 = (PlacePointEnterpriseModel)item$iv$iv$iv;
                        // Each point becomes a place model that carries only the point, with null
                        // in the other fields and empty lists in the two list slots, keeping the
                        // input order.
                        destination$iv$iv$iv.add(new PlaceEnterpriseModel(it1, null, null, null, null, null, null, null, null, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null));
                    }
                    return destination$iv$iv$iv;
                }
            case 2: {
                    java.util.List it1 = (java.util.List)it;
                    Intrinsics.checkNotNullParameter(it1, "it");
                    return it1;
                }
            case 3: {
                    java.util.List it1 = (java.util.List)it;
                    Intrinsics.checkNotNullParameter(it1, "it");
                    // Kotlin's first throws NoSuchElementException on an empty list, so this kind
                    // requires at least one item.
                    return (TripItemEnterpriseModel)kotlin.collections.CollectionsKt.first(it1);
                }
            case 4: {
                    io.reactivex.Observable group = (io.reactivex.observables.GroupedObservable)it;
                    Intrinsics.checkNotNullParameter(group, "group");
                    // Folds every item in the group pairwise with MeetingDateMerger; an empty
                    // group gives an empty Maybe, which emits nothing downstream.
                    io.reactivex.Maybe reduced = group.reduce(MeetingDateMerger.INSTANCE);
                    // Converts the reduced result to an observable source, using the fused form when available
                    return reduced.toObservable();
                }
            case 6: {
                    directions.TimeZoneResponse it1 = (directions.TimeZoneResponse)it;
                    Intrinsics.checkNotNullParameter(it1, "it");
                    // Joda's forID throws IllegalArgumentException for an unrecognised zone id and
                    // returns the default zone when the id is null.
                    return org.joda.time.DateTimeZone.forID(it1.getTimeZoneId());
                }
            case 7: {
                    retrofit2.Response it1 = (retrofit2.Response)it;
                    Intrinsics.checkNotNullParameter(it1, "it");
                    // The response's status and body are ignored, so even an error HTTP response
                    // maps to success.
                    return androidx.work.ListenableWorker.Result.success();
                }
            case 8: {
                    retrofit2.Response it1 = (retrofit2.Response)it;
                    Intrinsics.checkNotNullParameter(it1, "it");
                    return androidx.work.ListenableWorker.Result.success();
                }
            default: {
                    java.lang.Throwable it1 = (java.lang.Throwable)it;
                    Intrinsics.checkNotNullParameter(it1, "it");
                    // The error is logged and replaced by an empty list, so a stream using this as
                    // its error fallback continues with no items instead of failing.
                    android.util.Log.w("DEBUG", Intrinsics.stringPlus("Lyft: ", it1));
                    return kotlin.collections.CollectionsKt.emptyList();
                }
        }
    }
}
