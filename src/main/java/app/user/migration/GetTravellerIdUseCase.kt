package app.user.migration

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.UserModel
import com.ixsatix.travel.enterprise.repository.travellerid.TravellerIdRemoteDataStore
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import kotlin.Unit
import javax.inject.Inject
import app.mapping2.LambdaResultMapper
import app.mapping3.ResponseMapper
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import app.flow.pairs.a_2

class GetTravellerIdUseCase @Inject constructor(
        val travellerIdDataStore: TravellerIdRemoteDataStore,
        val localRepository: UserLocalRepository,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
) : SingleUseCase<String, Unit?>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Unit?): Single<String> {
        // The traveller id request goes through emptyStringOnError before being paired with the
        // local user, and the pair of id and user is then mapped with index 17.
        return a_2.a(travellerIdDataStore.get().onErrorResumeNext(ResponseMapper.emptyStringOnError), localRepository.user)
                .flatMap(LambdaResultMapper(this, 17))
    }

}
