/*
 * Supplies a new SuggestionMapperFactory on every get() call, while Holder.INSTANCE holds one
 * static shared provider.
 */
package app.di.factories;

import javax.inject.Provider;

public final class SessionProvider implements Provider {

    @Override
    public final Object get() {
        return new SuggestionMapperFactory();
    }

    public static final class Holder {

        public static final SessionProvider INSTANCE = new SessionProvider();
    }
}
