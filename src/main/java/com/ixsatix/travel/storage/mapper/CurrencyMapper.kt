/*
 * Maps CurrencyRateEnterpriseModel to StoredCurrencyRate by serializing it with Gson and
 * encrypting the JSON, keyed by the base currency code. Reading decrypts the text and parses it
 * back. Joda LocalDate fields pass through LocalDateParser as text. The injected cipher must be
 * set before either direction runs.
 */
package com.ixsatix.travel.storage.mapper

import app.crypto.StringCipher
import app.database.stored.StoredCurrencyRate
import app.logging.Logger2 as Logger
import com.ixsatix.travel.enterprise.model.CurrencyRateEnterpriseModel
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import javax.inject.Inject
import org.joda.time.LocalDate

class CurrencyMapper @Inject constructor() : StorageMapper<StoredCurrencyRate, CurrencyRateEnterpriseModel> {

    @Inject
    lateinit var crypto: StringCipher

    private val gson = GsonBuilder()
        .apply {
            registerTypeAdapter(LocalDate::class.java, LocalDateParser())
        }
        .create()

    /**
     * Writes LocalDate.toString(), which is Joda's year-month-day text, and parses that same form
     * back; a null date is written as JSON null.
     */
    class LocalDateParser : TypeAdapter<LocalDate>() {
        override fun write(out: JsonWriter?, value: LocalDate?) {
            out?.value(value?.toString())
        }

        override fun read(`in`: JsonReader?): LocalDate {
            return LocalDate.parse(`in`?.nextString())
        }
    }

    override fun toStorageModel(enterpriseModel: CurrencyRateEnterpriseModel): StoredCurrencyRate {
        val json = gson.toJson(enterpriseModel)
        val cipherText = crypto.encrypt(json)

        return StoredCurrencyRate(
            base = enterpriseModel.baseCurrencyCode,
            json = cipherText
        )
    }

    override fun toEnterpriseModel(storageModel: StoredCurrencyRate): CurrencyRateEnterpriseModel? {
        // Any decryption or parse failure is logged and yields null instead of propagating to the
        // caller.
        var model: CurrencyRateEnterpriseModel? = null
        try {
            val decrypted = crypto.decrypt(storageModel.json)
            model = gson.fromJson(decrypted, CurrencyRateEnterpriseModel::class.java)
        } catch (e: Exception) {
            Logger.error(e)
        }
        return model
    }
}
