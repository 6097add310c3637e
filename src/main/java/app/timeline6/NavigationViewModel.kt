/*
 * Timeline slice holding an ordered list of trip items, each with an event kind, a dot style, an
 * optional check stage and an accessibility description. The slice reports the Navigation type and
 * derives its item id from its presentation id plus that type. Its equality and hashing pass
 * through list equality and list hashing, which call TripItem.equals and TripItem.hashCode for
 * each element in order.
 */
package app.timeline6

import app.timeline4.TimelineAnalyticsModel
import app.timeline5.CheckStage

class NavigationViewModel(
    override val presentationId: String,
    val analyticsModel: TimelineAnalyticsModel,
    val tripItems: List<TripItem>
) : TimelineSlice() {
    /**
     * Concatenates presentationId with the string form of sliceType, in the same way as the other
     * slices built from a presentation id.
     */
    override val timelineItemId: String
        get() = presentationId + sliceType
    override val sliceType: TimelineSliceType
        get() = TimelineSliceType.Navigation

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationViewModel) return false
        if (presentationId != other.presentationId) return false
        if (analyticsModel != other.analyticsModel) return false
        // List equality is order-sensitive, so the same trip items in a different order make two
        // slices unequal.
        if (tripItems != other.tripItems) return false

        return true
    }

    override fun hashCode(): Int {
        var result = presentationId.hashCode()
        result = 31 * result + analyticsModel.hashCode()
        // The list hash combines the element hashes in order, so it depends on TripItem.hashCode
        // below.
        result = 31 * result + tripItems.hashCode()
        return result
    }

    override fun toString(): String {
        return "TimelineSliceNavigationViewModel(presentationId=$presentationId, analyticsModel=$analyticsModel, tripItems=$tripItems)"
    }

    /**
     * Value object for one entry of the list; subItemType may be null and then plays no part
     * beyond being compared and hashed as null.
     */
    class TripItem(
        val presentationId: String,
        val itemType: TimelineEvent,
        val iconType: TimelineDotStyle,
        val subItemType: CheckStage?,
        val accessibleContentDescription: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TripItem) return false
            if (presentationId != other.presentationId) return false
            if (itemType != other.itemType) return false
            if (iconType != other.iconType) return false
            if (subItemType != other.subItemType) return false
            if (accessibleContentDescription != other.accessibleContentDescription) return false

            return true
        }

        /**
         * Mirrors equals by folding in all five properties with the multiplier 31, and a null
         * subItemType adds 0.
         */
        override fun hashCode(): Int {
            var result = presentationId.hashCode()
            result = 31 * result + itemType.hashCode()
            result = 31 * result + iconType.hashCode()
            result = 31 * result + (subItemType?.hashCode() ?: 0)
            result = 31 * result + accessibleContentDescription.hashCode()
            return result
        }

        override fun toString(): String {
            return "TripItem(presentationId=$presentationId, itemType=$itemType, iconType=$iconType, subItemType=$subItemType, accessibleContentDescription=$accessibleContentDescription)"
        }
    }
}
