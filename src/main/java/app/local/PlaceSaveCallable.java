/*
 * Callable with two unrelated jobs chosen by kind; the untyped store and argument fields change
 * meaning with kind. Kind 0 converts PlaceEnterpriseModel objects into stored custom places tagged
 * with one filter's id and inserts them in a single DAO call, returning Unit. Any other kind looks
 * up one promotion by template id and content id and wraps it in a Single.
 */
package app.local;

import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseModel;
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType;
import com.ixsatix.travel.storage.mapper.PlaceEnterpriseMapper;

import app.db.FilterDao;
import app.database.stored.StoredCustomPlace;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

public final class PlaceSaveCallable implements Callable {
    public final int kind;
    public final Object store;
    /**
     * For kind 0 the fields hold a CustomPlacesLocalStore, a list of places and a CustomFilter.
     * Otherwise they hold a PromotionLocalDataStoreImpl, a template id and a content id.
     */
    public final Object firstArg;
    public final Object secondArg;

    public PlaceSaveCallable(Object store, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.store = store;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    // kind 0 saves custom places for a filter, any other kind loads a promotion
    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        if (kind != 0) {
            PromotionLocalDataStoreImpl promotionLocalDataStoreImpl = (PromotionLocalDataStoreImpl) this.store;
            String templateId = (String) this.firstArg;
            String contentId = (String) this.secondArg;
            return io.reactivex.Single.just(promotionLocalDataStoreImpl.getDatabase().promotionDao().findPromotion(templateId, contentId));
        }
        CustomPlacesLocalStore customPlacesLocalStore = (CustomPlacesLocalStore) this.store;
        List places = (List) this.firstArg;
        PlaceEnterpriseType.CustomFilter customFilter = (PlaceEnterpriseType.CustomFilter) this.secondArg;
        FilterDao filterDao = customPlacesLocalStore.database.customPlaceDao();
        // Capacity is the size of places when it is a Collection, for example 4 for a four-place
        // list; otherwise it falls back to 10.
        ArrayList<StoredCustomPlace> storedPlaces = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(places, 10));
        for (PlaceEnterpriseModel placeEnterpriseModel : (Iterable<PlaceEnterpriseModel>) places) {
            // Every place is tagged with the same filter id, so all rows saved by one call belong
            // to that filter.
            storedPlaces.add(customPlacesLocalStore.getPlaceMapper().toStorageModel(new PlaceEnterpriseMapper.Params(customFilter.getId(), placeEnterpriseModel)));
        }
        // The insert runs only after every place is mapped, so a mapper exception part way through
        // inserts nothing.
        filterDao.insertPlaces(storedPlaces);
        return kotlin.Unit.INSTANCE;
    }
}
