/*
 * Combines the remote traveller id with the local user and resolves the pair to a String through a
 * LambdaResultMapper with selector 17. A failed remote fetch does not fail the use case by itself,
 * because onErrorResumeNext switches to ResponseMapper.emptyStringOnError and zip still receives
 * whatever that yields. zip waits for both sources before the flatMap step runs.
 */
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
import io.reactivex.functions.BiFunction

class GetTravellerIdUseCase @Inject constructor(
        val travellerIdDataStore: TravellerIdRemoteDataStore,
        val localRepository: UserLocalRepository,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
) : SingleUseCase<String, Unit?>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Unit?): Single<String> {
        // The Pair carries both values into the flatMap; if either zipped source errors, the other
        // is disposed and the Single errors.
        return Single.zip(travellerIdDataStore.get().onErrorResumeNext(ResponseMapper.emptyStringOnError as io.reactivex.functions.Function<Throwable, Single<String>>), localRepository.getUser(),
                BiFunction<String, UserModel, Pair<String, UserModel>> { id, user -> Pair(id, user) })
                .flatMap(LambdaResultMapper(this, 17) as io.reactivex.functions.Function<Pair<String, UserModel>, Single<String>>)
    }

}
