/*
 * Provider whose get creates a new ReviewMapper on every call, with no caching.
 */
package place.mappers;

import javax.inject.Provider;

public final class PreferencesFactory implements Provider
{
    @Override
    public Object get() {
        return new ReviewMapper();
    }
    
    public static final class Holder
    {
        /**
         * Shared instance built once by Holder's static initialiser.
         */
        public static final PreferencesFactory INSTANCE;
        
        static {
            INSTANCE = new PreferencesFactory();
        }
    }
}
