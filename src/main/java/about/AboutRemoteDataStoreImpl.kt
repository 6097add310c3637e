/*
 * Fetches the about text for the in-memory user's merchant from the remote service with the
 * injected API key, then runs the reply through a shared result mapper and casts it to a String.
 */
package about

import app.di.ResultMapper
import io.reactivex.Single
import com.ixsatix.travel.enterprise.repository.about.AboutRemoteDataStore
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import com.ixsatix.travel.remote.RoadmapService
import javax.inject.Inject

class AboutRemoteDataStoreImpl @Inject constructor(
    private val service: RoadmapService,
    private val userLocalRepository: UserLocalRepository,
    private val apiKey: String
) :
    AboutRemoteDataStore {

    override fun getText(): Single<String> {
        // merchantId is read when getText is called, not when the Single is subscribed.
        val merchantId = userLocalRepository.getFromMemory().merchantId
        return service.getAbout(merchantId, apiKey)
            .map(ResultMapper.suggestionListMapper)
            .map { it as String }
    }

}
