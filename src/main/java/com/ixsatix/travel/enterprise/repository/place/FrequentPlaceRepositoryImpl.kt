/*
 * Implements the frequent place repository by forwarding each of its four calls unchanged to the
 * injected local datastore, whose clear() it does not expose.
 */
package com.ixsatix.travel.enterprise.repository.place

import com.ixsatix.travel.enterprise.model.FrequentPlaceEnterpriseModel

import javax.inject.Inject

class FrequentPlaceRepositoryImpl @Inject constructor(val localDatastore: FrequentPlaceLocalDatastore)
    : FrequentPlaceRepository {
    override fun getFrequentPlace(placeId: String) = localDatastore.getFrequentPlace(placeId)

    override fun getFrequentPlaces() = localDatastore.getFrequentPlaces()

    override fun insert(frequentPlace: FrequentPlaceEnterpriseModel) =
            localDatastore.insert(frequentPlace)

    /**
     * No existence check is made here; how an unknown placeId is treated is left to the datastore.
     */
    override fun incrementPlace(placeId: String) = localDatastore.incrementPlace(placeId)
}
