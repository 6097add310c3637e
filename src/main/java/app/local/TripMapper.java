/*
 * An RxJava Function with two behaviours chosen by variant. Variant 0 converts one StoredTrip with
 * the data store's trip mapper. Any other value converts a List of StoredTripItem with the trip
 * item mapper and keeps only the non-null models. Both mappers come from the same
 * TripsLocalDataStoreImpl passed in.
 */
package app.local;

import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel;


import java.util.ArrayList;
import java.util.List;

import app.database.stored.StoredTrip;
import app.database.stored.StoredTripItem;
import io.reactivex.functions.Function;

public final class TripMapper implements Function {
    public final int variant;
    public final TripsLocalDataStoreImpl dataStore;

    public TripMapper(TripsLocalDataStoreImpl dataStore, int variant) {
        this.variant = variant;
        this.dataStore = dataStore;
    }

    @Override
    public final Object apply(Object input) {
        switch (variant) {
            case 0:
                {
                    // Maps a single stored trip
                    TripsLocalDataStoreImpl dataStore = this.dataStore;
                    StoredTrip storedTrip = (StoredTrip) input;
                    // The mapper's result is not checked, so this can return null.
                    return dataStore.tripMapper.toEnterpriseModel(storedTrip);
                }
            default:
                {
                    // Maps stored trip items, skipping those that cannot be mapped
                    TripsLocalDataStoreImpl dataStore = this.dataStore;
                    // The elements must be StoredTripItem, not StoredTrip; a list of trips fails
                    // the cast inside the loop.
                    Iterable storedTripItems = (List) input;
                    ArrayList list = new ArrayList<>();
                    for (StoredTripItem storedTripItem : (Iterable<StoredTripItem>) storedTripItems) {
                        TripItemEnterpriseModel model = dataStore.tripItemMapper.toEnterpriseModel(storedTripItem);
                        if (model == null) {
                            continue;
                        }
                        list.add(model);
                    }
                    // An empty input list yields an empty ArrayList, never null.
                    return list;
                }
        }
    }
}
