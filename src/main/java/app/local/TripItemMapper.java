/*
 * An RxJava Function over the data store's trip item mapper. Variant 0 maps one StoredTripItem to
 * its enterprise model, and any other value maps a List of them, keeping only non-null results in
 * input order. The variant is fixed per instance, so each instance handles only one input shape.
 */
package app.local;

import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel;


import java.util.ArrayList;
import java.util.List;

import app.database.stored.StoredTripItem;
import io.reactivex.functions.Function;

public final class TripItemMapper implements Function {
    public final int variant;
    public final TripsLocalDataStoreImpl dataStore;

    public TripItemMapper(TripsLocalDataStoreImpl dataStore, int variant) {
        this.variant = variant;
        this.dataStore = dataStore;
    }

    @Override
    public final Object apply(Object input) {
        switch (variant) {
            case 0:
                {
                    // Maps a single stored trip item
                    TripsLocalDataStoreImpl dataStore = this.dataStore;
                    StoredTripItem storedTripItem = (StoredTripItem) input;
                    // A null from the mapper is returned unchanged here, whereas the list path
                    // drops nulls.
                    return dataStore.tripItemMapper.toEnterpriseModel(storedTripItem);
                }
            default:
                {
                    // Maps stored trip items, skipping those that cannot be mapped
                    TripsLocalDataStoreImpl dataStore = this.dataStore;
                    // The input must be a List whose elements are StoredTripItem, or the casts
                    // fail with ClassCastException.
                    Iterable storedTripItems = (List) input;
                    ArrayList list = new ArrayList<>();
                    for (StoredTripItem storedTripItem : (Iterable<StoredTripItem>) storedTripItems) {
                        TripItemEnterpriseModel model = dataStore.tripItemMapper.toEnterpriseModel(storedTripItem);
                        // For example, four rows of which one maps to null give a list of three,
                        // with the order kept.
                        if (model == null) {
                            continue;
                        }
                        list.add(model);
                    }
                    return list;
                }
        }
    }
}
