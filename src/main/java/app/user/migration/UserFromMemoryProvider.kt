/*
 * Synchronously maps the user held in memory by the local repository to a UserApplicationModel,
 * without Rx scheduling; execute ignores its Unit? argument and delegates to loadUserFromMemory.
 */
package app.user.migration

import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import kotlin.Unit
import homelocation.UserModelMapper
import javax.inject.Inject
import app.usecases.ParameterizedUseCase
import user.model.UserApplicationModel

class UserFromMemoryProvider @Inject constructor(
    val localRepository: UserLocalRepository,
    val userMapper: UserModelMapper
) : ParameterizedUseCase<UserApplicationModel, Unit?> {

    fun loadUserFromMemory(): UserApplicationModel =
        userMapper.map(localRepository.getFromMemory())

    /**
     * The interface allows null, but this implementation returns whatever the mapper yields.
     */
    override fun execute(params: Unit?): UserApplicationModel? = loadUserFromMemory()
}
