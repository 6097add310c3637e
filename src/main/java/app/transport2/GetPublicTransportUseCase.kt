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
import com.ixsatix.travel.enterprise.repository.transport.PublicTransportOptionsRepository
import java.util.Optional
import javax.inject.Inject
import publictransport.PublicTransportEnterpriseMapper

class GetPublicTransportUseCase @Inject constructor(
    private val transportRepository: PublicTransportOptionsRepository,
    private val mapper: PublicTransportEnterpriseMapper,
    private val coordinateMapper: CoordinateMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider,
) : ObservableUseCase<Any?, GetPublicTransportUseCase.Params?>(threadExecutor, postExecutionThread) {

    /**
     * One list is shared by every build; each emission is this same instance, not a copy.
     */
    private val options = ArrayList<PublicTransportRoute>()

    override fun buildUseCaseObservable(params: Params?): Observable<Any?> {
        return if (params == null) Observable.error(Throwable("GetPublicTransportUseCase: null params"))
        else {
            // Cleared first so routes from an earlier run do not pile up in the next emission.
            options.clear()

            // Preferences are looked up by the destination coordinate only; the origin is used
            // just in the mapped route.
            val preference = transportRepository
                .getLatestPreferences(coordinateMapper.toEnterpriseModel(params.toCoordinate))
                .onErrorResumeNext(Single.just(Optional.empty()))

            // When the Optional is empty nothing is added, so the emitted list can be empty. A
            // present value adds exactly one route.
            return np.g_2(preference) { optional ->
                if (optional.isPresent) options.add(mapper.toEnterpriseModel(optional.get(), params.fromCoordinate, params.toCoordinate, params.currencyCode))

                Observable.just(options)
            }
        }
    }

    data class Params(val fromName: String, val fromCoordinate: Coordinate2, val toName: String, val toCoordinate: Coordinate2, val currencyCode: String, val disabledVehicleTypes: List<VehicleEnterpriseType>)

}
