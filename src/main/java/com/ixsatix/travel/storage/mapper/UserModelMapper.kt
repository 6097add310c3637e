/*
 * Converts the user between UserModel and a stored record holding a version number, a write time
 * and the encrypted JSON of a versioned account class. Reading picks the account class from the
 * stored version, decrypts and parses, then copies the fields into a UserModel. A null record, an
 * unknown version or any decrypt or parse failure falls back to a default model, so reading never
 * returns null.
 */
package com.ixsatix.travel.storage.mapper

import app.crypto.StringCipher
import app.database.stored.StoredAccount
import app.database.stored.StoredUser
import app.logging.Logger2
import com.ixsatix.travel.enterprise.model.UserModel
import com.google.gson.Gson
import org.joda.time.DateTime
import javax.inject.Inject

class UserModelMapper @Inject constructor(
    private val crypto: StringCipher,
    private val appMerchantId: String
) : StorageMapper<StoredUser?, UserModel> {
    private val gson: Gson = Gson()

    /**
     * Empty id, email and tokens, no display name or home location, and the merchant id given to
     * this mapper; a new instance is built on each call.
     */
    private fun defaultUserModel(): UserModel {
        return UserModel(
            version = UserModel.getLatestVersion(),
            id = "",
            displayName = null,
            homeLocation = null,
            merchantId = appMerchantId,
            roadmapAccessToken = "",
            adalAccessToken = "",
            email = "",
        )
    }

    override fun toEnterpriseModel(storageModel: StoredUser?): UserModel {
        if (storageModel == null) {
            return defaultUserModel()
        }
        // Only version 1 has an account class; any other number is logged at debug level and ends
        // in the default model.
        val accountClass = when (storageModel.version) {
            1 -> StoredAccount.V1::class.java
            else -> {
                Logger2.debug("no mapping available for this user model: ${storageModel.version}")
                null
            }
        }
        val accountModel: Any? = accountClass?.let {
            try {
                val autoDecryptedJson = crypto.decrypt(storageModel.json)
                gson.fromJson(autoDecryptedJson, it)
            } catch (e: Exception) {
                Logger2.error(e)
                null
            }
        }
        // accountModel is null both when no class matched and when parsing failed, so the else
        // branch covers both and the elvis supplies the default.
        return when (accountModel) {
            is StoredAccount.V1 -> UserModel(
                version = UserModel.Version.V1,
                id = accountModel.id,
                displayName = accountModel.displayName,
                homeLocation = accountModel.homeLocation,
                merchantId = accountModel.merchantId,
                roadmapAccessToken = accountModel.roadmapAccessToken,
                adalAccessToken = accountModel.adalAccessToken,
                email = accountModel.email
            )
            else -> null
        } ?: defaultUserModel()
    }

    override fun toStorageModel(enterpriseModel: UserModel): StoredUser {
        val accountModel = when (enterpriseModel.version) {
            UserModel.Version.V1 -> StoredAccount.V1(
                id = enterpriseModel.id,
                displayName = enterpriseModel.displayName,
                homeLocation = enterpriseModel.homeLocation,
                merchantId = enterpriseModel.merchantId,
                roadmapAccessToken = enterpriseModel.roadmapAccessToken,
                adalAccessToken = enterpriseModel.adalAccessToken,
                email = enterpriseModel.email
            )
        }
        val autoJson = gson.toJson(accountModel)
        val autoEncryptedJson = crypto.encrypt(autoJson)
        // Turns the enum back into the number read above, so a V1 model is stored as 1 and is
        // parsed again as StoredAccount.V1.
        val version = when (enterpriseModel.version) {
            UserModel.Version.V1 -> 1
        }
        // The write time is the current time in epoch milliseconds when this mapping runs.
        return StoredUser(version, DateTime.now().millis, autoEncryptedJson)
    }
}
