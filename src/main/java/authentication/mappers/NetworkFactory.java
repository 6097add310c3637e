/*
 * Provider whose get creates a new TokenMapper on every call, with no caching.
 */
package authentication.mappers;

import javax.inject.Provider;

public final class NetworkFactory implements Provider
{
    @Override
    public Object get() {
        return new TokenMapper();
    }
    
    public static final class Holder
    {
        /**
         * Shared instance built once by Holder's static initialiser.
         */
        public static final NetworkFactory INSTANCE;
        
        static {
            INSTANCE = new NetworkFactory();
        }
    }
}
