/*
 * Supplies a new ModelImpl on every get() call, while Holder.INSTANCE holds one shared provider.
 */
package app.di.factories;

import javax.inject.Provider;

public final class ModelProvider implements Provider {

    @Override
    public final Object get() {
        return new ModelImpl();
    }

    public static final class Holder {

        public static final ModelProvider INSTANCE = new ModelProvider();
    }
}
