/*
 * Runs synchronously with no schedulers: execute passes the Params id straight to the repository's
 * getSync and returns that Boolean unchanged.
 */
package app.id

import app.usecases.ParameterizedUseCase
import com.ixsatix.travel.enterprise.repository.ids.IdRepository
import javax.inject.Inject

class GetSyncId @Inject constructor(
        val repository: IdRepository
): ParameterizedUseCase<Boolean, GetSyncId.Params> {

    override fun execute(request: Params): Boolean {
        return repository.getSync(request.id)
    }

    data class Params(var id: String)
}
