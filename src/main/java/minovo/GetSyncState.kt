/*
 * Reads the sync value stored for an id straight from the ID repository and hands it back
 * unchecked, typed only as Any?.
 */
package minovo

import app.usecases.ParameterizedUseCase
import com.ixsatix.travel.enterprise.repository.ids.IdRepository
import javax.inject.Inject

class GetSyncState @Inject constructor(val idRepository: IdRepository) :
    ParameterizedUseCase<Any?, GetSyncState.Params> {

    override fun execute(params: GetSyncState.Params): Any? {
        return idRepository.getSync(params.id)
    }

    data class Params(
        val id: String
    )
}
