/*
 * Immutable timeline slice for a banner, carrying drawable ids for an image and an icon, three
 * text fields, an optional datapoint and an optional destination. It reports its slice type as
 * LegacyBanner and builds its item id from the presentation id plus that type. Equality and
 * hashing compare all ten constructor properties, including the analytics model.
 */
package app.timeline6

import androidx.annotation.DrawableRes
import app.timeline4.TimelineAnalyticsModel

class LegacyBannerViewModel(
    override val presentationId: String,
    val analyticsModel: TimelineAnalyticsModel,
    @DrawableRes val imageResource: Int,
    @DrawableRes val iconResource: Int,
    val name: String,
    val title: String,
    val description: String,
    val datapoint: String?,
    val bannerId: String,
    val action: Destination?
) : TimelineSlice() {
    /**
     * Appends the string form of sliceType to presentationId, so the same presentation id used by
     * slices of different types still gives different item ids.
     */
    override val timelineItemId: String
        get() = presentationId + sliceType
    override val sliceType: TimelineSliceType
        get() = TimelineSliceType.LegacyBanner

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyBannerViewModel) return false
        if (presentationId != other.presentationId) return false
        if (analyticsModel != other.analyticsModel) return false
        if (imageResource != other.imageResource) return false
        if (iconResource != other.iconResource) return false
        if (name != other.name) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (datapoint != other.datapoint) return false
        if (bannerId != other.bannerId) return false
        if (action != other.action) return false
        return true
    }

    /**
     * The drawable ids are Ints and are added as they are, without hashing; datapoint and action
     * add 0 when null.
     */
    override fun hashCode(): Int {
        var result = presentationId.hashCode()
        result = 31 * result + analyticsModel.hashCode()
        result = 31 * result + imageResource
        result = 31 * result + iconResource
        result = 31 * result + name.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (datapoint?.hashCode() ?: 0)
        result = 31 * result + bannerId.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TimelineSliceLegacyBannerViewModel(presentationId=$presentationId, analyticsModel=$analyticsModel, imageResource=$imageResource, iconResource=$iconResource, name=$name, title=$title, description=$description, datapoint=$datapoint, bannerId=$bannerId, action=$action)"
    }
}
