/*
 * Stores a menu link as its label plus the whole model encrypted as Gson JSON. Reading decrypts
 * and parses only the JSON part, printing the stack trace and returning null if either step
 * throws.
 */
package com.ixsatix.travel.storage.mapper

import app.crypto.StringCipher
import app.database.stored.StoredMenuLink
import com.ixsatix.travel.enterprise.model.menulink.MenuLinkEnterpriseModel
import com.google.gson.GsonBuilder
import javax.inject.Inject

class MenuLinkMapper @Inject constructor() : StorageMapper<StoredMenuLink, MenuLinkEnterpriseModel> {

    /**
     * Injected as a field rather than through the constructor, so it must be set before either
     * mapping method runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var crypto: StringCipher
    private val gson = GsonBuilder().create()

    override fun toStorageModel(enterpriseModel: MenuLinkEnterpriseModel) : StoredMenuLink {
        val decodedJson = gson.toJson(enterpriseModel)
        val encryptedJson = crypto.encrypt(decodedJson)
        return StoredMenuLink(enterpriseModel.label, encryptedJson)
    }

    override fun toEnterpriseModel(storageModel: StoredMenuLink) : MenuLinkEnterpriseModel? {
        var menuLink: MenuLinkEnterpriseModel? = null
        try {
            menuLink = gson.fromJson(
                crypto.decrypt(storageModel.json),
                MenuLinkEnterpriseModel::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return menuLink
    }
}
