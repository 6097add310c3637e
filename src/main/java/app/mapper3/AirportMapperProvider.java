/*
 * Builds a new AirportMapper each time get() is called; one instance of this provider lives in the
 * nested holder.
 */
package app.mapper3;

import javax.inject.Provider;

public final class AirportMapperProvider implements Provider {

    @Override
    public Object get() {
        return new AirportMapper();
    }

    public static final class InstanceHolder {

        public static final AirportMapperProvider INSTANCE = new AirportMapperProvider();
    }

}
