package directions

/**
 * A coordinate as the Google web services take it in a query: "latitude,longitude".
 */
data class LatLng2(val latitude: Double, val longitude: Double) {
    override fun toString(): String = "$latitude,$longitude"
}
