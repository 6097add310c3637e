/*
 * Sends a new home location to the remote repository and then updates the local user. The Params
 * fields are packed into one HomeLocationModel with a CoordinateEnterpriseModel. That one instance
 * is both posted remotely and handed to the ResultMapper with selector 10, which turns the local
 * user into the final Completable. Because andThen waits for the post, a remote failure ends the
 * chain before the local user is read.
 */
package app.user.migration

import io.reactivex.Completable
import com.ixsatix.travel.enterprise.model.UserModel
import io.reactivex.functions.Function
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.HomeLocationModel
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import com.ixsatix.travel.enterprise.repository.user.UserRemoteRepository
import javax.inject.Inject
import app.injection.factory.ResultMapper
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase

class UpdateHomeLocationUseCase @Inject constructor(
    val remoteRepository: UserRemoteRepository,
    val localRepository: UserLocalRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<UpdateHomeLocationUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * country may be null; latitude and longitude are copied as given, with no range check.
     */
    data class Params(
        val city: String,
        val country: String?,
        val countryCode: String,
        val latitude: Double,
        val longitude: Double
    )

    override fun buildUseCaseCompletable(params: Params): Completable {
        /**
         * Built once so both steps see the same values; for example, city Lyon at 45.76, 4.83 is
         * posted and then passed to the mapper unchanged.
         */
        val homeLocationModel = HomeLocationModel(
            city = params.city,
            country = params.country,
            countryCode = params.countryCode,
            coordinate = CoordinateEnterpriseModel(
                latitude = params.latitude,
                longitude = params.longitude
            )
        )
        return remoteRepository.postHomeLocation(homeLocationModel)
            .andThen(localRepository.getUser().flatMapCompletable(ResultMapper(this, homeLocationModel, 10) as Function<UserModel, Completable>))
    }
}
