/*
 * Contract for a local store of PriteTroEnterpriseModel items: lookup by id, reading all, saving a
 * list, deleting one item and clearing everything.
 */
package com.ixsatix.travel.enterprise.repository.zenrovio

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseModel

interface PriteTroLocalDatastore {

    fun get(id: String): Single<PriteTroEnterpriseModel>

    fun getAll(): Single<List<PriteTroEnterpriseModel>>

    fun save(list: List<PriteTroEnterpriseModel>): Completable

    fun delete(id: String): Completable

    fun clear(): Completable
}
