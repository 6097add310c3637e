/*
 * Provider whose get creates a new PlaceTypeMapper on every call, with no caching.
 */
package place.mappers;

import javax.inject.Provider;

public final class SessionStoreFactory implements Provider
{
    @Override
    public Object get() {
        return new PlaceTypeMapper();
    }
    
    public static final class Holder
    {
        /**
         * Shared instance built once by Holder's static initialiser.
         */
        public static final SessionStoreFactory INSTANCE;
        
        static {
            INSTANCE = new SessionStoreFactory();
        }
    }
}
