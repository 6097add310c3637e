/*
 * Converts stored app configuration rows to the feature-flag enterprise model and back. To write a
 * row, each feature is copied into the nested AppConfigData.V1 shape, serialised with Gson and
 * encrypted, and the row is stamped with version 1 and the current time. To read a row, the
 * version is checked, the text is decrypted and parsed into V1, and the features are copied back.
 * The stored JSON follows AppConfigData, not the enterprise classes, so the two must change
 * together when a feature is added.
 */
package com.ixsatix.travel.storage.mapper

import app.crypto.StringCipher
import app.database.stored.StoredAppConfig
import app.logging.Logger2
import com.ixsatix.travel.enterprise.model.AppConfigEnterpriseModel
import com.ixsatix.travel.enterprise.model.AppConfigEnterpriseModel.Version
import com.google.gson.Gson
import javax.inject.Inject
import org.joda.time.DateTime

class AppConfigMapper @Inject constructor(
    private val crypto: StringCipher
) : StorageMapper<StoredAppConfig, AppConfigEnterpriseModel> {

    private val gson: Gson = Gson()

    /**
     * Any version other than 1 throws a Throwable instead of returning null, so a row with an
     * unknown version fails loudly. Only the decrypt and parse failures below become null.
     */
    override fun toEnterpriseModel(storageModel: StoredAppConfig) = if (storageModel.version != 1) {
        throw Throwable("no mapping available for this app config model: ${storageModel.version}")
    } else {
        // Decryption and parsing share one try, so a failed decrypt and malformed JSON are both
        // logged and turned into null instead of escaping to the caller.
        val data = try {
            crypto.decrypt(storageModel.json)
                .let { gson.fromJson(it, AppConfigData.V1::class.java) }
        } catch (exception: Exception) {
            Logger2.error(exception)
            null
        }
        // When data is null the whole method returns null. Otherwise each V1 feature is copied
        // field by field into its enterprise counterpart.
        data?.let {
            AppConfigEnterpriseModel(
                version = AppConfigEnterpriseModel.Version.V1,
                features = AppConfigEnterpriseModel.Features(
                    topDestinations = AppConfigEnterpriseModel.Features.Feature.TopDestinations(
                        it.features.topDestinations.enabled
                    ),
                    contacts = AppConfigEnterpriseModel.Features.Feature.Contacts(
                        it.features.contacts.enabled
                    ),
                    riskAndSafety = AppConfigEnterpriseModel.Features.Feature.RiskAndSafety(
                        it.features.riskAndSafety.enabled
                    ),
                    carbonEmission = AppConfigEnterpriseModel.Features.Feature.CarbonEmission(
                        it.features.carbonEmission.type
                    )
                )
            )
        }
    }

    override fun toStorageModel(enterpriseModel: AppConfigEnterpriseModel) = when (enterpriseModel.version) {
        Version.V1 -> {
            val data = AppConfigData.V1(
                features = AppConfigData.V1.Features(
                    topDestinations = AppConfigData.V1.Features.Feature.TopDestinations(
                        enterpriseModel.features.topDestinations.enabled
                    ),
                    contacts = AppConfigData.V1.Features.Feature.Contacts(
                        enterpriseModel.features.contacts.enabled
                    ),
                    riskAndSafety = AppConfigData.V1.Features.Feature.RiskAndSafety(
                        enterpriseModel.features.riskAndSafety.enabled
                    ),
                    carbonEmission = AppConfigData.V1.Features.Feature.CarbonEmission(
                        enterpriseModel.features.carbonEmission.type
                    )
                )
            )
            // Gson writes the V1 object first and the text is then encrypted, so the row never
            // holds readable JSON.
            val json = crypto.encrypt(gson.toJson(data))
            // The inner when repeats the version match so that each enterprise version names its
            // own stored version number. Adding a Version constant forces both whens to handle it.
            when (enterpriseModel.version) {
                // updatedAt is the write time in epoch milliseconds, taken at the moment of
                // mapping rather than from the model.
                Version.V1 -> StoredAppConfig(
                    json = json,
                    version = 1,
                    updatedAt = DateTime.now().millis
                )
            }
        }
    }

    /**
     * This is the storage schema for the config JSON. The version argument is not kept as a
     * property, so Gson does not write it into the JSON and the version lives only in the row.
     */
    sealed class AppConfigData(version: Int) {
        data class V1(
            val features: Features
        ) : AppConfigData(1) {

            data class Features(
                val topDestinations: Feature.TopDestinations,
                val contacts: Feature.Contacts,
                val riskAndSafety: Feature.RiskAndSafety,
                val carbonEmission: Feature.CarbonEmission
            ) {
                /**
                 * Each feature is its own single-field class, so the JSON nests one object per
                 * feature, for example topDestinations as an object holding an enabled flag.
                 */
                sealed class Feature {
                    data class TopDestinations(val enabled: Boolean) : Feature()
                    data class Contacts(val enabled: Boolean) : Feature()
                    data class RiskAndSafety(val enabled: Boolean) : Feature()
                    data class CarbonEmission(val type: String) : Feature()
                }
            }
        }
    }
}
