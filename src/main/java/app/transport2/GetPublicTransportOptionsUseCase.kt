/*
 * Fetches the latest transport preferences for an optional location and returns their list of
 * transport option filters. The coordinate is converted to the enterprise model only when present;
 * otherwise the repository is asked with null.
 */
package app.transport2

import app.mapper3.CoordinateMapper
import app.model4.Coordinate2
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.TransportOptionFilterEnterpriseModel
import com.ixsatix.travel.enterprise.repository.transport.PublicTransportOptionsRepository
import javax.inject.Inject

class GetPublicTransportOptionsUseCase @Inject constructor(
    private val transportOptionsRepository: PublicTransportOptionsRepository,
    private val coordinateMapper: CoordinateMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider,
) : SingleUseCase<List<TransportOptionFilterEnterpriseModel>, GetPublicTransportOptionsUseCase.Params?>(threadExecutor, postExecutionThread) {

    data class Params(val coordinates: Coordinate2?)

    override fun buildUseCaseSingle(params: Params?): Single<List<TransportOptionFilterEnterpriseModel>> {
        /**
         * A null params and a params with null coordinates both end up as a null coordinate for
         * the repository.
         */
        val coordinate = if (params?.coordinates != null) coordinateMapper.toEnterpriseModel(params.coordinates) else null
        /**
         * The region preference is turned into its transport preferences, or an empty list without
         * one, whichever coordinate was given.
         */
        return transportOptionsRepository
            .getLatestPreferences(coordinate)
            .map { optional -> optional.map { it.transportPreferences }.orElse(emptyList()) }
    }
}
