/*
 * Supplies a new DayThenIndexComparatorProvider on every get() call, through a single stateless
 * provider that InstanceHolder holds lazily and shares.
 */
package app.providers;

import javax.inject.Provider;

public final class ConverterProvider implements Provider {
    
    @java.lang.Override()
    public java.lang.Object get() {
        return new app.providers.DayThenIndexComparatorProvider();
    }
    
    /** Holds the shared provider instance. */
    public static final class InstanceHolder {
        
        public static final app.providers.ConverterProvider INSTANCE = new app.providers.ConverterProvider();
    }
}
