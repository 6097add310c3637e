/*
 * Supplies a new WallClock on every get() call, while Holder.INSTANCE holds one static shared
 * provider.
 */
package app.time;

import javax.inject.Provider;

public final class WallClockProvider implements Provider {

    @Override
    public final Object get() {
        return new WallClock();
    }

    public static final class Holder {

        public static final WallClockProvider INSTANCE = new WallClockProvider();
    }
}
