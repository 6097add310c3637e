/*
 * Stores trips as encrypted Gson JSON. The id and the start and end instants are also kept as
 * plain millisecond columns, so they can be read without decrypting.
 */
package com.ixsatix.travel.storage.mapper

import app.crypto.StringCipher
import app.database.stored.StoredTrip
import app.logging.Logger2
import com.ixsatix.travel.enterprise.model.TripEnterpriseModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class TripMapper @Inject constructor(
    private val crypto: StringCipher
) : StorageMapper<StoredTrip, TripEnterpriseModel> {

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(DateTime::class.java, DateTimeIsoAdapter)
        .registerTypeAdapter(DateTime::class.java, DateTimeAdapter)
        .create()

    /**
     * Decrypt or parse failures are logged and give null.
     */
    override fun toEnterpriseModel(storageModel: StoredTrip): TripEnterpriseModel? {
        return try {
            gson.fromJson(crypto.decrypt(storageModel.json), TripEnterpriseModel::class.java)
        } catch (exception: Exception) {
            Logger2.error(exception)
            null
        }
    }

    override fun toStorageModel(enterpriseModel: TripEnterpriseModel): StoredTrip {
        // withZone changes only the zone attached to the value, not the instant, so these millis
        // are the original epoch time. For example, a start at 09:00 at UTC+2 is stored as 07:00
        // UTC.
        val startDate = enterpriseModel.startDate.withZone(DateTimeZone.UTC).millis
        val endDate = enterpriseModel.endDate.withZone(DateTimeZone.UTC).millis
        return StoredTrip(
            id = enterpriseModel.id,
            startDateTimestamp = startDate,
            endDateTimestamp = endDate,
            json = crypto.encrypt(gson.toJson(enterpriseModel))
        )
    }
}
