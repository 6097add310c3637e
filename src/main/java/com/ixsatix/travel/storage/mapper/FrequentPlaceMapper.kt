/*
 * Converts frequent-place records between the stored form and the enterprise model in both
 * directions by copying the same five values, placeId, description, title, subTitle and frequency,
 * positionally, with no encryption, parsing or validation.
 */
package com.ixsatix.travel.storage.mapper

import app.database.stored.StoredFrequentPlace
import com.ixsatix.travel.enterprise.model.FrequentPlaceEnterpriseModel
import javax.inject.Inject

/**
 * Declared open, so a subclass may override either direction of the mapping.
 */
open class FrequentPlaceMapper @Inject constructor(): StorageMapper<StoredFrequentPlace, FrequentPlaceEnterpriseModel> {
    override fun toEnterpriseModel(storageModel: StoredFrequentPlace) = FrequentPlaceEnterpriseModel(
        storageModel.placeId,
        storageModel.description,
        storageModel.title,
        storageModel.subTitle,
        storageModel.frequency
    )

    override fun toStorageModel(enterpriseModel: FrequentPlaceEnterpriseModel) = StoredFrequentPlace(
        enterpriseModel.placeId,
        enterpriseModel.description,
        enterpriseModel.title,
        enterpriseModel.subTitle,
        enterpriseModel.frequency
    )
}
