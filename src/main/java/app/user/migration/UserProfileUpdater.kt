/*
 * Merges the migrated display name and email into the user model as the first migration step,
 * replacing each field only when the stored value is non-empty.
 */
package app.user.migration

import com.ixsatix.travel.enterprise.model.UserModel
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import io.reactivex.Single
import io.reactivex.functions.Function

class UserProfileUpdater(
    val displayName: String,
    val useCase: MigrateUserDataUseCase,
    val email: String
) : Function<UserModel, Single<UserModel>> {
    override fun apply(obj: UserModel): Single<UserModel> {
        var userModelWithRemoteId = obj
        if (displayName.length > 0) {
            val preferencesHelper: PreferencesHelper = useCase.preferencesHelper
            // The stored profile name is removed once it is copied into the model, while the email
            // preference is left in place.
            preferencesHelper.removeUserProfileName()
            userModelWithRemoteId = userModelWithRemoteId.copy(displayName = displayName)
        }
        if (email.length > 0) {
            userModelWithRemoteId = userModelWithRemoteId.copy(email = email)
        }
        return Single.just(userModelWithRemoteId)
    }
}
