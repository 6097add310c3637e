/*
 * Builds a new AppComponent.WatchSubcomponentFactory from the held component's self field on each
 * get() call, passing null second; nothing is cached.
 */
package app.injection2;

import javax.inject.Provider;

public class WatchProviderFactory implements Provider {
    public final AppComponent component;

    public WatchProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.WatchSubcomponentFactory(component.self, null);
    }
}
