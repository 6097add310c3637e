/*
 * Handles a tap on an arrival suggestion. It finds the tapped prediction by its list position,
 * shows the prediction's description in the arrival field and logs a to-search-result event with
 * its main text and place id. It then hands the prediction to the presenter and sets the
 * activity's currentPage back to 0.
 */
package app.bravivan;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import app.timeline7.UiEvent;
import app.places.search.PlaceAutocomplete;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.mobileui.bravivan.RiskAndSafetyActivity;

public final class ArrivalItemClickListener implements AdapterView.OnItemClickListener {
    public final RiskAndSafetyActivity activity;

    public ArrivalItemClickListener(RiskAndSafetyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        RiskAndSafetyActivity activity = this.activity;
        // position indexes the adapter's places list directly, so that list must still match the
        // dropdown that was shown; a list that changed since picks the wrong prediction or throws.
        PlaceAutocomplete.Prediction prediction = activity.getPlaceAutocompleteAdapter().getPlaces().get(position);
        ((AutoCompleteTextView) activity.findCachedViewById(R.id.arrivalTextView)).setText(prediction.getDescription());
        activity.getAnalyticsRepo().track(new UiEvent.SearchEvent.ToSearchResultTapped(prediction.getStructuredFormatting().getMainText(), prediction.getPlaceId()));
        activity.getPresenter().onArrivalSelected(prediction);
        activity.currentPage = 0;
    }
}
