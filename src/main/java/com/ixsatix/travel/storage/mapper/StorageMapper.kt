/*
 * A two-way contract between a stored form and an in-memory model, where reading may give null
 * when the stored form can't be converted.
 */
package com.ixsatix.travel.storage.mapper

interface StorageMapper<StorageModel, EnterpriseModel> {

    fun toStorageModel(enterpriseModel: EnterpriseModel): StorageModel

    fun toEnterpriseModel(storageModel: StorageModel): EnterpriseModel?

}
