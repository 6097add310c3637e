/*
 * Declares one remote read that emits a String through an RxJava Single.
 */
package com.ixsatix.travel.enterprise.repository.travellerid

import io.reactivex.Single

interface TravellerIdRemoteDataStore {
    fun get(): Single<String>
}
