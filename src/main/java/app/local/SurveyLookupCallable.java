/*
 * Callable that finds the survey stored for a survey id and trip item id pair and wraps it in an
 * Optional inside a Single.
 */
package app.local;

import java.util.Optional;
import java.util.concurrent.Callable;

public final class SurveyLookupCallable implements Callable {
    public final SurveyLocalStore store;
    public final String surveyId;
    public final String tripItemId;

    public SurveyLookupCallable(SurveyLocalStore store, String surveyId, String tripItemId) {
        this.store = store;
        this.surveyId = surveyId;
        this.tripItemId = tripItemId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SurveyLocalStore store = this.store;
        String surveyId = this.surveyId;
        String tripItemId = this.tripItemId;
        // ofNullable turns a missing row into Optional.empty, since RxJava's Single.just rejects
        // null.
        return io.reactivex.Single.just(Optional.ofNullable(store.getDatabase().surveyDao().findBySurveyAndTripItem(surveyId, tripItemId)));
    }
}
