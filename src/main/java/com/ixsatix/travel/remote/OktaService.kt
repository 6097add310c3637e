/*
 * Fetches user info from a full URL the caller supplies on each call.
 */
package com.ixsatix.travel.remote

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface OktaService {

    @GET
    fun getUserInfo(@Url url: String): Single<Any>

}
