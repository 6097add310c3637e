/*
 * Contract for remote user settings: Roadmap token or credentials, merchant id and home location,
 * with each write reported as a Completable.
 */
package com.ixsatix.travel.enterprise.repository.user

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.HomeLocationModel
import com.ixsatix.travel.enterprise.model.HomeLocationSuggestionModel

import kotlin.Pair

interface UserRemoteRepository {

    fun setRoadmapAccessToken(accessToken: String): Completable

    fun setRoadmapCredentials(username: String?, password: String?): Completable

    /**
     * Emits one Pair, with the home location first and its suggestion list second.
     */
    fun getHomeLocation(): Single<Pair<HomeLocationModel, List<HomeLocationSuggestionModel>>>

    fun postHomeLocation(homeLocationVo: HomeLocationModel): Completable

    fun setMerchantId(merchantId: String): Completable
}
