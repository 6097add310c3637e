/*
 * Declares one Rx contract for refreshing an access token remotely.
 */
package com.ixsatix.travel.enterprise.repository.uber

import io.reactivex.Completable

interface UberLoginRemoteRepository {

    fun refreshAccessToken(): Completable
}
