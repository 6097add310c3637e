/*
 * Declares reactive operations on locally held profile data: a full clear, plus separate read and
 * delete calls for an old home location and its suggestions.
 */
package com.ixsatix.travel.enterprise.repository.profile

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.HomeLocationModel
import com.ixsatix.travel.enterprise.model.HomeLocationSuggestionModel

import java.util.Optional

interface ProfileLocalRepository {

    fun clear(): Completable

    /**
     * The result is wrapped in Optional, so a missing location can come back as an empty value.
     */
    fun getOldHomeLocation(): Single<Optional<HomeLocationModel>>

    fun getOldHomeLocationSuggestions(): Single<List<HomeLocationSuggestionModel>>

    fun deleteOldHomeLocation(): Completable

    fun deleteOldHomeLocationSuggestions(): Completable

}
