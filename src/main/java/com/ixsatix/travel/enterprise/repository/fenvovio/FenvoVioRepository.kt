/*
 * Repository contract that yields one URL string for a list of activity ids.
 */
package com.ixsatix.travel.enterprise.repository.fenvovio

import io.reactivex.Single

interface FenvoVioRepository {
    fun getUrl(activityIds: List<String>): Single<String>
}
