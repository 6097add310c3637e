/*
 * On click, asks the activity's current filter fragment to sort routes by number of transfers. It
 * then highlights only the transfers button among the four sort buttons. The price listener takes
 * the same buttons and follows the same sort-then-highlight order for its own option, so together
 * they keep a single pressed button.
 */
package transport.overview;

import android.view.View;

import com.ixsatix.travel.mobileui.views.RoadmapRoundedButton;
import com.ixsatix.travel.transportation.overview.RoutesOverviewActivity;
import com.ixsatix.travel.transportation.overview.TransportOptionsOverviewFragment;

public final class TransfersSortClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        RoutesOverviewActivity activity = this.activity;
        RoadmapRoundedButton companySortButton = this.companySortButton;
        RoadmapRoundedButton priceSortButton = this.priceSortButton;
        RoadmapRoundedButton durationSortButton = this.durationSortButton;
        RoadmapRoundedButton transfersSortButton = this.transfersSortButton;
        // filterFragment is looked up at click time, so a fragment replaced after construction is
        // the one sorted.
        TransportOptionsOverviewFragment presenter = activity.filterFragment;
        // The sort is applied before the buttons are updated.
        presenter.sortRoutes(RoutesOverviewActivity.SortOption.TRANSFERS);
        companySortButton.setPressedAction(false);
        priceSortButton.setPressedAction(false);
        durationSortButton.setPressedAction(false);
        // This is the only button set to pressed, which clears whichever sort button was active
        // before.
        transfersSortButton.setPressedAction(true);
    }

    public TransfersSortClickListener(RoutesOverviewActivity activity, RoadmapRoundedButton companySortButton,
                               RoadmapRoundedButton priceSortButton, RoadmapRoundedButton durationSortButton,
                               RoadmapRoundedButton transfersSortButton) {
        this.activity = activity;
        this.companySortButton = companySortButton;
        this.priceSortButton = priceSortButton;
        this.durationSortButton = durationSortButton;
        this.transfersSortButton = transfersSortButton;
    }

    /**
     * These are held as references to the shared button views, so the pressed states match what
     * the other sort listeners change.
     */
    public final RoutesOverviewActivity activity;
    public final RoadmapRoundedButton companySortButton;
    public final RoadmapRoundedButton priceSortButton;
    public final RoadmapRoundedButton durationSortButton;
    public final RoadmapRoundedButton transfersSortButton;
}
