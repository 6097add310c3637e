/*
 * Maps a list of StoredUser rows to one user enterprise model by using only the first row; later
 * rows are ignored. Both kind branches are identical. For an empty list, firstOrNull gives null
 * and that null goes to the mapper, so the mapper decides what an empty result becomes.
 */
package app.local;

import app.database.stored.StoredUser;

import java.util.List;

import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Function;

public final class FirstItemMapper implements Function {
    public final int kind;
    public final UserLocalStore store;

    public FirstItemMapper(UserLocalStore store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                UserLocalStore userLocalStore = this.store;
                List list = (List) input;
                return userLocalStore.mapper.toEnterpriseModel((StoredUser) CollectionsKt.firstOrNull(list));
            }
            default: {
                UserLocalStore userLocalStore = this.store;
                List list = (List) input;
                return userLocalStore.mapper.toEnterpriseModel((StoredUser) CollectionsKt.firstOrNull(list));
            }
        }
    }
}
