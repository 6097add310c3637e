package app.user.migration

import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import dq.t_2
import homelocation.UserModelMapper
import javax.inject.Inject
import app.usecases.ParameterizedUseCase
import user.model.UserApplicationModel

class UserFromMemoryProvider @Inject constructor(
    val localRepository: UserLocalRepository,
    val userMapper: UserModelMapper
) : ParameterizedUseCase<UserApplicationModel, t_2?> {

    /**
     * Reads the user held in memory synchronously; execute ignores params and returns this result.
     */
    fun loadUserFromMemory(): UserApplicationModel =
        userMapper.map(localRepository.fromMemory)

    override fun execute(params: t_2?): UserApplicationModel? = loadUserFromMemory()
}
