/*
 * Supplies a new DebugAnalyticsTracker on each get() call; Holder keeps one shared provider.
 */
package app.analytics3;

import javax.inject.Provider;

public final class InstanceProvider implements Provider {

    public static final class Holder {

        public static final InstanceProvider instance = new InstanceProvider();
    }

    @Override
    public Object get() {
        return new DebugAnalyticsTracker();
    }
}
