/*
 * Rx Function that maps one StoredCurrencyRate to its enterprise model through the store's mapper
 * field. Both kind branches are identical, so every kind behaves the same. Whatever the mapper
 * returns, null included, is passed on unchanged; there is no filtering like the null-dropping in
 * ActionableMapper.
 */
package app.local;

import app.database.stored.StoredCurrencyRate;
import io.reactivex.functions.Function;

public final class CurrencyRateMappingFunction implements Function {
    public final int kind;
    public final CurrencyLocalStore store;

    public CurrencyRateMappingFunction(CurrencyLocalStore store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                CurrencyLocalStore currencyLocalStore = this.store;
                StoredCurrencyRate storedCurrencyRate = (StoredCurrencyRate) input;
                return currencyLocalStore.mapper.toEnterpriseModel(storedCurrencyRate);
            }
            default: {
                CurrencyLocalStore currencyLocalStore = this.store;
                StoredCurrencyRate storedCurrencyRate = (StoredCurrencyRate) input;
                return currencyLocalStore.mapper.toEnterpriseModel(storedCurrencyRate);
            }
        }
    }
}
