package app.places;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

public final class ResultMapper implements Function {

    public final int label;
    public final GooglePlacesRemoteDataStore dataStore;

    /**
     * The store comes first and the label second here, unlike PhotoUrlMapper.
     */
    public ResultMapper(final GooglePlacesRemoteDataStore googlePlacesRemoteDataStore, final int label) {
        this.label = label;
        this.dataStore = googlePlacesRemoteDataStore;
    }

    @Override
    public final Object apply(final Object obj) {
        // label selects which retry pipeline is built on the incoming stream
        switch (this.label) {
            case 0: {
                final GooglePlacesRemoteDataStore googlePlacesRemoteDataStore = this.dataStore;
                final Flowable flowable = (Flowable) obj;
                // Both branches start from Flowable.range(1, 2) and differ only in the per-attempt function
                // and the final mapper.
                return flowable.zipWith(Flowable.range(1, 2), retryAttempt(googlePlacesRemoteDataStore)).flatMap(app.di.ResultMapper.suggestionNameExtractor);
            }
            // Every label other than 0 lands here, so a new label needs its own case above this
            // one.
            default: {
                final GooglePlacesRemoteDataStore googlePlacesRemoteDataStore = this.dataStore;
                final Flowable flowable = (Flowable) obj;
                return flowable.zipWith(Flowable.range(1, 2), retryAttempt(googlePlacesRemoteDataStore)).flatMap(app.di.ResultMapper.retryCountMapperThird);
            }
        }
    }

    /**
     * Pairs an error with its attempt number: the attempt goes on when the store's backoff allows
     * a retry, otherwise the error itself is rethrown and ends the stream.
     */
    private static BiFunction<Throwable, Integer, Integer> retryAttempt(final GooglePlacesRemoteDataStore googlePlacesRemoteDataStore) {
        return (error, attempt) -> {
            if (googlePlacesRemoteDataStore.backoff.shouldRetry(error, attempt)) {
                return attempt;
            }
            if (error instanceof Exception) {
                throw (Exception) error;
            }
            throw (Error) error;
        };
    }
}
