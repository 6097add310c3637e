/*
 * Provider whose get creates a new ApplicationModelMapper on every call, with no caching.
 */
package app.presentation.mapper;

import javax.inject.Provider;

public final class CacheFactory implements Provider
{
    @Override
    public Object get() {
        return new ApplicationModelMapper();
    }
    
    public static final class Holder
    {
        /**
         * Shared instance created once during Holder's static initialisation.
         */
        public static final CacheFactory INSTANCE;
        
        static {
            INSTANCE = new CacheFactory();
        }
    }
}
