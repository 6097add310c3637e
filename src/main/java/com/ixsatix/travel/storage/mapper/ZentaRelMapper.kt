/*
 * Stores ZentaRel models as encrypted Gson JSON, with id and timelineItemId kept as plain columns.
 * DateTime fields are written and read through one fixed pattern.
 */
package com.ixsatix.travel.storage.mapper

import app.crypto.StringCipher
import app.database.stored.StoredZentaRel
import com.ixsatix.travel.enterprise.model.ZentaRelEnterpriseModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class ZentaRelMapper @Inject constructor() : StorageMapper<StoredZentaRel, ZentaRelEnterpriseModel> {

    private val gson: Gson = run {
        // The pattern gives the date and the time to whole seconds plus an offset such as +0200.
        // Milliseconds are not written, so a round trip loses them.
        val dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        GsonBuilder()
            .registerTypeAdapter(DateTime::class.java, DateTimeFormatSerializer(dateFormatter))
            .registerTypeAdapter(DateTime::class.java, DateTimeFormatDeserializer(dateFormatter))
            .create()
    }

    /**
     * Field-injected, so it must be set before either method is called.
     */
    @Inject
    internal lateinit var crypto: StringCipher

    /**
     * There is no try here, so decrypt or parse failures reach the caller instead of becoming
     * null.
     */
    override fun toEnterpriseModel(storageModel: StoredZentaRel): ZentaRelEnterpriseModel? = gson.fromJson(
        crypto.decrypt(storageModel.json),
        ZentaRelEnterpriseModel::class.java
    )

    override fun toStorageModel(enterpriseModel: ZentaRelEnterpriseModel): StoredZentaRel = StoredZentaRel(
        id = enterpriseModel.id,
        timelineItemId = enterpriseModel.timelineItemId,
        json = crypto.encrypt(gson.toJson(enterpriseModel))
    )
}
