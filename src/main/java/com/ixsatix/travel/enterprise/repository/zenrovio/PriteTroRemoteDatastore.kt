/*
 * Remote source contract that returns the whole PriteTroEnterpriseModel list in one Single.
 */
package com.ixsatix.travel.enterprise.repository.zenrovio

import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseModel

interface PriteTroRemoteDatastore {

    fun get(): Single<List<PriteTroEnterpriseModel>>
}
