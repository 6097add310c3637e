/*
 * On click, sorts the routes by price through the activity's current filter fragment. It then
 * marks the price button as pressed and releases the other three, so the four buttons act as one
 * single-choice group. The transfers listener takes the same four buttons and applies the matching
 * pattern for its own option.
 */
package transport.overview;

import android.view.View;

import com.ixsatix.travel.mobileui.views.RoadmapRoundedButton;
import com.ixsatix.travel.transportation.overview.RoutesOverviewActivity;
import com.ixsatix.travel.transportation.overview.TransportOptionsOverviewFragment;

public final class PriceSortClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        RoutesOverviewActivity activity = this.activity;
        RoadmapRoundedButton companySortButton = this.companySortButton;
        RoadmapRoundedButton priceSortButton = this.priceSortButton;
        RoadmapRoundedButton durationSortButton = this.durationSortButton;
        RoadmapRoundedButton transfersSortButton = this.transfersSortButton;
        // filterFragment is read on each click, not at construction, so the fragment current at
        // click time receives the sort.
        TransportOptionsOverviewFragment presenter = activity.filterFragment;
        // The routes are sorted first, and the button states are updated after.
        presenter.sortRoutes(RoutesOverviewActivity.SortOption.PRICE);
        companySortButton.setPressedAction(false);
        // Only this button is set to true. Each sort listener presses its own button and releases
        // the rest, which keeps exactly one highlighted.
        priceSortButton.setPressedAction(true);
        durationSortButton.setPressedAction(false);
        transfersSortButton.setPressedAction(false);
    }

    public PriceSortClickListener(RoutesOverviewActivity activity, RoadmapRoundedButton companySortButton,
                           RoadmapRoundedButton priceSortButton, RoadmapRoundedButton durationSortButton,
                           RoadmapRoundedButton transfersSortButton) {
        this.activity = activity;
        this.companySortButton = companySortButton;
        this.priceSortButton = priceSortButton;
        this.durationSortButton = durationSortButton;
        this.transfersSortButton = transfersSortButton;
    }

    /**
     * The buttons are held by reference, so the pressed state lands on the same views the other
     * sort listeners update.
     */
    public final RoutesOverviewActivity activity;
    public final RoadmapRoundedButton companySortButton;
    public final RoadmapRoundedButton priceSortButton;
    public final RoadmapRoundedButton durationSortButton;
    public final RoadmapRoundedButton transfersSortButton;
}
