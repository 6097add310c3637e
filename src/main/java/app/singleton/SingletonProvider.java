/*
 * Provider whose get builds a new ActionableEnterpriseMapper on every call. Holder creates the one
 * shared provider when Holder is first used.
 */
package app.singleton;

import javax.inject.Provider;

public final class SingletonProvider implements Provider
{
    @Override
    public Object get()
    {
        return new ActionableEnterpriseMapper();
    }

    public static final class Holder
    {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }
}
