package app.local;

import java.util.concurrent.Callable;

public final class ClearAllCallable implements Callable {
    public final int kind;
    public final PriteTroLocalStore store;

    public ClearAllCallable(PriteTroLocalStore store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    // kind 0 deletes all trip suggestions, any other kind loads them
    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        // Any non-zero kind reads suggestions; only kind 0 deletes, and then it returns kotlin.Unit.INSTANCE
        // instead of data.
        if (kind != 0) {
            PriteTroLocalStore priteTroLocalStore = this.store;
            return io.reactivex.Single.just(priteTroLocalStore.getDatabase().zenroVioDao().getAll());
        }
        PriteTroLocalStore priteTroLocalStore = this.store;
        priteTroLocalStore.getDatabase().zenroVioDao().deleteAll();
        return kotlin.Unit.INSTANCE;
    }
}
