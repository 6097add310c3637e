/*
 * Forwards getUrl straight to the datastore's getShareUrl, adding no caching or transformation.
 */
package com.ixsatix.travel.enterprise.repository.fenvovio

import javax.inject.Inject

class FenvoVioRepositoryImpl @Inject constructor(
    private val datastore: FenvoVioRemoteDatastore
) : FenvoVioRepository {
    override fun getUrl(ids: List<String>) = datastore.getShareUrl(ids)
}
