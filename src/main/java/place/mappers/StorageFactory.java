/*
 * Provider whose get creates a new AddressMapper on every call, with no caching.
 */
package place.mappers;

import javax.inject.Provider;

public final class StorageFactory implements Provider
{
    @Override
    public Object get() {
        return new AddressMapper();
    }
    
    public static final class Holder
    {
        /**
         * Shared instance built once by Holder's static initialiser.
         */
        public static final StorageFactory INSTANCE;
        
        static {
            INSTANCE = new StorageFactory();
        }
    }
}
