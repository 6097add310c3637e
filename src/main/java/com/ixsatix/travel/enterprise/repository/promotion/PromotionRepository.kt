/*
 * Declares the promotion access that callers use. PromotionRepositoryImpl sends the Latest reads
 * to a remote store, and sends getLastKnown, save and clear to local storage.
 */
package com.ixsatix.travel.enterprise.repository.promotion

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel

interface PromotionRepository {

    fun getAllLatest(templateId: String,
                     contentId: String): Single<List<PromotionEnterpriseModel>>

    fun getLatest(templateId: String,
                  contentId: String): Single<PromotionEnterpriseModel>

    /**
     * Takes the same location fields as PromotionRemoteDataStore.getRiskAndSafety, in the same
     * order and with the same nullability.
     */
    fun getLatestRiskAndSafety(templateId: String,
                               countryId: String,
                               regionId: String?,
                               cityName: String,
                               placeId: String?,
                               languageCode: String?): Single<PromotionEnterpriseModel>

    /**
     * Unlike QuadeLinRepository.getLastKnown, this returns a bare model, so an absent
     * stored promotion has no empty-value result.
     */
    fun getLastKnown(templateId: String,
                     contentId: String): Single<PromotionEnterpriseModel>

    /**
     * A list overload and a single-model overload both exist, so callers can store a whole fetch
     * result or one promotion.
     */
    fun save(promotions: List<PromotionEnterpriseModel>): Completable

    fun save(promotion: PromotionEnterpriseModel): Completable

    /**
     * Returns a Completable, so nothing is removed until it is subscribed.
     */
    fun clear(): Completable
}
