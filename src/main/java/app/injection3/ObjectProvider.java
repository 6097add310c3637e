/*
 * Dependency provider whose get builds a new ContactSupplierMapper on every call; Holder keeps one
 * shared provider.
 */
package app.injection3;

import javax.inject.Provider;

public final class ObjectProvider implements Provider {

    @Override
    public Object get() {
        return new ContactSupplierMapper();
    }

    public static final class Holder {
        public static final ObjectProvider INSTANCE = new ObjectProvider();
    }
}
