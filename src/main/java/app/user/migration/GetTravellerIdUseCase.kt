package app.user.migration

import bp.y_2
import com.ixsatix.travel.enterprise.model.UserModel
import com.ixsatix.travel.enterprise.repository.travellerid.TravellerIdRemoteDataStore
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import dq.t_2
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
) : SingleUseCase<Pair<String, UserModel>, t_2?>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: t_2?): y_2<Pair<String, UserModel>> {
        // The traveller id request goes through emptyStringOnError before being paired with the
        // local user, and the pair of id and user is then mapped with index 17.
        return a_2.a(travellerIdDataStore.get().m(ResponseMapper.emptyStringOnError), localRepository.user)
                .g(LambdaResultMapper(this, 17))
    }

}
