/*
 * Presents a trip item as a DiscoverModel, with its ZentaRelType, start and end times, and
 * optional address and contacts.
 */
package app.discover

import app.presentation.CoordinatePresentationModel
import app.timeline3.ZentaRelType
import org.joda.time.DateTime

/**
 * The source is narrowed to TripItemSource, so the trip item id is always present.
 */
data class DiscoverTripItemPresentationModel(
    val name: String,
    override val coordinate: CoordinatePresentationModel,
    override val discoverPlaceSource: DiscoverPlaceSource.TripItemSource,
    val tripItemType: ZentaRelType,
    val startDateTime: DateTime,
    val endDateTime: DateTime,
    val address: String?,
    val phone: String? = null,
    val website: String? = null,
    val email: String? = null
) : DiscoverModel
