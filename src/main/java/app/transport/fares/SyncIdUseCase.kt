/*
 * Reads an id from IdRepository synchronously through execute; unlike the scheduled use cases, it
 * takes no executor or scheduler.
 */
package app.transport.fares

import com.ixsatix.travel.enterprise.repository.ids.IdRepository
import app.usecases.ParameterizedUseCase
import javax.inject.Inject

class SyncIdUseCase @Inject constructor(private val idRepository: IdRepository) :
    ParameterizedUseCase<Boolean, SyncIdUseCase.Params> {
    override fun execute(params: Params) = idRepository.getSync(params.id)

    data class Params(val id: String)
}
