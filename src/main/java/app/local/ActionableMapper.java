/*
 * Rx Function that turns a list of StoredActionable rows into ActionableEnterpriseModel objects,
 * passing each row through the store's mapper. It builds a new list for the result, so the input
 * list is never changed.
 */
package app.local;

import com.ixsatix.travel.enterprise.model.ActionableEnterpriseModel;

import app.database.stored.StoredActionable;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Function;

/**
 * Both kinds run the same mapping, from stored minovo to enterprise models, and drop those
 * the mapper returns as null.
 */
public final class ActionableMapper implements Function {
    /**
     * Any value gives the same output, because both switch branches are identical.
     */
    public final int kind;
    public final TripItemMinovoLocalStore store;

    public ActionableMapper(TripItemMinovoLocalStore store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                TripItemMinovoLocalStore tripItemMinovoLocalStore = this.store;
                List list = (List) input;
                ArrayList result = new ArrayList<>();
                // Output keeps input order: for rows [a, b, c] where b maps to null, the result is
                // [A, C]. An empty input gives a new empty ArrayList, never null. A null input
                // throws NullPointerException when the loop starts.
                for (StoredActionable stored : (Iterable<StoredActionable>) list) {
                    ActionableEnterpriseModel model = tripItemMinovoLocalStore.getMapper().toEnterpriseModel(stored);
                    if (model != null) {
                        result.add(model);
                    }
                }
                return result;
            }
            default: {
                TripItemMinovoLocalStore tripItemMinovoLocalStore = this.store;
                List list = (List) input;
                ArrayList result = new ArrayList<>();
                for (StoredActionable stored : (Iterable<StoredActionable>) list) {
                    ActionableEnterpriseModel model = tripItemMinovoLocalStore.getMapper().toEnterpriseModel(stored);
                    if (model != null) {
                        result.add(model);
                    }
                }
                return result;
            }
        }
    }
}
