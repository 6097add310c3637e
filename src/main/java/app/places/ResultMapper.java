package app.places;

import bp.h_2;
import fp.o;
import mapping.RetryAttemptMapper;
import retry.RetryAttemptFunction;
import transform.RetryResultMapper;

public final class ResultMapper implements o {

    public final int label;
    public final GooglePlacesRemoteDataStore dataStore;

    /**
     * The store comes first and the label second here, unlike PhotoUrlMapper.
     */
    public ResultMapper(final GooglePlacesRemoteDataStore googlePlacesRemoteDataStore, final int i) {
        this.label = i;
        this.dataStore = googlePlacesRemoteDataStore;
    }

    @Override
    public final Object apply(final Object obj) {
        // label selects which retry pipeline is built on the incoming stream
        switch (this.label) {
            case 0: {
                final GooglePlacesRemoteDataStore googlePlacesRemoteDataStore = this.dataStore;
                final h_2 flowable = (h_2) obj;
                // Both branches start from h_2.g(1, 2) and differ only in the per-attempt function
                // and the final mapper.
                return flowable.j(h_2.g(1, 2), new RetryAttemptFunction(googlePlacesRemoteDataStore, 1)).c(RetryAttemptMapper.INSTANCE);
            }
            // Every label other than 0 lands here, so a new label needs its own case above this
            // one.
            default: {
                final GooglePlacesRemoteDataStore googlePlacesRemoteDataStore = this.dataStore;
                final h_2 flowable = (h_2) obj;
                return flowable.j(h_2.g(1, 2), new androidx.fragment.app.c(googlePlacesRemoteDataStore, 1)).c(RetryResultMapper.INSTANCE);
            }
        }
    }
}
