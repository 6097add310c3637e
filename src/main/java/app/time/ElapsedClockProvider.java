/*
 * Supplies a new ElapsedRealtimeClock on every get() call, while Holder.INSTANCE holds one static
 * shared provider.
 */
package app.time;

import javax.inject.Provider;

public final class ElapsedClockProvider implements Provider {

    @Override
    public final Object get() {
        return new ElapsedRealtimeClock();
    }

    public static final class Holder {

        public static final ElapsedClockProvider INSTANCE = new ElapsedClockProvider();
    }
}
