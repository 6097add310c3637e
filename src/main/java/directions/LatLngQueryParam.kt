package directions

/**
 * A coordinate as the Google web services take it in a query: "latitude,longitude".
 */
data class LatLngQueryParam(val latitude: Double, val longitude: Double) {
    override fun toString(): String = "$latitude,$longitude"
}
