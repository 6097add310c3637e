/*
 * Contract for getting the latest list, the last known list and one item by id, and for saving a
 * list of PriteTroEnterpriseModel.
 */
package com.ixsatix.travel.enterprise.repository.zenrovio

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseModel

interface ZenroVioRepository {

    fun getLatest(): Single<List<PriteTroEnterpriseModel>>

    fun getLastKnown(): Single<List<PriteTroEnterpriseModel>>

    fun getById(id: String): Single<PriteTroEnterpriseModel>

    fun save(list: List<PriteTroEnterpriseModel>): Completable
}
