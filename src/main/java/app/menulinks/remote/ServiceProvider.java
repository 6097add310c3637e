/*
 * Supplies a new MenuLinkRemoteMapper on each get call; InstanceHolder keeps one shared provider,
 * created on first use of the holder.
 */
package app.menulinks.remote;

import javax.inject.Provider;

public final class ServiceProvider
        implements Provider<MenuLinkRemoteMapper> {

    @Override
    public MenuLinkRemoteMapper get() {
        return new MenuLinkRemoteMapper();
    }

    public static final class InstanceHolder {
        public static final ServiceProvider INSTANCE = new ServiceProvider();
    }

}
