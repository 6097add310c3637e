/*
 * Observes the insert of a frequent place: success does nothing and an error is only logged as a
 * warning, never rethrown.
 */
package com.ixsatix.travel.transportation.overview;

import android.util.Log;
import io.reactivex.observers.DisposableCompletableObserver;

public class FrequentPlaceInsertObserver extends DisposableCompletableObserver {


    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        Log.w("DEBUG", "insertFrequentPlaceUseCase: " + e);
    }
}
