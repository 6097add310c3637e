package app.tasks2;

import kotlin.jvm.internal.Intrinsics;



import app.timeline3.TimelineItem;


import java.util.List;
import java.util.concurrent.Callable;


/**
 * One Callable for the timeline build. kind picks the job and fixes what host and value must
 * be; wrong types throw ClassCastException only when call() runs.
 */
public final class TripTask implements Callable {
    // selects which store operation call() performs
    public final int kind;
    public final Object host;
    public final Object value;

    public TripTask(Object host, Object list, int kind) {
        this.kind = kind;
        this.host = host;
        this.value = list;
    }

    /**
     * Same fields as the other constructor, with the arguments in a different order.
     */
    public TripTask(List list, Object host, int kind) {
        this.kind = kind;
        this.value = list;
        this.host = host;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                TimelinePresenter presenter = (TimelinePresenter) this.host;
                List currentTripItemList = (List) this.value;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(currentTripItemList, "$currentTripItemList");
                List<TimelineItem> buildTimelineItems = presenter.buildTimelineItems(currentTripItemList);
                // The returned list is the one passed to decorateTimeline, so any changes it makes
                // in place reach the caller.
                presenter.decorateTimeline(buildTimelineItems);
                return buildTimelineItems;
            // Only kind 0 is constructed (TimelinePresenter.refreshList); the store jobs were
            // taken out.
            default:
                throw new IllegalArgumentException("No kind " + this.kind);
        }
    }
}
