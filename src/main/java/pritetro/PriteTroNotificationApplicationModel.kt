package pritetro

import app.model4.Coordinate2 as Coordinate
import org.joda.time.DateTime

/**
 * Not a PriteTro; coordinate and radius are nullable independently of each other.
 */
data class PriteTroNotificationApplicationModel(
    val id: String,
    val message: String,
    val sendDateTime: DateTime,
    val deeplink: String,
    val coordinate: Coordinate?,
    val radiusInMeters: Int?,
)
