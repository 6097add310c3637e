/*
 * Declares local storage for QuadeLinEnterpriseModel items, with reads keyed by location id, batch
 * or single saves, and a full clear.
 */
package com.ixsatix.travel.enterprise.repository.promotion

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel

import java.util.Optional

interface QuadeLinLocalDataStore {

    fun getAll(): Single<List<QuadeLinEnterpriseModel>>

    /**
     * The Optional result lets a missing location come back as an empty value instead of a bare
     * model.
     */
    fun getBy(locationId: String): Single<Optional<QuadeLinEnterpriseModel>>

    fun save(promotions: List<QuadeLinEnterpriseModel>): Completable

    fun save(promotion: QuadeLinEnterpriseModel): Completable

    fun clear(): Completable

}
