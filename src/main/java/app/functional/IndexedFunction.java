package app.functional;

import com.ixsatix.travel.enterprise.repository.contact.ContactLocalDataStore;

import contact.mapper.GetContactSuppliersUseCase;
import contact.mapper.GetContactsUseCase;

import java.util.List;

import promotion.GetSuggestedPromotionLocationsUseCase;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleDelayWithCompletable;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * Mapping function for the contact suppliers fetched remotely when the local store is empty,
 * selected by {@code kind}: 5 for GetContactsUseCase, 6 for GetContactSuppliersUseCase; 16 stores
 * the locations fetched for a banner's offline data (app.mapping2.ResultMapper kind 17).
 */
public final class IndexedFunction implements Function {
    public final int kind;
    public final Object captured;

    public IndexedFunction(Object object, int n) {
        this.kind = n;
        this.captured = object;
    }

    /**
     * Saves the fetched suppliers in the use case's local store and then emits the same list, so
     * the next read finds them locally. A save error fails the Single without a value.
     */
    @Override
    public final Object apply(Object object) {
        List list = (List) object;
        ContactLocalDataStore localDataStore;
        switch (this.kind) {
            case 16:
                return ((GetSuggestedPromotionLocationsUseCase) this.captured).quadeLinRepository.save(list);
            case 5:
                localDataStore = ((GetContactsUseCase) this.captured).getLocalDataStore();
                break;
            case 6:
                localDataStore = ((GetContactSuppliersUseCase) this.captured).getLocalDataStore();
                break;
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
        return new SingleDelayWithCompletable<>(new SingleJust<>(list), localDataStore.saveContactSuppliers(list));
    }
}
