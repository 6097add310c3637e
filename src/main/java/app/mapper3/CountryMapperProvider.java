/*
 * Supplies a new CountryMapper each time get() is called; a single provider instance is kept in
 * the nested holder.
 */
package app.mapper3;

import javax.inject.Provider;

public final class CountryMapperProvider implements Provider {

    @Override
    public Object get() {
        return new CountryMapper();
    }

    public static final class InstanceHolder {

        public static final CountryMapperProvider INSTANCE = new CountryMapperProvider();
    }

}
