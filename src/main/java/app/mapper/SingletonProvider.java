/*
 * get() builds a new SummaryMapper on every call; only the provider itself is shared, through
 * SingletonHolder.INSTANCE.
 */
package app.mapper;

import javax.inject.Provider;

public final class SingletonProvider implements Provider {
    @Override // javax.inject.Provider
    public Object get() {
        return new SummaryMapper();
    }

    public static final class SingletonHolder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }
}
