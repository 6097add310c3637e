/*
 * Implements PromotionRepository by pure delegation, with no caching, mapping or merging of its
 * own. The three Latest calls go straight to the remote store. getLastKnown, both saves and clear
 * go to the local store. This class never writes fetched promotions into local storage, so
 * getLastKnown finds only what a caller saved earlier.
 */
package com.ixsatix.travel.enterprise.repository.promotion

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel

import javax.inject.Inject

/**
 * Both stores are injected and held read-only, and they are the only state this class has.
 */
class PromotionRepositoryImpl @Inject constructor(
    private val remoteDataStore: PromotionRemoteDataStore,
    private val localDataStore: PromotionLocalDataStore
) : PromotionRepository {

    override fun getAllLatest(templateId: String,
                              contentId: String): Single<List<PromotionEnterpriseModel>> {
        return remoteDataStore.getAll(templateId, contentId)
    }

    override fun getLatest(templateId: String,
                           contentId: String): Single<PromotionEnterpriseModel> {
        return remoteDataStore.get(templateId, contentId)
    }

    override fun getLatestRiskAndSafety(templateId: String,
                                        countryId: String,
                                        regionId: String?,
                                        cityName: String,
                                        placeId: String?,
                                        languageCode: String?): Single<PromotionEnterpriseModel> {
        // Every argument passes through in the same order, and null regionId, placeId or
        // languageCode are forwarded unchanged.
        return remoteDataStore.getRiskAndSafety(templateId, countryId, regionId, cityName, placeId, languageCode)
    }

    override fun getLastKnown(templateId: String,
                              contentId: String): Single<PromotionEnterpriseModel> {
        // Reads local storage only, so the result reflects the last save and not the newest remote
        // data.
        return localDataStore.get(templateId, contentId)
    }

    override fun save(promotions: List<PromotionEnterpriseModel>): Completable {
        return localDataStore.save(promotions)
    }

    override fun save(promotion: PromotionEnterpriseModel): Completable {
        return localDataStore.save(promotion)
    }

    override fun clear(): Completable {
        // Clears local storage only, and remote promotions are unaffected.
        return localDataStore.clear()
    }

}
