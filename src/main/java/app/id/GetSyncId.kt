package app.id

import app.usecases.ParameterizedSyncUseCase
import com.ixsatix.travel.enterprise.repository.ids.IdRepository
import javax.inject.Inject

class GetSyncId @Inject constructor(
        private val idRepository: IdRepository
): ParameterizedSyncUseCase<GetSyncId.Params, Id> {

    /**
     * Runs on the caller's thread, with no scheduler, unlike the Single and Completable use cases.
     */
    override fun execute(request: Params): Id {
        return idRepository.getSync(request.id)
    }

    data class Params(var id: String)
}
