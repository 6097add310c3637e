/*
 * Handles a tap on a place suggestion. It builds a FrequentPlace from the prediction at the tapped
 * position and looks up any stored record for that place ID on the io scheduler, with the result
 * observed on the main thread. Either way the place is then saved: with the stored frequency plus
 * one when a record is found, otherwise with the starting frequency of 0. Separately, it requests
 * Google place details for the same ID, with a RouteLocationObserver bound to the fragment as the
 * receiver.
 */
package com.ixsatix.travel.transportation.overview;

import android.view.View;
import android.widget.AdapterView;

import airlines.MappingFunction;

import app.place.usecase.CreateFrequentPlaceUseCase;
import app.place.usecase.GetFrequentPlaceUseCase;
import app.place.usecase.GetGooglePlaceDetailsUseCase;
import app.places.search.FrequentPlace;
import app.places.search.PlaceAutocomplete;

import io.reactivex.SingleObserver;

import transport.overview.RouteLocationObserver;

import java.util.Collections;

/**
 * Listener to set the parameters for the places API request.
 */
public class SearchResultClickListener implements AdapterView.OnItemClickListener {

    public final TransportOptionsOverviewFragment fragment;

    public SearchResultClickListener(TransportOptionsOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's getPlaces list directly, so that list must match the rows
        // the user sees.
        final PlaceAutocomplete.Prediction prediction = (fragment.placeAutocompleteAdapter.getPlaces().get(position));
        final FrequentPlace frequentPlace = new FrequentPlace(prediction.getPlaceId(), prediction.getDescription(), prediction.getStructuredFormatting().getMainText(), prediction.getStructuredFormatting().getSecondaryText(), 0);

        GetFrequentPlaceUseCase getFrequentPlaceUseCase = fragment.getFrequentPlaceUseCase;
        getFrequentPlaceUseCase.getFrequentPlaceRepository()
            .getFrequentPlace(prediction.getPlaceId())
            .map(new MappingFunction(getFrequentPlaceUseCase, 5))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver() {
                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                }

                @Override
                public void onSuccess(Object result) {
                    FrequentPlace existingPlace = (FrequentPlace) result;
                    if (existingPlace != null) {
                        // For example, a stored frequency of 3 makes the saved frequency 4, while
                        // a first pick keeps the 0 set above.
                        frequentPlace.frequency = existingPlace.frequency.intValue() + 1;
                    }
                    fragment.createFrequentPlaceUseCase.execute(new FrequentPlaceInsertObserver(), new CreateFrequentPlaceUseCase.Params(frequentPlace));
                }

                @Override
                public void onError(Throwable e) {
                    // A failed lookup still records the place, keeping its frequency of 0.
                    fragment.createFrequentPlaceUseCase.execute(new FrequentPlaceInsertObserver(), new CreateFrequentPlaceUseCase.Params(frequentPlace));
                }
            });

        // Starts right away instead of waiting for the save, so the details request and the
        // frequency update can finish in either order.
        fragment.googlePlaceDetailsUseCase.execute(new RouteLocationObserver(fragment), new GetGooglePlaceDetailsUseCase.Params(frequentPlace.placeId, Collections.<app.places.search.PlaceField>emptyList()));
    }
}
