/*
 * Holds one named map point with its coordinate, place kind and origin; Source records which
 * provider supplied it, each subtype carrying that provider's own identifier field.
 */
package com.ixsatix.travel.enterprise.model.place

import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel

class PlacePointEnterpriseModel(
    val name: String,
    val coordinate: CoordinateEnterpriseModel,
    val type: PlaceEnterpriseType,
    val source: Source,
    val hasPhotos: Boolean?
) {
    sealed class Source {
        data class Google(val placeId: String) : Source()
        data class Cylafen(val placeId: String) : Source()
        data class Azure(val externalId: String) : Source()
        data class TripItem(val tripItemId: String) : Source()
    }
}
