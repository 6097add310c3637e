package app.local;

import java.util.concurrent.Callable;

public final class UnitCallable implements Callable {
    /**
     * It holds no state, so one shared INSTANCE serves; call() always returns kotlin.Unit.INSTANCE.
     */
    public static final UnitCallable INSTANCE = new UnitCallable();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return kotlin.Unit.INSTANCE;
    }
}
