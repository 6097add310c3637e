/*
 * Provider that builds a new ModelConverter on every get(); InstanceHolder keeps one shared
 * provider.
 */
package app.mapping6;

import javax.inject.Provider;

public final class ItemProvider implements Provider {

    @Override
    public Object get() {
        return new ModelConverter();
    }

    public static final class InstanceHolder {
        public static final ItemProvider instance = new ItemProvider();
    }
}
