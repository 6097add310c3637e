package app.timeline6

/**
 * Content of a timeline section header to be shown in a timeline.
 */
data class TimelineSliceSectionHeaderViewModel(
    override val presentationId: String,
    val text: CharSequence
) : TimelineSlice() {

    /**
     * Index of the section header.
     */
    var index = 0

    /**
     * Appending the item type keeps this id distinct from other slices sharing the same
     * presentationId.
     */
    override val timelineItemId: String
        get() = presentationId + TimelineSliceType.SectionHeader

    override val sliceType: TimelineSliceType get() = TimelineSliceType.SectionHeader

    override val isActionable: Boolean
        get() = true
}
