package app.timeline6

/**
 * Slice is a part of the timeline UI.
 * */
abstract class TimelineSlice constructor(open val isActionable: Boolean = false) {

    /**
     * Subclasses derive this from presentationId, sometimes followed by a suffix.
     */
    abstract val timelineItemId: String

    /**
     * Nullable here, though every subclass shown supplies a non-null value.
     */
    abstract val presentationId: String?

    abstract val sliceType: TimelineSliceType
}
