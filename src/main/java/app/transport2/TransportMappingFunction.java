/*
 * Supplies the mapping steps of several reactive chains, chosen by an integer fixed at
 * construction along with an owner and two captured values. One step converts a cost-estimate
 * response plus two positions into route models. Three steps store a pair of trips under a date
 * range and then pass the same pair on, only after the save completes. The last step filters
 * public-transport routes by disabled and excluded vehicle types, ranks them by a regional
 * preference when one exists, and maps them to route objects. The captured values change type with
 * kind, so kind and the objects passed in must match.
 */
package app.transport2;

import app.transport4.LyftTransportOptionsDatastore;
import app.transport3.PublicTransportRoute;

import kotlin.jvm.internal.Intrinsics;

import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel;
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModelKt;
import com.ixsatix.travel.enterprise.model.TransportOptionFilterEnterpriseModel;
import com.ixsatix.travel.enterprise.model.TransportRegionPreferenceEnterpriseModel;
import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType;
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository;
import com.lyft.networking.apiObjects.CostEstimateResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import kotlin.collections.CollectionsKt;

import org.joda.time.LocalDate;

import io.reactivex.Completable;

import io.reactivex.internal.operators.single.SingleDelayWithCompletable;
import io.reactivex.internal.operators.single.SingleJust;

import app.trips.LatestTripsUseCase;
import app.trips.PastTripsUseCase;
import app.trips.TripItemUseCase;

import kotlin.Triple;
import kotlin.Pair;

/**
 * Applies one of several mapping steps, chosen by {@code kind}, with captured values.
 */
public final class TransportMappingFunction implements Function {
    /**
     * Branch selector for apply(); 1 to 3 have their own branches, 0 shares the code after the
     * switch, and any other value takes the default branch.
     */
    public final int kind;
    public final Object owner;
    /**
     * First captured value: a start position, a start date, or an Optional preference, depending
     * on kind.
     */
    public final Object start;
    /**
     * Second captured value: an end position, an end date, or the use case parameters, depending
     * on kind.
     */
    public final Object end;

    public TransportMappingFunction(Object object, Object object2, Object object3, int n) {
        this.kind = n;
        this.owner = object;
        this.start = object2;
        this.end = object3;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            default: {
                PublicTransportEnterpriseModel.Position fromPosition = (PublicTransportEnterpriseModel.Position) this.start;
                PublicTransportEnterpriseModel.Position toPosition = (PublicTransportEnterpriseModel.Position) this.end;
                LyftTransportOptionsDatastore lyftTransportOptionsDatastore = (LyftTransportOptionsDatastore) this.owner;
                CostEstimateResponse costEstimateResponse = (CostEstimateResponse) object;
                Intrinsics.checkNotNullParameter(lyftTransportOptionsDatastore, "this$0");
                Intrinsics.checkNotNullParameter(fromPosition, "$fromPosition");
                Intrinsics.checkNotNullParameter(toPosition, "$toPosition");
                Intrinsics.checkNotNullParameter(costEstimateResponse, "it");
                // The mapper receives response, origin and destination together as one Triple.
                return (List<PublicTransportEnterpriseModel>) lyftTransportOptionsDatastore.getMapper().map(
                        new Triple<>(costEstimateResponse, fromPosition, toPosition));
            }
            case 3: {
                LocalDate fromDateTime = (LocalDate) this.start;
                LocalDate toDateTime = (LocalDate) this.end;
                LatestTripsUseCase latestTripsUseCase = (LatestTripsUseCase) this.owner;
                Pair trips = (Pair) object;
                Intrinsics.checkNotNullParameter(latestTripsUseCase, "this$0");
                Intrinsics.checkNotNullParameter(trips, "trips");
                TripsRepository tripsRepository = latestTripsUseCase.getTripsRepository();
                Intrinsics.checkNotNullExpressionValue(fromDateTime, "fromDateTime");
                Intrinsics.checkNotNullExpressionValue(toDateTime, "toDateTime");
                Completable saveTrips = tripsRepository.saveTripsWithItems(trips, fromDateTime, toDateTime);
                SingleJust<Pair> tripsSingle = new SingleJust<>(trips);
                // The returned Single subscribes to the save first and emits the original pair
                // only when it completes; a failed save turns into an error and the pair is never
                // emitted.
                return new SingleDelayWithCompletable<>(tripsSingle, saveTrips);
            }
            case 2: {
                LocalDate fromDateTime = (LocalDate) this.start;
                LocalDate toDateTime = (LocalDate) this.end;
                TripItemUseCase tripItemUseCase = (TripItemUseCase) this.owner;
                Pair pair = (Pair) object;
                Intrinsics.checkNotNullParameter(tripItemUseCase, "this$0");
                Intrinsics.checkNotNullParameter(pair, "pair");
                TripsRepository tripsRepository = tripItemUseCase.getTripsRepository();
                Intrinsics.checkNotNullExpressionValue(fromDateTime, "fromDateTime");
                Intrinsics.checkNotNullExpressionValue(toDateTime, "toDateTime");
                Completable saveTrips = tripsRepository.saveTripsWithItems(pair, fromDateTime, toDateTime);
                SingleJust<Pair> tripsSingle = new SingleJust<>(pair);
                return new SingleDelayWithCompletable<>(tripsSingle, saveTrips);
            }
            case 1: {
                LocalDate fromDateTime = (LocalDate) this.start;
                LocalDate toDateTime = (LocalDate) this.end;
                PastTripsUseCase pastTripsUseCase = (PastTripsUseCase) this.owner;
                Pair tripsWithItems = (Pair) object;
                Intrinsics.checkNotNullParameter(pastTripsUseCase, "this$0");
                Intrinsics.checkNotNullParameter(tripsWithItems, "trips");
                TripsRepository tripsRepository = pastTripsUseCase.getTripsRepository();
                Intrinsics.checkNotNullExpressionValue(fromDateTime, "fromDateTime");
                // Unlike the other save branches, the saved range ends one day before the captured
                // end date.
                LocalDate dayBefore = toDateTime.minusDays(1);
                Intrinsics.checkNotNullExpressionValue(dayBefore, "toDateTime.minusDays(1)");
                Completable saveTrips = tripsRepository.saveTripsWithItems(tripsWithItems, fromDateTime, dayBefore);
                SingleJust<Pair> tripsSingle = new SingleJust<>(tripsWithItems);
                return new SingleDelayWithCompletable<>(tripsSingle, saveTrips);
            }
            // Empty case falls out of the switch into the shared route-filtering code below, which
            // only kind 0 reaches because every other branch returns.
            case 0:
        }
        GetPublicTransportUseCase useCase = (GetPublicTransportUseCase) this.owner;
        Optional optional = (Optional) this.start;
        GetPublicTransportUseCase.Params params = (GetPublicTransportUseCase.Params) this.end;
        List<PublicTransportEnterpriseModel> list = (List<PublicTransportEnterpriseModel>) object;
        Intrinsics.checkNotNullParameter(useCase, "this$0");
        Intrinsics.checkNotNullParameter(optional, "$preference");
        Intrinsics.checkNotNullParameter(params, "$this_with");
        Intrinsics.checkNotNullParameter(list, "it");
        // Any route with even one segment whose vehicle is in the hidden set is dropped whole, not
        // trimmed.
        List<VehicleEnterpriseType> disabledTypes = params.getDisabledVehicleTypes();
        ArrayList<PublicTransportRoute> routes;
        // With a region preference present, routes are filtered by both exclusions and disabled
        // types, then ranked; without it only the disabled types apply and the order is kept as
        // given.
        if (optional.isPresent()) {
            ArrayList<TransportOptionFilterEnterpriseModel> excludedFilters = new ArrayList<>();
            for (TransportOptionFilterEnterpriseModel filter : ((TransportRegionPreferenceEnterpriseModel) optional.get()).getTransportPreferences()) {
                // Only filters whose exclude flag is exactly TRUE count; a null flag is treated as
                // not excluded.
                if (!Intrinsics.areEqual(filter.getExclude(), Boolean.TRUE)) continue;
                excludedFilters.add(filter);
            }
            // collectionSizeOrDefault returns the source size here, so the list is presized to the
            // filter count.
            ArrayList<VehicleEnterpriseType> excludedTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(excludedFilters, 10));
            for (TransportOptionFilterEnterpriseModel filter : excludedFilters) {
                excludedTypes.add(filter.getType());
            }
            // Vehicles excluded by the region preference plus the ones disabled by the caller.
            List<VehicleEnterpriseType> hiddenTypes = CollectionsKt.plus(excludedTypes, CollectionsKt.distinct(disabledTypes));
            ArrayList<TransportOptionFilterEnterpriseModel> preferredFilters = new ArrayList<>();
            for (TransportOptionFilterEnterpriseModel filter : ((TransportRegionPreferenceEnterpriseModel) optional.get()).getTransportPreferences()) {
                // A null preferred flag counts as not preferred, like the exclude check above.
                if (!Intrinsics.areEqual(filter.getPreferred(), Boolean.TRUE)) continue;
                preferredFilters.add(filter);
            }
            ArrayList<VehicleEnterpriseType> preferredTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(preferredFilters, 10));
            for (TransportOptionFilterEnterpriseModel filter : preferredFilters) {
                preferredTypes.add(filter.getType());
            }
            ArrayList<PublicTransportEnterpriseModel> allowed = new ArrayList<>();
            for (PublicTransportEnterpriseModel publicTransportEnterpriseModel : list) {
                ArrayList<PublicTransportEnterpriseModel.Segment> hiddenSegments = new ArrayList<>();
                for (PublicTransportEnterpriseModel.Segment segment : publicTransportEnterpriseModel.getSegments()) {
                    // For example, if a route's segments use three vehicles and one of them is
                    // hidden, hiddenSegments gets one entry and the route is skipped.
                    if (!hiddenTypes.contains(segment.getVehicle())) continue;
                    hiddenSegments.add(segment);
                }
                if (!hiddenSegments.isEmpty()) continue;
                allowed.add(publicTransportEnterpriseModel);
            }
            for (PublicTransportEnterpriseModel publicTransportEnterpriseModel : allowed) {
                Object preference = optional.get();
                Intrinsics.checkNotNullExpressionValue(preference, "preference.get()");
                // The order value is computed from the route and the regional preference; the
                // comparator below presumably sorts on it, so it must be set before sorting.
                publicTransportEnterpriseModel.setOrder(PublicTransportEnterpriseModelKt.orderSum(publicTransportEnterpriseModel,
                        (TransportRegionPreferenceEnterpriseModel) preference));
                for (PublicTransportEnterpriseModel.Segment segment : publicTransportEnterpriseModel.getSegments()) {
                    // Each segment is flagged preferred only when its vehicle type appears among
                    // the preferred filters; all others are set to false.
                    segment.setPreferred(preferredTypes.contains(segment.getVehicle()));
                }
            }
            List<PublicTransportEnterpriseModel> sorted = CollectionsKt.sortedWith(allowed, new PublicTransportOrderComparator<>());
            ArrayList<PublicTransportRoute> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
            for (PublicTransportEnterpriseModel publicTransportEnterpriseModel : sorted) {
                mapped.add(useCase.mapper.map(publicTransportEnterpriseModel));
            }
            // Results are appended to the use case's own options list, which is then returned
            // itself, so entries from earlier calls on the same use case remain in front of the
            // new ones.
            useCase.options.addAll(mapped);
            routes = useCase.options;
        } else {
            ArrayList<PublicTransportEnterpriseModel> allowed = new ArrayList<>();
            for (PublicTransportEnterpriseModel publicTransportEnterpriseModel : list) {
                ArrayList<PublicTransportEnterpriseModel.Segment> hiddenSegments = new ArrayList<>();
                for (PublicTransportEnterpriseModel.Segment segment : publicTransportEnterpriseModel.getSegments()) {
                    if (!disabledTypes.contains(segment.getVehicle())) continue;
                    hiddenSegments.add(segment);
                }
                if (!hiddenSegments.isEmpty()) continue;
                allowed.add(publicTransportEnterpriseModel);
            }
            // This branch builds a new list on each call instead of touching the use case's
            // options.
            routes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allowed, 10));
            for (PublicTransportEnterpriseModel publicTransportEnterpriseModel : allowed) {
                routes.add(useCase.mapper.map(publicTransportEnterpriseModel));
            }
        }
        return routes;
    }
}
