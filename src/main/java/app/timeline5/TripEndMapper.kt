package app.timeline5

import app.timeline2.TimeBucket
import app.timeline3.TimelineItem
import app.timeline3.TripEndPresentationModel
import app.timeline6.RoundedFooterViewModel
import app.timeline6.TimelineSlice
import javax.inject.Inject

/**
 * Closes a trip on the timeline with its rounded footer.
 */
class TripEndMapper @Inject constructor() {

    /**
     * Always the one footer slice; the time buckets do not change it.
     */
    fun buildRequestList(
        presentationModel: TripEndPresentationModel,
        timeBuckets: Set<TimeBucket>
    ): List<TimelineSlice> = listOf(RoundedFooterViewModel(TimelineItem.UidBuilder.buildUid(presentationModel)))
}
