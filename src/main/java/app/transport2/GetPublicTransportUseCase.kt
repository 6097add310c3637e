/*
 * Fetches public transport routes between two named points, then filters and orders them by the
 * region's transport preferences. The preference lookup runs first, from the destination
 * coordinate. Its outcome decides which vehicle types the route request excludes and whether the
 * routes are re-ordered and marked as preferred. Results with a preference are collected in the
 * options list, which each build clears before starting.
 */
package app.transport2

import app.mapper3.CoordinateMapper
import app.model4.Coordinate2
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.transport3.PublicTransportRoute
import app.usecases.ObservableUseCase
import io.reactivex.Observable
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType
import com.ixsatix.travel.enterprise.model.orderSum
import com.ixsatix.travel.enterprise.repository.transport.PublicTransportOptionsRepository
import java.util.Optional
import javax.inject.Inject
import publictransport.PublicTransportEnterpriseMapper

class GetPublicTransportUseCase @Inject constructor(
    val transportRepository: PublicTransportOptionsRepository,
    @JvmField val mapper: PublicTransportEnterpriseMapper,
    val coordinateMapper: CoordinateMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider,
) : ObservableUseCase<List<PublicTransportRoute>, GetPublicTransportUseCase.Params?>(threadExecutor, postExecutionThread) {

    /**
     * Holds the mapped, sorted routes of the most recent build that found a region preference; the
     * list emitted in that case is this same instance.
     */
    @JvmField val options = ArrayList<PublicTransportRoute>()

    override fun buildUseCaseObservable(params: Params?): Observable<List<PublicTransportRoute>> {
        // A null params fails the Observable instead of querying the repository.
        return if (params == null) Observable.error(Throwable("GetPublicTransportUseCase: null params"))
        else {
            options.clear()

            // Preferences are looked up by the destination coordinate. A failed lookup is treated
            // like an empty one, so routes are still fetched without region rules.
            val preference = transportRepository
                .getLatestPreferences(coordinateMapper.toEnterpriseModel(params.toCoordinate))
                .onErrorResumeNext(Single.just(Optional.empty()))

            // The routes are fetched once the region preference is known. Without a preference
            // only the caller's disabled types are left out and the fetched order is kept; with one,
            // its excluded types are left out too, and the routes are ordered by its sort values.
            return preference.flatMapObservable { optional ->
                val regionPreference = optional.orElse(null)
                // Only these vehicle types can be excluded through the region preference.
                val excludable = setOf(VehicleEnterpriseType.BUS, VehicleEnterpriseType.BICYCLE,
                        VehicleEnterpriseType.FERRY, VehicleEnterpriseType.UBER, VehicleEnterpriseType.LYFT)
                // This is null when there is no region preference, so the repository gets no
                // exclusion list. Otherwise it is the caller's disabled types plus the region's
                // excluded types among the five above. For example, disabled [BICYCLE] with region
                // exclusions FERRY and UBER gives [BICYCLE, FERRY, UBER]. distinct applies only to
                // the region's types.
                val excludedTypes = regionPreference?.let { region ->
                    params.disabledVehicleTypes + region.transportPreferences
                            .filter { it.exclude == true }
                            .map { it.type }
                            .filter { excludable.contains(it) }
                            .distinct()
                }
                transportRepository.getLatest(params.fromName, coordinateMapper.toEnterpriseModel(params.fromCoordinate),
                        params.toName, coordinateMapper.toEnterpriseModel(params.toCoordinate), params.currencyCode, excludedTypes)
                        .map<List<PublicTransportRoute>> { list ->
                            // A route with one segment of a hidden vehicle type is dropped whole.
                            val hiddenTypes = excludedTypes ?: params.disabledVehicleTypes
                            // Without a region preference the filter uses only the caller's
                            // disabled types, which were not sent to the repository.
                            val allowed = list.filter { route -> route.segments.none { hiddenTypes.contains(it.vehicle) } }
                            if (regionPreference == null) {
                                // Without a preference the routes are mapped in the order fetched,
                                // and options stays empty.
                                allowed.map { mapper.map(it) }
                            } else {
                                val preferredTypes = regionPreference.transportPreferences
                                        .filter { it.preferred == true }
                                        .map { it.type }
                                // Each kept route gets its order from orderSum over the region
                                // preference. Each segment is flagged preferred when its vehicle
                                // type is marked preferred there. These fields are set on the
                                // fetched models before sorting and mapping.
                                allowed.forEach { route ->
                                    route.order = route.orderSum(regionPreference)
                                    route.segments.forEach { it.isPreferred = preferredTypes.contains(it.vehicle) }
                                }
                                // sortedWith is stable, so routes with equal order keep their
                                // fetched order.
                                options.addAll(allowed.sortedWith(PublicTransportOrderComparator()).map { mapper.map(it) })
                                options
                            }
                        }
            }
        }
    }

    /**
     * fromCoordinate is only converted for the route request; the preference lookup uses
     * toCoordinate.
     */
    data class Params(val fromName: String, val fromCoordinate: Coordinate2, val toName: String, val toCoordinate: Coordinate2, val currencyCode: String, val disabledVehicleTypes: List<VehicleEnterpriseType>)

}
