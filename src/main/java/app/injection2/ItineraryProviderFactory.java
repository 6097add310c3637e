/*
 * Builds a new AppComponent.SplashActivityComponentFactory from the held component's self field on
 * each get() call, passing null second; nothing is cached.
 */
package app.injection2;

import javax.inject.Provider;

public class ItineraryProviderFactory implements Provider {
    public final AppComponent component;

    public ItineraryProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.SplashActivityComponentFactory(component.self, null);
    }
}
