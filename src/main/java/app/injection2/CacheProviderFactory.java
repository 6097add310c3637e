/*
 * Builds a new AppComponent.Auth0LoginActivityComponentFactory from the held component's self
 * field on each get() call, passing null second; nothing is cached.
 */
package app.injection2;

import javax.inject.Provider;

public class CacheProviderFactory implements Provider {
    public final AppComponent component;

    public CacheProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.Auth0LoginActivityComponentFactory(component.self, null);
    }
}
