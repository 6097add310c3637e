/*
 * Callable that reads from one of four local stores, chosen by kind, and wraps the result in a
 * Single. The read happens inside call(), so deferring the callable defers the query. Kind 0 reads
 * the about text from preferences and gives an error Single instead of a value when that text is
 * missing.
 */
package app.local;

import java.util.concurrent.Callable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.SingleError;

public final class MultiTaskCallable implements Callable {
    public final int kind;
    /**
     * Must be the store type that kind expects, or the cast in call() throws ClassCastException.
     */
    public final Object store;

    public MultiTaskCallable(Object store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    // kind selects the store: 0 about text, 1 promotion, 2 surveys, otherwise minovo
    @Override // java.util.concurrent.Callable
    public final Object call() {
        io.reactivex.Single single;
        int kind = this.kind;
        if (kind == 0) {
            AboutLocalDataStoreImpl aboutLocalDataStoreImpl = (AboutLocalDataStoreImpl) this.store;
            String text = aboutLocalDataStoreImpl.getPreferencesHelper().getString(aboutLocalDataStoreImpl.getTextKey(), "");
            // A null text, or one that kotlin.text.StringsKt.isBlank accepts, gives an error result rather than the
            // text.
            if (text == null || kotlin.text.StringsKt.isBlank(text)) {
                single = new SingleError<>(Functions.justCallable(new Throwable("No about text found")));
            } else {
                single = io.reactivex.Single.just(text);
            }
        } else if (kind == 1) {
            PromotionLocalDataStoreImpl promotionLocalDataStoreImpl = (PromotionLocalDataStoreImpl) this.store;
            // Single.just wraps a list already read, because the DAO query runs during call(), not
            // on subscription.
            single = io.reactivex.Single.just(promotionLocalDataStoreImpl.getDatabase().promotionDao().getPromotions());
        } else if (kind != 2) {
            TripItemMinovoLocalStore tripItemMinovoLocalStore = (TripItemMinovoLocalStore) this.store;
            single = io.reactivex.Single.just(tripItemMinovoLocalStore.getDatabase().actionableDao().getAll());
        } else {
            SurveyLocalStore surveyLocalStore = (SurveyLocalStore) this.store;
            single = io.reactivex.Single.just(surveyLocalStore.getDatabase().surveyDao().getAll());
        }
        return single;
    }
}
