package app.places.search

import app.model4.Coordinate2

/**
 * A place with its name, coordinate, filter type, source and whether it has photos.
 */
data class PlacePoint(
        val name: String,
        val coordinate: Coordinate2,
        val type: SearchFilter,
        val source: PlacePointSource,
        val hasPhotos: Boolean?
) {
  /**
   * Sealed: each variant wraps its own id, and equal strings under different variants are not
   * equal.
   */
  sealed class PlacePointSource {
    data class AzureSource(val externalId: String): PlacePointSource()
    data class GoogleSource(val placeId: String): PlacePointSource()
    data class InternalSource(val placeId: String): PlacePointSource()
    data class TripItemSource(val tripItemId: String): PlacePointSource()
    data class QuadeLinSource(val locationId: String): PlacePointSource()
  }
}
