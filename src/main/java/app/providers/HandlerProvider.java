/*
 * Supplies a new DayIdThenIndexComparatorProvider on every get() call, through a single stateless
 * provider that InstanceHolder holds lazily and shares.
 */
package app.providers;

import javax.inject.Provider;

public final class HandlerProvider implements Provider {
    
    @java.lang.Override()
    public java.lang.Object get() {
        return new app.providers.DayIdThenIndexComparatorProvider();
    }
    
    /** Holds the shared provider instance. */
    public static final class InstanceHolder {
        
        public static final app.providers.HandlerProvider INSTANCE = new app.providers.HandlerProvider();
    }
}
