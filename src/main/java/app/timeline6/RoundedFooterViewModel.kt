/*
 * Footer slice identified only by its presentation id; its item id is that id plus the
 * RoundedFooter type, and equality and hashing look at the id alone.
 */
package app.timeline6

class RoundedFooterViewModel(
        override val presentationId: String
) : TimelineSlice() {
    override val timelineItemId: String
        get() = presentationId + sliceType
    override val sliceType: TimelineSliceType
        get() = TimelineSliceType.RoundedFooter

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundedFooterViewModel) return false
        if (presentationId != other.presentationId) return false
        return true
    }

    /**
     * Returning the id's own hash keeps this consistent with equals, which compares only
     * presentationId.
     */
    override fun hashCode(): Int {
        return presentationId.hashCode()
    }

    override fun toString(): String {
        return "TimelineSliceRoundedFooterViewModel(presentationId=$presentationId)"
    }
}
