/*
 * Declares remote fetches of promotions: a list or a single promotion by template and content id,
 * and a risk and safety promotion for one place.
 */
package com.ixsatix.travel.enterprise.repository.promotion

import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel

interface PromotionRemoteDataStore {

    fun getAll(templateId: String,
               contentId: String): Single<List<PromotionEnterpriseModel>>

    fun get(templateId: String,
            contentId: String): Single<PromotionEnterpriseModel>

    /**
     * regionId, placeId and languageCode may be null, while templateId, countryId and cityName
     * must always be given.
     */
    fun getRiskAndSafety(templateId: String,
                         countryId: String,
                         regionId: String?,
                         cityName: String,
                         placeId: String?,
                         languageCode: String?): Single<PromotionEnterpriseModel>
}
