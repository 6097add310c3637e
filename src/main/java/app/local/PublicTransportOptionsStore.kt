/*
 * Caches public transport options for each route as encrypted JSON. save serialises the list with
 * Gson, encrypts it, and inserts a row stamped with the current time. get finds the row by the
 * exact from and to coordinates, decrypts it, and parses it back into a list. The filters passed
 * to get are not used in the lookup.
 */
package app.local

import app.database.stored.StoredPublicTransport
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.model.TransportOptionFiltersEnterpriseModel
import com.ixsatix.travel.enterprise.repository.transport.PublicTransportOptionsLocalDatastore
import com.ixsatix.travel.storage.db.publictransport.PublicTransportDatabase
import com.ixsatix.travel.storage.mapper.CryptoGsonHolder
import com.ixsatix.travel.storage.mapper.PublicTransportListTypeToken
import org.joda.time.DateTime
import javax.inject.Inject
import io.reactivex.internal.operators.single.SingleFromCallable

class PublicTransportOptionsStore @Inject constructor(val database: PublicTransportDatabase, val mapper: CryptoGsonHolder) : PublicTransportOptionsLocalDatastore {
    override fun get(fromCoordinate: CoordinateEnterpriseModel, toCoordinate: CoordinateEnterpriseModel, filters: TransportOptionFiltersEnterpriseModel): io.reactivex.Single<List<PublicTransportEnterpriseModel>> {
        // This runs on subscription. A missing DAO, or no row for the route, throws through !! and
        // the Single fails.
        return SingleFromCallable<List<PublicTransportEnterpriseModel>> {
            val transport = database.publicTransportDao()!!.findByRoute(fromCoordinate.latitude, fromCoordinate.longitude, toCoordinate.latitude, toCoordinate.longitude)
            // The type token supplies the full generic list type that Gson needs to build
            // enterprise models, not untyped maps.
            mapper.gson.fromJson<List<PublicTransportEnterpriseModel>>(mapper.crypto.decrypt(transport!!.json), PublicTransportListTypeToken().type)
        }
    }

    override fun save(fromName: String, fromCoordinate: CoordinateEnterpriseModel, toName: String, toCoordinate: CoordinateEnterpriseModel, currencyCode: String, transportOptions: List<PublicTransportEnterpriseModel>): io.reactivex.Completable {
        val json = mapper.gson.toJson(transportOptions)
        val encryptedJson = mapper.crypto.encrypt(json)
        val time = DateTime.now().millis
        val transport = StoredPublicTransport(time, fromName, fromCoordinate.latitude, fromCoordinate.longitude, toName, toCoordinate.latitude, toCoordinate.longitude, currencyCode, encryptedJson)
        // The insert happens during this call, not on subscription. A null DAO skips it silently,
        // and the result completes either way.
        database.publicTransportDao()?.insert(transport)
        return io.reactivex.Completable.complete()
    }
}
