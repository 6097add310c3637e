/*
 * Requests the traveller id from RoadmapService and passes the returned string through
 * ResponseMapper.unquoteGuid before emitting it.
 */
package traveller.id

import app.mapping3.ResponseMapper
import com.ixsatix.travel.enterprise.repository.travellerid.TravellerIdRemoteDataStore
import com.ixsatix.travel.remote.RoadmapService
import io.reactivex.Single
import javax.inject.Inject

class TravellerIdRemoteDataStoreImpl @Inject constructor(
    private val roadmapService: RoadmapService) : TravellerIdRemoteDataStore {

    /**
     * The cast lets unquoteGuid serve as a String-to-String Rx mapper, and a failed request
     * surfaces as the Single's error.
     */
    override fun get(): Single<String> {
        return roadmapService.getTravellerId()
                .map(ResponseMapper.unquoteGuid as io.reactivex.functions.Function<String, String>)
    }
}
