/*
 * Builds a one-time migration Completable. If the preferences flag says user data is not yet
 * migrated, the stored user is loaded and passed through a chain of mapping functions that fold in
 * profile name, email, merchant ID and roadmap access token, and the last step marks the flag and
 * saves the user. Each step gets this use case as its receiver, so all steps share its
 * repositories and preferences helper. Once the data is migrated, later builds return a
 * Completable that completes at once.
 */
package app.user.migration

import com.ixsatix.travel.enterprise.repository.homeLocationSuggestions.HomeLocationSuggestionsLocalRepository
import com.ixsatix.travel.enterprise.repository.profile.ProfileLocalRepository
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import com.ixsatix.travel.enterprise.repository.user.UserRemoteRepository
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import airlines.MappingFunction as ReceiverFunction
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import app.injection.sessions.CaseMapper as CapturedValueFunction
import app.injection.sessions.MappingFunction as CapturedValueMapper
import app.usecases.CompletableUseCase
import javax.inject.Inject

class MigrateUserDataUseCase @Inject constructor(
    val preferencesHelper: PreferencesHelper,
    val userLocalRepository: UserLocalRepository,
    val userRemoteRepository: UserRemoteRepository,
    val profileLocalRepository: ProfileLocalRepository,
    val homeLocationSuggestionsLocalRepository: HomeLocationSuggestionsLocalRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread) {

    /**
     * The Function casts are unchecked. A step whose classId does not match its input type fails
     * at runtime with ClassCastException, which reaches subscribers as an error.
     */
    @Suppress("UNCHECKED_CAST")
    override fun buildUseCaseCompletable(unit: Unit): Completable {
        val completablePostMigrationStatus: Completable
        if (!preferencesHelper.isUserDataAlreadyMigrated) {
            // Preferences are read once here, when the Completable is built, so this chain does
            // not see later changes to them.
            val profileFirstNameWithWhiteSpaces: String = preferencesHelper.userProfileName
            val merchantID: String? = preferencesHelper.userMerchantId
            val roadmapAccessToken = preferencesHelper.roadmapAccessToken
            val migrationEmailWithWhiteSpaces =
                preferencesHelper.userEmailAddress
            completablePostMigrationStatus = userLocalRepository.getUser()
                .flatMap(UserProfileUpdater(profileFirstNameWithWhiteSpaces, this, migrationEmailWithWhiteSpaces))
                .flatMap(CapturedValueMapper(merchantID, this, 8) as Function<Any, Single<Any>>)
                .flatMap(CapturedValueFunction(roadmapAccessToken, this, 12) as Function<Any, Single<Any>>)
                .flatMap(UserResultMapper(this, 2) as Function<Any, Single<Any>>)
                .flatMap(ReceiverFunction(this, 14) as Function<Any, Single<Any>>)
                .flatMapCompletable(ResultMapper(this, 0) as Function<Any, Completable>)
        } else {
            userLocalRepository.getFromMemory()
            completablePostMigrationStatus = Completable.complete()
        }
        return completablePostMigrationStatus
    }
}
