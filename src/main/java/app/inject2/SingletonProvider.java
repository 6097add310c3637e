/*
 * Each get call builds a new AppModelMapper; Holder keeps one provider instance, created when
 * Holder is first used.
 */
package app.inject2;

import javax.inject.Provider;

public final class SingletonProvider implements Provider {
    @Override
    public Object get() {
        return new AppModelMapper();
    }

    public static final class Holder {
            public static final SingletonProvider INSTANCE = new SingletonProvider();
    }
}
