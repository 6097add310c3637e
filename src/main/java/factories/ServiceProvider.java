/*
 * Provider returning a new HomeLocationMapper on each get(); InstanceHolder exposes one shared
 * provider instance.
 */
package factories;

import javax.inject.Provider;

public final class ServiceProvider implements Provider {

    @Override
    public Object get() {
        return new HomeLocationMapper();
    }

    public static final class InstanceHolder {
        public static final ServiceProvider instance = new ServiceProvider();
    }
}
