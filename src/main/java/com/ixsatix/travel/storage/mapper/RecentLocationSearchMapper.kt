/*
 * Converts a list of recent location searches to and from a stored record that holds encrypted
 * JSON. To write, the list is sorted by index, turned into JSON with a Gson that has its own
 * adapter for the search type, and encrypted. The record is then tagged with the first item's
 * search type value. To read, the steps run in reverse: decrypt, then parse with the list type
 * token. Any failure while reading gives null instead of an exception.
 */
package com.ixsatix.travel.storage.mapper

import app.crypto.StringCipher
import app.database.stored.StoredRecentLocationSearch
import app.logging.Logger2 as Logger
import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel
import com.google.gson.GsonBuilder

import javax.inject.Inject

class RecentLocationSearchMapper @Inject constructor(
    private val crypto: StringCipher
) : StorageMapper<StoredRecentLocationSearch, List<RecentLocationSearchEnterpriseModel>> {

    /**
     * The search type is registered with SearchLocationTypeMapper, so reads and writes must both
     * go through this same Gson to agree on how that type looks in JSON.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(
            RecentLocationSearchEnterpriseModel.RecentPlaceSearchType::class.java,
            SearchLocationTypeMapper()
        )
        .create()

    override fun toStorageModel(enterpriseModel: List<RecentLocationSearchEnterpriseModel>): StoredRecentLocationSearch {
        val json = gson.toJson(enterpriseModel.sortedWith(RecentLocationSearchIndexComparator()))
        val encrypted = crypto.encrypt(json)
        // first() throws NoSuchElementException on an empty list, so callers must pass at least
        // one item. Only the first item's type is kept on the record, whatever the other items
        // hold.
        val searchLocationType = enterpriseModel.first().searchLocationType
        return StoredRecentLocationSearch(searchLocationType.value, encrypted)
    }

    override fun toEnterpriseModel(storageModel: StoredRecentLocationSearch): List<RecentLocationSearchEnterpriseModel>? {
        val type = RecentLocationSearchListTypeToken().type
        return try {
            val decrypt = crypto.decrypt(storageModel.json)
            gson.fromJson<List<RecentLocationSearchEnterpriseModel>>(decrypt, type)
        } catch (e: Exception) {
            Logger.error(e)
            null
        }
    }

}
