/*
 * One click listener serves two screens, chosen by the kind given at construction. Kind 0 reads
 * the activity and four arguments as flight-detail values and opens the departure details. Any
 * other kind reads them as four sort buttons on the routes overview and sorts by duration. The
 * activity and arguments are held as Object and cast only on click, so the caller must pass types
 * that match the kind.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsatix.travel.mobileui.details.flight.FlightDetailActivity;
import com.ixsatix.travel.mobileui.views.RoadmapRoundedButton;
import com.ixsatix.travel.transportation.overview.RoutesOverviewActivity;
import com.ixsatix.travel.transportation.overview.TransportOptionsOverviewFragment;

import org.joda.time.DateTime;

import app.presentation.CoordinatePresentationModel;

import kotlin.jvm.internal.Intrinsics;
public final class MultiActionClickListener implements View.OnClickListener {

    public final int _kind;
    /**
     * Stored untyped, so a mismatch between kind and the actual types shows up as a
     * ClassCastException on the first click, not at construction.
     */
    public final Object activity;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    // 0 -> FlightDetailActivity
    // otherwise -> RoutesOverviewActivity

    public MultiActionClickListener(final AppCompatActivity activity, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final int kind) {
        _kind=kind;
        this.activity=activity;
        this.arg1=arg1;
        this.arg2=arg2;
        this.arg3=arg3;
        this.arg4=arg4;
    }

    @Override
    public final void onClick(final View view) {
        switch (_kind) {

            case 0: {
                FlightDetailActivity activity = (FlightDetailActivity) this.activity;
                // For kind 0, arg1 is the trip item id, arg2 the destination name, arg3 its
                // coordinate and arg4 the date-time; all four must be non-null.
                String tripItemId = (String) this.arg1;
                String toName = (String) this.arg2;
                CoordinatePresentationModel toCoordinate = (CoordinatePresentationModel) this.arg3;
                DateTime dateTime = (DateTime) this.arg4;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(tripItemId, "$tripItemId");
                Intrinsics.checkNotNullParameter(toName, "$toName");
                Intrinsics.checkNotNullParameter(toCoordinate, "$toCoordinate");
                Intrinsics.checkNotNullParameter(dateTime, "$dateTime");
                activity.getFlightDetailsPresenter().showDepartureDetails(tripItemId, toName, toCoordinate, dateTime);
                return;
            }
            default: {
                RoutesOverviewActivity activity = (RoutesOverviewActivity) this.activity;
                // For any other kind, arg1 to arg4 are the company, price, duration and transfers
                // sort buttons, in that order.
                RoadmapRoundedButton companySortButton = (RoadmapRoundedButton) this.arg1;
                RoadmapRoundedButton priceSortButton = (RoadmapRoundedButton) this.arg2;
                RoadmapRoundedButton durationSortButton = (RoadmapRoundedButton) this.arg3;
                RoadmapRoundedButton transfersSortButton = (RoadmapRoundedButton) this.arg4;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(companySortButton, "$companySortButton");
                Intrinsics.checkNotNullParameter(priceSortButton, "$priceSortButton");
                Intrinsics.checkNotNullParameter(durationSortButton, "$durationSortButton");
                Intrinsics.checkNotNullParameter(transfersSortButton, "$transfersSortButton");
                TransportOptionsOverviewFragment filterFragment = activity.filterFragment;
                // The activity's filter fragment must already exist. If it is still null the click
                // throws here, before any button state changes.
                Intrinsics.checkNotNull(filterFragment);
                filterFragment.sortRoutes(RoutesOverviewActivity.SortOption.DURATION);
                // Exactly one button ends up pressed: the duration button, which matches the sort
                // just applied. The other three are cleared so they do not show an earlier choice.
                companySortButton.setPressedAction(false);
                priceSortButton.setPressedAction(false);
                durationSortButton.setPressedAction(true);
                transfersSortButton.setPressedAction(false);
                return;
            }
        }
    }
}
