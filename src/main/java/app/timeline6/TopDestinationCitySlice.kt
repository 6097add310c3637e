/*
 * Holds a destination city image slice with mutable fields; as a plain class, two instances are
 * equal only when they are the same object.
 */
package app.timeline6

import app.timeline4.TimelineAnalyticsModel

class TopDestinationCitySlice(
    override var presentationId: String?,
    var analyticsModel: TimelineAnalyticsModel,
    var countryName: String,
    var cityName: String,
    var imageUrl: String
) : TimelineSlice() {

    // presentation id followed by the country name
    override val timelineItemId: String
        get() = presentationId + countryName

    override val sliceType: TimelineSliceType
        get() = TimelineSliceType.TopDestinationCityImage
}
