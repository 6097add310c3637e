/*
 * Supplies a new Permissions object on every get() call, while Holder.INSTANCE holds one static
 * shared provider.
 */
package app.di.factories;

import javax.inject.Provider;

public final class ReportProvider implements Provider {

    @Override
    public final Object get() {
        return new Permissions();
    }

    public static final class Holder {

        public static final ReportProvider INSTANCE = new ReportProvider();
    }
}
