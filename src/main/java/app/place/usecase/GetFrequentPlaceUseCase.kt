package app.place.usecase

import app.di3.FrequentPlaceMapper
import app.places.search.FrequentPlace
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import bp.y_2
import com.ixsatix.travel.enterprise.repository.place.FrequentPlaceRepository
import hp.a_2
import javax.inject.Inject
import pp.f_2

open class GetFrequentPlaceUseCase @Inject constructor(
        private val frequentPlaceRepository: FrequentPlaceRepository,
        private val placeMapper: FrequentPlaceMapper,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
) : SingleUseCase<FrequentPlace, GetFrequentPlaceUseCase.Params?>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: GetFrequentPlaceUseCase.Params?): y_2<FrequentPlace> {
        // Null params are returned as a result that wraps a Throwable instead of being thrown.
        params ?: return f_2(a_2.v_2(Throwable("GetFrequentPlaceUseCase null params")))
        // The repository entry for placeId is converted to the domain FrequentPlace by
        // FrequentPlaceMapper.
        return frequentPlaceRepository.getFrequentPlace(params.placeId).j(placeMapper::toDomainModel)
    }

    data class Params(
        val placeId: String
    )
}
