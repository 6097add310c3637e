package com.ixsatix.travel.enterprise.repository.travellerid

import bp.y_2

/**
 * Remote source of the traveller id, delivered as a String.
 */
interface TravellerIdRemoteDataStore {
    fun get(): y_2<String>
}
