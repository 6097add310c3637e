package com.ixsatix.travel.enterprise.repository.homeLocationSuggestions

import bp.b_2
import bp.y_2
import com.ixsatix.travel.enterprise.model.HomeLocationSuggestionModel

/**
 * Locally stored home location suggestions, with clear to drop all of them.
 */
interface HomeLocationSuggestionsLocalRepository {

    fun getHomeLocationSuggestions(): y_2<List<HomeLocationSuggestionModel>>

    fun saveHomeLocationSuggestions(homeLocationSuggestionEnterpriseModels: List<HomeLocationSuggestionModel>): b_2

    fun clear(): b_2

}
