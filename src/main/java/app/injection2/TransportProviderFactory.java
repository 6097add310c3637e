/*
 * Builds a new AppComponent.MenuActivityComponentFactory from the held component's self field on
 * each get() call, passing null second; nothing is cached.
 */
package app.injection2;

import javax.inject.Provider;

public class TransportProviderFactory implements Provider {
    public final AppComponent component;

    public TransportProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.MenuActivityComponentFactory(component.self, null);
    }
}
