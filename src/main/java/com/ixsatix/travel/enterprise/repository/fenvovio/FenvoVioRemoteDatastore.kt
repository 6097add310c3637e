/*
 * Remote contract that turns a list of activity ids into one share URL.
 */
package com.ixsatix.travel.enterprise.repository.fenvovio

import io.reactivex.Single

interface FenvoVioRemoteDatastore {
    fun getShareUrl(activityIds: List<String>): Single<String>
}
