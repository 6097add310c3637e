/*
 * Handles a tap on one city suggestion. The position selects a prediction from the activity's
 * autocomplete adapter, its description is written into the text box, and the activity's presenter
 * is asked to load a reservation for it.
 */
package app.citysearch.actions;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.mobileui.citySearch.CitySearchActivity;

import app.places.search.PlaceAutocomplete;

import kotlin.jvm.internal.Intrinsics;
public final class CitySearchItemClickListener implements AdapterView.OnItemClickListener {
    public final CitySearchActivity activity;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        CitySearchActivity citySearchActivity = this.activity;
        Intrinsics.checkNotNullParameter(citySearchActivity, "this$0");
        // The position is used as an index into the adapter's places list, so the list must match
        // the rows the view shows.
        PlaceAutocomplete.Prediction prediction = citySearchActivity.getPlaceAutocompleteAdapter().getPlaces().get(position);
        ((AutoCompleteTextView) citySearchActivity.findViewById(R.id.autoCompleteTextView)).setText(prediction.getDescription());
        citySearchActivity.getCitySearchPresenter().loadReservation(prediction);
    }

    public CitySearchItemClickListener(CitySearchActivity citySearchActivity) {
        this.activity = citySearchActivity;
    }
}
