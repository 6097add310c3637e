package polyline

import com.google.android.gms.maps.model.LatLng

/**
 * Decoding of route paths sent in the Google encoded polyline format.
 */
object Comparisons {

    /**
     * The points of [encoded] (five-bit chunks offset by 63, each coordinate a delta in 1e-5
     * degrees); a null or empty string gives no points.
     */
    @JvmStatic
    fun decodePolyline(encoded: String?): List<LatLng> {
        val points = mutableListOf<LatLng>()
        if (encoded.isNullOrEmpty()) {
            return points
        }
        var index = 0
        var lat = 0
        var lng = 0
        fun next(): Int {
            var result = 0
            var shift = 0
            var b: Int
            do {
                b = encoded[index++].code - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
            } while (b >= 0x20 && index < encoded.length)
            return if (result and 1 != 0) (result shr 1).inv() else result shr 1
        }
        while (index < encoded.length) {
            lat += next()
            if (index >= encoded.length) break
            lng += next()
            points += LatLng(lat / 1e5, lng / 1e5)
        }
        return points
    }
}
