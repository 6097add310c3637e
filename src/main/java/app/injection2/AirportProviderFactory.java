/*
 * Builds a new AppComponent.LoginActivityComponentFactory from the held component's self field on
 * each get() call, passing null second; nothing is cached.
 */
package app.injection2;

import javax.inject.Provider;

public class AirportProviderFactory implements Provider {
    public final AppComponent component;

    public AirportProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.LoginActivityComponentFactory(component.self, null);
    }
}
