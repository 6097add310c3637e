package app.timeline6

abstract class ColumnSliceBase constructor(private val fullSpan: Boolean = false) : TimelineSlice(fullSpan) {

    /**
     * Indicates whether the slice is flagged.
     */
    var flagged: Boolean = false

    /**
     * Only full-span column slices are actionable; the default is not.
     */
    override val isActionable: Boolean
        get() = fullSpan
}
