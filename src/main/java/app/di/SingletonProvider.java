/*
 * Provider whose get creates a new SingletonInstance on each call, while Holder.INSTANCE keeps one
 * shared provider.
 */
package app.di;

import javax.inject.Provider;

public final class SingletonProvider implements Provider {

    public static final class Holder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }

    @Override
    public Object get() {
        return new SingletonInstance();
    }
}
