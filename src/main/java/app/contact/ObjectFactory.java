/*
 * Provider whose get builds a fresh ContactSupplierProvider on every call, with no caching.
 */
package app.contact;

import javax.inject.Provider;

public final class ObjectFactory implements Provider
{
    @Override
    public Object get() {
        return new ContactSupplierProvider();
    }
    
    public static final class Holder
    {
        /**
         * Single shared factory, created once when Holder is first initialised.
         */
        public static final ObjectFactory INSTANCE;
        
        static {
            INSTANCE = new ObjectFactory();
        }
    }
}
