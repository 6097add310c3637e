/*
 * Provider whose get creates a new AuthenticationMapper on every call, with no caching.
 */
package authentication.mappers;

import javax.inject.Provider;

public final class ClientFactory implements Provider
{
    @Override
    public Object get() {
        return new AuthenticationMapper();
    }
    
    public static final class Holder
    {
        /**
         * Shared instance built once by Holder's static initialiser.
         */
        public static final ClientFactory INSTANCE;
        
        static {
            INSTANCE = new ClientFactory();
        }
    }
}
