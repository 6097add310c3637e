package com.ixsatix.travel.transportation.overview;

import android.util.Log;

/**
 * The insert result is not used; failures are only logged under the "DEBUG" tag.
 */
public class FrequentPlaceInsertObserver extends wp.c {


    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        Log.w("DEBUG", "insertFrequentPlaceUseCase: " + e);
    }
}
