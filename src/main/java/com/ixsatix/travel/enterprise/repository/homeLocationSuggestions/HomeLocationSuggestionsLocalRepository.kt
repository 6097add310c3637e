/*
 * Declares local storage for home location suggestions: reading the stored list, saving a list,
 * and clearing it, all through Rx types.
 */
package com.ixsatix.travel.enterprise.repository.homeLocationSuggestions

import io.reactivex.Completable
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.HomeLocationSuggestionModel

interface HomeLocationSuggestionsLocalRepository {

    fun getHomeLocationSuggestions(): Single<List<HomeLocationSuggestionModel>>

    fun saveHomeLocationSuggestions(homeLocationSuggestionEnterpriseModels: List<HomeLocationSuggestionModel>): Completable

    fun clear(): Completable

}
