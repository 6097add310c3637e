/*
 * Timeline slice showing a duration string with a list of actions and an accessibility
 * description. Unlike the other slices here, its item id is the explicit id field rather than
 * presentation id plus type, and its presentation id may be null. Equality and hashing cover all
 * six properties.
 */
package app.timeline6

import app.timeline4.TimelineAnalyticsModel

class RoundedTimeViewModel(
        val id: String,
        override val presentationId: String? = null,
        val analyticsModel: TimelineAnalyticsModel,
        val durationString: String,
        val actions: List<ActionViewModel>,
        val accessibleContentDescription: String
) : TimelineSlice() {
    /**
     * Two instances with the same id share an item id even when other fields differ, while equals
     * still treats them as unequal.
     */
    override val timelineItemId: String
        get() = id
    override val sliceType: TimelineSliceType
        get() = TimelineSliceType.RoundedTime

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundedTimeViewModel) return false
        if (id != other.id) return false
        if (presentationId != other.presentationId) return false
        if (analyticsModel != other.analyticsModel) return false
        if (durationString != other.durationString) return false
        // Compares actions as a list, so order matters and ActionViewModel equality decides each
        // element.
        if (actions != other.actions) return false
        if (accessibleContentDescription != other.accessibleContentDescription) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (presentationId?.hashCode() ?: 0)
        result = 31 * result + analyticsModel.hashCode()
        result = 31 * result + durationString.hashCode()
        result = 31 * result + actions.hashCode()
        result = 31 * result + accessibleContentDescription.hashCode()
        return result
    }

    override fun toString(): String {
        return "TimelineSliceRoundedTimeViewModel(id=$id, presentationId=$presentationId, analyticsModel=$analyticsModel, durationString=$durationString, actions=$actions, accessibleContentDescription=$accessibleContentDescription)"
    }
}
