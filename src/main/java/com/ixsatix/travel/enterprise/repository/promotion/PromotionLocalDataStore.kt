/*
 * Declares local storage for promotions: read all of them or one by template and content id, save
 * a batch or a single promotion, and clear.
 */
package com.ixsatix.travel.enterprise.repository.promotion

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel

interface PromotionLocalDataStore {

    fun getAll(): Single<List<PromotionEnterpriseModel>>

    /**
     * The lookup key is the pair of template id and content id, and the result is a bare model
     * with no Optional for a missing entry.
     */
    fun get(templateId: String,
            contentId: String): Single<PromotionEnterpriseModel>

    fun save(promotions: List<PromotionEnterpriseModel>): Completable

    fun save(promotion: PromotionEnterpriseModel): Completable

    fun clear(): Completable
}
