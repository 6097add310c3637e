package com.ixsatix.travel.remote

import bp.y_2
import retrofit2.http.GET
import retrofit2.http.Url

interface OktaService {

    @GET
    fun getUserInfo(@Url url: String): y_2<Any>

}
