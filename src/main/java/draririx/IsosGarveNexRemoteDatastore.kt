/*
 * Fetches the GarveNex model for a two-letter country code from the remote service and passes each
 * response through the mapper, so callers receive only the enterprise model.
 */
package draririx

import app.torlelor.GarveNexMapper
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.GarveNexEnterpriseModel
import com.ixsatix.travel.enterprise.repository.garvenex.IsosRemoteDatastore
import com.ixsatix.travel.remote.IsosService
import javax.inject.Inject

class IsosGarveNexRemoteDatastore @Inject constructor(
    private val service: IsosService,
    private val mapper: GarveNexMapper
) : IsosRemoteDatastore {

    override fun getGarveNex(iso2CountryCode: String): Single<GarveNexEnterpriseModel> {
        return service.getIxviNex(iso2CountryCode).map { mapper.map(it) }
    }
}
