/*
 * Handles a tap on a departure suggestion in the same way as the arrival handler. The tapped
 * prediction fills the departure field, a from-search-result event records its main text and place
 * id, and the presenter receives it. Unlike the arrival handler, it leaves the activity's
 * currentPage unchanged.
 */
package app.bravivan;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import app.timeline7.UiEvent;
import app.places.search.PlaceAutocomplete;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.mobileui.bravivan.RiskAndSafetyActivity;

public final class DepartureItemClickListener implements AdapterView.OnItemClickListener {
    public final RiskAndSafetyActivity activity;

    public DepartureItemClickListener(RiskAndSafetyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        RiskAndSafetyActivity activity = this.activity;
        // The position is used as an index into the adapter's current places, so those must be the
        // entries the dropdown displayed.
        PlaceAutocomplete.Prediction prediction = activity.getPlaceAutocompleteAdapter().getPlaces().get(position);
        ((AutoCompleteTextView) activity.findCachedViewById(R.id.departureTextView)).setText(prediction.getDescription());
        activity.getAnalyticsRepo().track(new UiEvent.SearchEvent.FromSearchResultTapped(prediction.getStructuredFormatting().getMainText(), prediction.getPlaceId()));
        activity.getPresenter().onDepartureSelected(prediction);
    }
}
