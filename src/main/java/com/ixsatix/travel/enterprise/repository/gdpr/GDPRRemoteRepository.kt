/*
 * Declares remote GDPR data retrieval and deletion, each reporting only completion or error.
 */
package com.ixsatix.travel.enterprise.repository.gdpr

import io.reactivex.Completable

interface GDPRRemoteRepository {

    fun getGDPRData(): Completable

    fun deleteGDPRData(): Completable

}
