/*
 * Loads the latest custom places of one filter inside an area given by its north-east and
 * south-west corners. The filter is converted once, and the corners go through CoordinateMapper.
 * The repository's list is then narrowed to that filter, passed through CaseMapper and mapped to
 * application models.
 */
package app.place.usecase

import com.ixsatix.travel.enterprise.repository.place.PlaceRepository
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import app.injection.sessions.CaseMapper
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseModel
import javax.inject.Inject
import app.model4.Coordinate2 as Coordinate
import app.mapper3.CoordinateMapper
import app.di3.CustomFilterMapper
import app.di3.PlaceMapper
import app.places.search.SearchFilter
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import app.places.search.PlaceApplicationModel

class GetLatestCustomPlacesByFilterUseCase @Inject constructor(
    val placeRepository: PlaceRepository,
    private val placeModelMapper: PlaceMapper,
    private val customFilterMapper: CustomFilterMapper,
    private val coordinateMapper: CoordinateMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<List<PlaceApplicationModel>, GetLatestCustomPlacesByFilterUseCase.Params>(threadExecutor,
    postExecutionThread) {

    /**
     * The suppression covers the cast of CaseMapper to an RxJava Function below, which the
     * compiler cannot check because the generic types are erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun buildUseCaseSingle(params: Params?): Single<List<PlaceApplicationModel>> =
        if (params == null) {
            Single.error(Throwable("GetLatestCustomPlacesByFilterUseCase : null params"))
        } else {
            // The enterprise filter is kept in a local because it is both the query argument and
            // the value each place's point type is compared with.
            val filter = customFilterMapper.toEnterpriseModel(params.filter)
            placeRepository
                .getLatestCustomBy(
                    filter,
                    coordinateMapper.toEnterpriseModel(params.northEast),
                    coordinateMapper.toEnterpriseModel(params.southWest)
                )
                .flatMap { places -> Single.just(places.filter { place -> place.placePoint.type == filter }) }
                .flatMap(CaseMapper(this, filter, 2) as Function<List<PlaceEnterpriseModel>, SingleSource<List<PlaceEnterpriseModel>>>) // kept for the place's details
                .map { list -> list.map(placeModelMapper::toApplicationModel) }
        }

    /**
     * northEast and southWest are the corners of the searched area; both are Coordinate2 values
     * from app.model4, imported under the name Coordinate.
     */
    data class Params(val filter: SearchFilter.CustomFilter, val northEast: Coordinate, val southWest: Coordinate)
}
