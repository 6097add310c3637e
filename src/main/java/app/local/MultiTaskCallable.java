package app.local;

import java.util.concurrent.Callable;

/**
 * store's runtime type must match kind, because each branch casts it unchecked; a mismatch throws
 * ClassCastException inside call().
 */
public final class MultiTaskCallable implements Callable {
    public final int kind;
    public final Object store;

    public MultiTaskCallable(Object store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    // kind selects the store: 0 about text, 1 promotion, 2 surveys, otherwise minovo
    @Override // java.util.concurrent.Callable
    public final Object call() {
        bp.y_2 single;
        int kind = this.kind;
        if (kind == 0) {
            AboutLocalDataStoreImpl aboutLocalDataStoreImpl = (AboutLocalDataStoreImpl) this.store;
            String text = aboutLocalDataStoreImpl.preferencesHelper.getString(aboutLocalDataStoreImpl.textKey, "");
            // A null text, or one that vq.h_2.o1 accepts, gives an error result rather than the
            // text.
            if (text == null || vq.h_2.o1(text)) {
                single = new pp.f_2<>(new hp.a_2.v_2<>(new Throwable("No about text found")));
            } else {
                single = bp.y_2.i(text);
            }
        } else if (kind == 1) {
            PromotionLocalDataStoreImpl promotionLocalDataStoreImpl = (PromotionLocalDataStoreImpl) this.store;
            single = bp.y_2.i(promotionLocalDataStoreImpl.database.dao().getPromotion());
        } else if (kind != 2) {
            TripItemMinovoLocalStore tripItemMinovoLocalStore = (TripItemMinovoLocalStore) this.store;
            single = bp.y_2.i(tripItemMinovoLocalStore.database.dao().getMinovo());
        } else {
            SurveyLocalStore surveyLocalStore = (SurveyLocalStore) this.store;
            single = bp.y_2.i(surveyLocalStore.database.dao().getSurveys());
        }
        return single;
    }
}
